package app.ui;

import java.nio.charset.Charset;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

/**
 * AES/CBC/PKCS5Padding 加密，结果为大写十六进制字符串
 */
public final class AesCipher {
    public static final AesCipher INSTANCE = new AesCipher();

    private AesCipher() {
    }

    private final byte[] toIvBytes(String ivParameter) {
        StringBuffer sb = new StringBuffer(16);
        sb.append(ivParameter);
        while (sb.length() < 16) {
            sb.append("\u0000");
        }
        if (sb.length() > 16) {
            sb.setLength(16);
        }
        String obj = sb.toString();
        Intrinsics.checkNotNullExpressionValue(obj, "buffer.toString()");
        Charset charset = Charsets.UTF_8;
        byte[] bytes = obj.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        return bytes;
    }

    private final String toHexString(byte[] buf) {
        StringBuffer sb = new StringBuffer();
        for (byte b : buf) {
            String hex = Integer.toHexString(b & 0xFF);
            if (hex.length() == 1) {
                hex = "0" + hex;
            }
            Intrinsics.checkNotNullExpressionValue(hex, "hex");
            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
            String upperCase = hex.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(locale)");
            sb.append(upperCase);
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "sb.toString()");
        return sb2;
    }

    public final String encrypt(String secretKey, String ivParameter, String srcData) throws Exception {
        Intrinsics.checkNotNullParameter(secretKey, "secretKey");
        Intrinsics.checkNotNullParameter(ivParameter, "ivParameter");
        Intrinsics.checkNotNullParameter(srcData, "srcData");
        Charset charset = Charsets.UTF_8;
        byte[] bytes = secretKey.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        SecretKeySpec secretKeySpec = new SecretKeySpec(bytes, "AES");
        Cipher instance = Cipher.getInstance("AES/CBC/PKCS5Padding");
        byte[] ivBytes = toIvBytes(ivParameter);
        instance.init(1, secretKeySpec, new IvParameterSpec(ivBytes));
        Charset utf8 = Charset.forName("utf-8");
        Intrinsics.checkNotNullExpressionValue(utf8, "forName(charsetName)");
        byte[] bytes2 = srcData.getBytes(utf8);
        Intrinsics.checkNotNullExpressionValue(bytes2, "this as java.lang.String).getBytes(charset)");
        byte[] doFinal = instance.doFinal(bytes2);
        Intrinsics.checkNotNullExpressionValue(doFinal, "encData");
        return toHexString(doFinal);
    }
}
