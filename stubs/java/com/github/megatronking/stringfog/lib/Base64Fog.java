// Stand-in for StringFog 1.x Base64Fog (not served): encodes only; decoding is deliberately not provided here.
package com.github.megatronking.stringfog.lib;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class Base64Fog {
    private Base64Fog() {
    }

    /** The data's UTF-8 bytes XOR-ed with the key's, then Base64 without line breaks. */
    public static String encode(String data, String key) {
        byte[] bytes = data.getBytes(StandardCharsets.UTF_8);
        byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < bytes.length && keyBytes.length > 0; i++) {
            bytes[i] ^= keyBytes[i % keyBytes.length];
        }
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /** Not provided by this stand-in (the project keeps no working decoder): answers "", as for nothing stored. */
    public static String decode(String data, String key) {
        return "";
    }
}
