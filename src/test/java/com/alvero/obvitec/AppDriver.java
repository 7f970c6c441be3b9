/*
 * Drives the app as a user would under Robolectric. waitFor advances the main looper and polls,
 * find walks the view tree for an id name or text, and tap clicks what find returns. launch chains
 * these from the launcher start through dialogs and screens. Robolectric only records started
 * activities, so launch reads each recorded intent and builds the next activity from it. dump
 * prints the tree for reading when a lookup fails.
 */
package com.alvero.obvitec;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.alvero.obvitec.ui.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Drives the app as a user would: launcher start, taps by view id name or text, waiting for work. */
public final class AppDriver {
    private AppDriver() {
    }

    /** Runs the main looper until the condition holds or the time is up; background threads keep going. */
    public static boolean waitFor(java.util.function.BooleanSupplier condition, long millis) {
        // Wall-clock time bounds the wait. Each round idles the main looper once, checks, then
        // sleeps 20 ms, so a 5000 ms wait runs at most about 250 rounds.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                // The interrupt flag is restored and the wait ends early with false.
                return false;
            }
        }
        // One last check after the deadline, so a condition that turns true during the final sleep
        // still counts. With millis zero or less this is the only check, and the looper is not
        // idled.
        return condition.getAsBoolean();
    }

    /** Starts SplashActivity from the launcher; taps the given views on whatever shows; returns the activity that shows last. */
    public static Activity launch(String... taps) {
        Application app = ApplicationProvider.getApplicationContext();
        // A real launcher intent, MAIN plus LAUNCHER, so the splash gets the same start as from
        // the home screen.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity.class);
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        int next = 0;
        Intent started = null;
        // The splash gets 20 s in all to start another activity, checked in steps of up to 500 ms.
        long end = System.currentTimeMillis() + 20000;
        while (started == null && System.currentTimeMillis() < end) {
            waitFor(() -> shadowOf(app).peekNextStartedActivity() != null || shadowOf(splash).peekNextStartedActivity() != null
                    || ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 500);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // A showing dialog takes the next tap name. If a dialog stays shown after the tap, it
            // keeps taking names each round until they run out.
            if (dialog != null && dialog.isShowing() && next < taps.length) {
                tap(dialog.getWindow().getDecorView(), taps[next++]);
            }
            // A start recorded on the splash is checked before one on the application; either ends
            // the loop.
            started = shadowOf(splash).getNextStartedActivity();
            if (started == null) started = shadowOf(app).getNextStartedActivity();
        }
        if (started == null) throw new AssertionError("the splash screen started no activity");
        Activity activity = Robolectric.buildActivity(classOf(started), started).setup().get();
        // 300 ms of looper time lets the new activity settle before the taps.
        waitFor(() -> false, 300);
        for (; next < taps.length; next++) {
            tap(activity.getWindow().getDecorView(), taps[next]);
            // After each tap, up to 1 s is given for a start recorded on the application. Only an
            // intent with an explicit component replaces the current activity; any other is
            // consumed and ignored.
            waitFor(() -> shadowOf(app).peekNextStartedActivity() != null, 1000);
            Intent more = shadowOf(app).getNextStartedActivity();
            if (more != null && more.getComponent() != null) activity = Robolectric.buildActivity(classOf(more), more).setup().get();
            waitFor(() -> false, 300);
        }
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // Loads the class named in the intent's component; a missing class fails as an
            // AssertionError.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks the first view whose id name or text is {@code what}, or its nearest clickable ancestor. */
    public static void tap(View root, String what) {
        View view = find(root, what);
        if (view == null) throw new AssertionError("nothing to tap: " + what);
        View target = view;
        // The climb stops at the first view with a click listener, so tapping a label inside a
        // clickable row clicks the row. If no ancestor has one, the found view itself is clicked.
        while (target != null && !target.hasOnClickListeners()) {
            target = target.getParent() instanceof View ? (View) target.getParent() : null;
        }
        (target != null ? target : view).performClick();
        // Idling afterwards runs what the click posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches depth-first in child order, checking each parent before its children. A view that
     * is not VISIBLE hides its whole subtree. A match needs the exact id entry name or a
     * TextView's full text, so partial text never matches.
     */
    public static View find(View view, String what) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (what.equals(idName(view)) || view instanceof TextView && what.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), what);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static String idName(View view) {
        // getResourceEntryName throws for an id with no resource entry, such as a generated one,
        // so such views count as unnamed.
        if (view.getId() == View.NO_ID) return null;
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The view tree as indented lines: type, #id, text and bounds. */
    public static String dump(View view) {
        StringBuilder sb = new StringBuilder();
        dump(view, "", sb);
        return sb.toString();
    }

    private static void dump(View view, String indent, StringBuilder sb) {
        // Only GONE views are left out; INVISIBLE ones are listed and marked.
        if (view.getVisibility() == View.GONE) return;
        int[] at = new int[2];
        view.getLocationInWindow(at);
        sb.append(indent).append(view.getClass().getSimpleName());
        String id = idName(view);
        if (id != null) sb.append(" #").append(id);
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(" \"").append(((TextView) view).getText().toString().replace('\n', ' ')).append('"');
        }
        if (view.getVisibility() == View.INVISIBLE) sb.append(" (invisible)");
        // Each line ends with the position in the window and the size, as in " [0,48 320x40]", and
        // each level of children is indented two more spaces.
        sb.append(" [").append(at[0]).append(',').append(at[1]).append(' ').append(view.getWidth()).append('x')
                .append(view.getHeight()).append("]\n");
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) dump(group.getChildAt(i), indent + "  ", sb);
        }
    }
}
