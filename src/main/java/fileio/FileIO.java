package fileio;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads bundled text files (UTF-8) into documents.
 */
public final class FileIO {
    private FileIO() {
    }

    public static String readText(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /**
     * The text as a document; a leading byte order mark is dropped.
     */
    public static JsonDocument parseDocument(String text) {
        String content = text != null && text.startsWith("\uFEFF") ? text.substring(1) : text;
        return new JsonDocument(content == null ? "" : content);
    }
}
