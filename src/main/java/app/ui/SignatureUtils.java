/*
 * Reads this app's signing signatures from PackageManager and describes them. It gives MD5, SHA-1
 * and SHA-256 hex digests over all signatures together, plus X.509 details per certificate.
 * getSignatureReport fetches the signatures once and joins the three digests and one line per
 * certificate into a single text block.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

public class SignatureUtils {

    /**
     * Uppercase digits, so digests print like "3A" rather than "3a".
     */
    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4',
            '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    /**
     * Plain holder for text taken from one certificate; toString labels each field.
     */
    public static class SignatureInfo {
        public String signName;
        public String pubKey;
        public String signNumber;
        public String subjectDN;
        public String beforeAndAfter;

        @Override
        public String toString() {
            return "SignatureName{" +
                    "signName='" + signName + '\'' +
                    ", pubKey='" + pubKey + '\'' +
                    ", signNumber='" + signNumber + '\'' +
                    ", subjectDN='" + subjectDN + '\'' +
                    ", beforeAndAter='" + beforeAndAfter + '\'' +
                    '}';
        }
    }

    public static Signature[] getSignatures(Context context) {
        PackageInfo packageInfo;
        try {
            // GET_SIGNATURES fills packageInfo.signatures. A missing package gives null after the
            // stack trace is printed.
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        return packageInfo.signatures;
    }

    public static String md5Hex(Signature[] signs) {
        // Null or empty input gives "", as does any exception inside.
        if (signs != null && signs.length > 0) {
            try {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                // Every signature's bytes feed one digest in array order, so several signatures
                // produce one combined hash rather than one hash each.
                for (Signature sig: signs){
                    digest.update(sig.toByteArray());
                }
                return toHexString(digest.digest());
            } catch (Exception e) {
                return "";
            }
        }

        return "";
    }

    public static List<SignatureInfo> getSignatureInfos(Signature[] signs) {
        // The list stays empty for null or empty input.
        List<SignatureInfo> infos = new ArrayList();

        if (signs != null && signs.length > 0) {
            try {
                for (Signature sig : signs) {
                    ByteArrayInputStream sigStream = new ByteArrayInputStream(sig.toByteArray());
                    // Each signature's bytes are parsed as an X.509 certificate.
                    CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
                    X509Certificate cert = (X509Certificate) certFactory.generateCertificate(sigStream);
                    String pubKey = cert.getPublicKey().toString();
                    String signNumber = cert.getSerialNumber().toString();

                    SignatureInfo info = new SignatureInfo();
                    info.signName = cert.getSigAlgName();
                    info.pubKey = pubKey;
                    info.signNumber = signNumber;
                    info.subjectDN = cert.getSubjectDN().toString();
                    // Validity start and end in Date.toString form, joined by "--".
                    info.beforeAndAfter = cert.getNotBefore() + "--" + cert.getNotAfter();


                    infos.add(info);
                }
            } catch (Exception e) {
            }
        }
        return infos;
    }


    /**
     * Same scheme as md5Hex with SHA-1; null, empty or failing input gives "".
     */
    public static String sha1Hex(Signature[] signs) {
        if (signs != null && signs.length > 0) {
            try {
                MessageDigest digest = MessageDigest.getInstance("SHA-1");
                for (Signature sig: signs){
                    digest.update(sig.toByteArray());
                }
                return toHexString(digest.digest());
            } catch (Exception e) {
            }
        }

        return "";
    }

    /**
     * Same scheme with SHA-256.
     */
    public static String sha256Hex(Signature[] signs) {
        if (signs != null && signs.length > 0) {
            try {
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                for (Signature sig: signs){
                    digest.update(sig.toByteArray());
                }
                return toHexString(digest.digest());
            } catch (Exception e) {
            }
        }
        return "";
    }

    /**
     * Each byte becomes two hex digits, high nibble first. Masking with 0xf0 and 0xf drops sign
     * extension, so byte -1 gives "FF" and 0x3A gives "3A". Null or empty input gives "".
     */
    public static String toHexString(byte[] bytes) {
        if (bytes != null && bytes.length > 0) {
            StringBuilder buffer = new StringBuilder(bytes.length * 2);
            for (int i = 0; i < bytes.length; ++i) {
                buffer.append(HEX_DIGITS[(bytes[i] & 0xf0) >>> 4]);
                buffer.append(HEX_DIGITS[bytes[i] & 0xf]);
            }
            return buffer.toString();
        } else {
            return "";
        }
    }


    public static String getSignatureReport(Context context){
        StringBuilder buf = new StringBuilder();
        // One fetch serves all parts. Null signatures give empty digest values and no
        // signatureName lines.
        Signature[] sign = SignatureUtils.getSignatures(context);
        buf.append(" Signature MD5: " + md5Hex(sign) + "\n");
        buf.append(" Signature SHA1: " + sha1Hex(sign) + "\n");
        buf.append(" Signature SHA256: " + sha256Hex(sign) + "\n");
        List<SignatureUtils.SignatureInfo>  infos= SignatureUtils.getSignatureInfos(sign);
        for (SignatureInfo info : infos){
            buf.append(" signatureName: " + info + "\n");
        }
        return buf.toString();
    }
}
