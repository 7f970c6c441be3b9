/*
 * Identifies the device's system ROM by reading vendor system properties through the getprop shell
 * command, then falling back to Build.DISPLAY and then the manufacturer. isRom fills the static
 * romName and romPropValue on its first call. Later calls are answered from the cached romName
 * without running any command.
 */
package app.ui;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Locale;

public class RomUtils {
    private static String romName;
    private static String romPropValue;

    public static boolean isRom(final String v) {
        if (romName != null) {
            return romName.equals(v);
        }

        // Properties are tried in a fixed order, and the first non-empty one decides. romPropValue
        // is overwritten by each probe, so it ends up holding the value that matched.
        String miui = romPropValue = getSystemProperty("ro.miui.ui.version.name");
        if (!TextUtils.isEmpty(miui)) {
            romName = "MIUI";
            return romName.equals(v);
        }
        String emui = romPropValue = getSystemProperty("ro.build.version.emui");
        if (!TextUtils.isEmpty(emui)) {
            romName = "EMUI";
            return romName.equals(v);
        }
        String opporom = romPropValue = getSystemProperty("ro.build.version.opporom");
        if (!TextUtils.isEmpty(opporom)) {
            romName = "OPPO";
            return romName.equals(v);
        }
        String vivo = romPropValue = getSystemProperty("ro.vivo.os.version");
        if (!TextUtils.isEmpty(vivo)) {
            romName = "VIVO";
            return romName.equals(v);
        }
        String smartisan = romPropValue = getSystemProperty("ro.smartisan.version");
        if (!TextUtils.isEmpty(smartisan)) {
            romName = "SMARTISAN";
            return romName.equals(v);
        }

        //Build.DISPLAY
        if ((romPropValue = Build.DISPLAY).toUpperCase(Locale.US).contains("FLYME")) {
            // Reached only when no property matched: a Build.DISPLAY containing the marker checked
            // above, in any case, decides the name. Otherwise romPropValue becomes "unknown" and
            // romName is the upper-cased manufacturer.
            romName = "FLYME";
        } else {
            romPropValue = "unknown";
            romName = Build.MANUFACTURER.toUpperCase(Locale.US);
        }

        return romName.equals(v);
    }

    public static String getSystemProperty(String propName) {
        String line;
        BufferedReader input = null;
        Process p = null;
        try {
            // Reads only the first line of getprop's output. An IOException is logged and yields
            // null, and the finally block destroys the process and closes the reader on every
            // path.
            p = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            input.close();
        } catch (IOException ex) {
            Log.e("Rom", "Unable to read prop " + propName, ex);
            return null;
        } finally {
            if (p != null) {
                p.destroy();
            }
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return line;
    }

    /**
     * @return
     * 是否是 EMUI系统
     */
    public static boolean isEmui(){
        return RomUtils.isRom("EMUI");
    }

}
