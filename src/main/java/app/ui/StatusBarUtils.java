/*
 * Status bar helpers. They read the bar's height from an internal dimen resource and make the bar
 * transparent with content drawn beneath it. They switch its icons to dark through the platform
 * light-status-bar flag or, by reflection, through Xiaomi or Meizu window flags.
 * setStatusBarDarkMode chains transparency with type 3, and setStatusBarMode picks a method by
 * number.
 */
package app.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtils {

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        Class<?> c;
        Object obj;
        Field field;
        int x;
        // -1 is returned when any reflection step fails, so callers must expect a negative value.
        int statusBarHeight = -1;
        try {
            c = Class.forName("com.android.internal.R$dimen");
            obj = c.newInstance();
            field = c.getField("status_bar_height");
            // The static field holds a resource id, read through toString and parsed back to an
            // int.
            x = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = context.getResources().getDimensionPixelSize(x);
            return statusBarHeight;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }

    public static void setLightStatusBar(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // setSystemUiVisibility replaces all flags at once. After setTransparentStatusBar, this
        // call drops LAYOUT_STABLE and keeps LAYOUT_FULLSCREEN plus the light flag.
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * 设置魅族手机状态栏模式（设置状态栏暗色和icon为暗色）
     * @param activity activity
     * @param dark dark
     */
    public static void setMeizuStatusBarDarkIcon(Activity activity, boolean dark){
        try {
            Window window = activity.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // These fields exist only on builds that define them. Elsewhere the lookup throws, the
            // exception is printed, and the window is left unchanged.
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            // The static flag is read with a null receiver, then set or cleared in this window's
            // flags, and setAttributes applies the change.
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(params);
            if (dark) {
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizuFlags.setInt(params, value);
            window.setAttributes(params);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 设置状态栏透明，并可设置icon为暗色
     * @param activity activity
     * @param dark dark 为true则设置状态栏icon为暗色
     */
    public static void setStatusBarDarkMode(Activity activity, boolean dark){
        setTransparentStatusBar(activity);
        // With dark false the bar is only made transparent; icon modes set earlier are not
        // cleared.
        if(dark) {
            setStatusBarMode(activity, 3);
        }
    }

    public static void setXiaomiStatusBarDarkMode(Activity activity, boolean dark) {
        try {
            Window window = activity.getWindow();
            Class<? extends Window> clazz = activity.getWindow().getClass();
            Class<?> layoutParams =  Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            // The field is static, so the receiver passed to getInt is ignored.
            int darkModeFlag = field.getInt(layoutParams);
            // setExtraFlags takes a value and a mask. Passing the flag as both sets it, and
            // passing 0 under the same mask clears it.
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            if(dark){
                //状态栏亮色且黑色字体
                extraFlagField.invoke(window, darkModeFlag, darkModeFlag);

            }else{
                //清除黑色字体
                extraFlagField.invoke(window, 0, darkModeFlag);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 按类型设置状态栏icon为暗色：0 小米，1 魅族，3 系统标志
     */
    public static void setStatusBarMode(Activity activity, int statusbartype) {
        // Only types 0, 1 and 3 act; 2 and any other value do nothing.
        switch (statusbartype) {
            case 0:
                setXiaomiStatusBarDarkMode(activity, true);
                break;
            case 1:
                setMeizuStatusBarDarkIcon(activity, true);
                break;
            case 3:
                setLightStatusBar(activity);
                break;
            default:
                break;
        }
    }

    /**
     * 通过设置全屏，设置状态栏透明
     *
     * @param activity activity
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setTransparentStatusBar(Activity activity) {
        Window win = activity.getWindow();
        // Clearing the translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets
        // setStatusBarColor take effect. The layout flags extend content under the bar.
        win.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        win.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        win.setStatusBarColor(Color.TRANSPARENT);
    }

}
