package com.alvero.obvitec;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the program under Robolectric as a device would (README): MyApplication, the launcher's
 * SplashActivity, the agreement on first run, then the next screen; prints its view tree and writes
 * target/screenshots/launch.png. Taps: -Dtaps=a,b,c (view id names or texts), default tv_agree.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        String taps = System.getProperty("taps", "tv_agree");
        Activity activity = AppDriver.launch(taps.isEmpty() ? new String[0] : taps.split(","));
        View root = activity.getWindow().getDecorView();
        System.out.println("== started " + activity.getApplication().getClass().getName() + " / " + activity.getClass().getName());
        System.out.println("== screen after taps " + taps + ":");
        System.out.print(AppDriver.dump(root));
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/launch.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("== screenshot: " + out.getAbsolutePath());
    }

    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(LaunchApp.class).wasSuccessful() ? 0 : 1);
    }
}
