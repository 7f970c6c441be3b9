/*
 * Builds a cache file name from the lowercase hex MD5 of the full URL plus a short extension from
 * its last path segment, so equal URLs always map to the same name.
 */
package app.cache;

import android.net.Uri;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Names a cached sound file: the MD5 of its URL, plus the URL's file extension when it has one.
 */
public class SoundFileNameGenerator {

    public String generate(String url) {
        String path = Uri.parse(url).getLastPathSegment();
        int dot = path == null ? -1 : path.lastIndexOf('.');
        // At most five characters from the dot on are kept: "clip.flac" keeps ".flac", while
        // "data.json5" gets no extension.
        String extension = dot >= 0 && path.length() - dot <= 5 ? path.substring(dot) : "";
        return md5(url) + extension;
    }

    private static String md5(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
