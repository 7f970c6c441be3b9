/*
 * Tests the settings screens under Robolectric: the theme choice and its restart, cache clearing,
 * quick feedback and sign-out. openSettings builds SettingsActivity and takes out its
 * SettingFragment so preferences can be clicked by key. openTheme follows the theme preference's
 * start into a built ThemeActivity. Tests that need the server first sign up and log in a fresh
 * user through QaServer. Results are read back from ThemeManager, the Realm cache, the server's
 * Feedback rows or CurrentUserManager.
 */
package com.alvero.hcbase.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import account.CurrentUserManager;
import app.shell.ThemeManager;

import com.alvero.obvitec.AppDriver;
import com.alvero.obvitec.QaServer;
import com.alvero.obvitec.ui.QuickFeedbackActivity;
import com.alvero.obvitec.ui.SplashActivity;
import com.alvero.obvitec.ui.fragment.SettingFragment;
import com.obvitec.qa.R;
import com.zalveno.obvitec.core.model.RequestStateCache;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import io.realm.Realm;
import session.AppSession;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static SettingFragment openSettings() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // A 200 ms pause that runs looper tasks lets the fragment attach before the fragment list
        // is read.
        AppDriver.waitFor(() -> false, 200);
        // Only the first SettingFragment is taken; if none is attached the test fails with an
        // AssertionError.
        return (SettingFragment) settings.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SettingFragment).findFirst().orElseThrow(AssertionError::new);
    }

    private static ThemeActivity openTheme(SettingFragment settings) {
        Application app = ApplicationProvider.getApplicationContext();
        settings.findPreference("theme_setting").performClick();
        // The intent is taken from the application's shadow, since the helper holds no activity
        // reference to read it from.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ThemeActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(ThemeActivity.class, started).setup().get();
    }

    @Test
    public void leavingFollowSystemRestartsAtTheSplashAndTheDarkThemeShowsOnTheNextScreen() {
        Application app = ApplicationProvider.getApplicationContext();
        // The test expects the default of following the system theme, so it needs fresh
        // preferences.
        assertTrue(ThemeManager.isFollowSystem());
        ThemeActivity theme = openTheme(openSettings());
        // A manual pick is refused while the system decides.
        theme.getBinding().sectionTwo.performClick();
        // Dark stays off after the refused pick.
        assertFalse(ThemeManager.INSTANCE.isDarkTheme());

        theme.getBinding().topPanel.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming leaves follow-system mode. The restart that follows may be posted, so the
        // start is waited for.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null, 5000);
        assertFalse(ThemeManager.isFollowSystem());
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        int newTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Masking with both flags checks that each is set while ignoring any others, so an intent
        // with extra flags still passes.
        assertEquals(newTask, restart.getFlags() & newTask);
        // The theme screen itself finishes as part of the restart.
        assertTrue(theme.isFinishing());

        theme = openTheme(openSettings());
        theme.getBinding().sectionTwo.performClick();
        // With follow-system mode off, the same pick now turns dark on, and the screen's two check
        // boxes change to match.
        assertTrue(ThemeManager.INSTANCE.isDarkTheme());
        assertTrue(theme.getBinding().notifyCheckBox.isChecked());
        assertFalse(theme.getBinding().enableCheckBox.isChecked());

        SettingsActivity next = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ColorDrawable background = (ColorDrawable) next.findViewById(R.id.root).getBackground();
        // A screen built after the switch takes the dark colour on its root background.
        assertEquals(app.getColor(R.color.theme_background_color_dark), background.getColor());
    }

    @Test
    public void clearingTheCacheDeletesItOnConfirmAndKeepsItOnCancel() {
        QaServer.logIn(QaServer.signUp("tidy"));
        // Writes one RequestStateCache row with a unique key straight into the Realm the app uses
        // for that class.
        Realm realm = AppSession.getInstance().getRealm().getRealmForClass(RequestStateCache.class, null);
        realm.executeTransaction(r -> r.copyToRealmOrUpdate(new RequestStateCache(QaServer.unique("request"))));
        SettingFragment settings = openSettings();

        settings.findPreference("setting_cache_clear_user_cache").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.negative_button).performClick();
        // A cancel gives no signal, so a 500 ms pause lets any deletion run before the rows are
        // counted.
        AppDriver.waitFor(() -> false, 500);
        // A count of 1 assumes the cache held no other rows for this new user.
        assertEquals(1, realm.where(RequestStateCache.class).count());

        settings.findPreference("setting_cache_clear_user_cache").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_button).performClick();
        assertTrue(AppDriver.waitFor(() -> realm.where(RequestStateCache.class).count() == 0, 5000));
    }

    @Test
    public void quickFeedbackNeedsFifteenCharactersAndReachesTheServerWithItsType() throws Exception {
        QaServer.logIn(QaServer.signUp("feedback"));
        QuickFeedbackActivity activity = Robolectric.buildActivity(QuickFeedbackActivity.class).setup().get();
        TextView submit = activity.findViewById(R.id.tv_commit_feedback);
        TextView input = activity.findViewById(R.id.et_feedback);
        // Picks the first quick-feedback tag, which decides the type stored with the feedback.
        activity.<android.view.ViewGroup>findViewById(R.id.float_layout_quick_feedback_container).getChildAt(0).performClick();
        // "fourteen chars" is 14 characters, one short of the 15 needed.
        input.setText("fourteen chars");
        assertFalse(submit.isEnabled());

        // The 19-character prefix plus the unique suffix is well past 15 characters, and the
        // suffix makes the row findable by its content.
        String content = QaServer.unique("the search is slow ");
        input.setText(content);
        assertTrue(submit.isEnabled());
        submit.performClick();
        assertTrue(AppDriver.waitFor(activity::isFinishing, 10000));
        JSONArray rows = QaServer.find("Feedback", new JSONObject().put("content", content));
        assertEquals(1, rows.length());
        // Picking the first tag stores type 10 on the server row.
        assertEquals(10, rows.getJSONObject(0).getInt("type"));
        assertEquals(CurrentUserManager.INSTANCE.getCurrentUserId(), rows.getJSONObject(0).getString("userId"));
    }

    @Test
    public void signingOutFromTheSettingsClearsTheCurrentUser() {
        QaServer.logIn(QaServer.signUp("leaving"));
        SettingFragment settings = openSettings();
        assertNotNull(settings.findPreference("user_logout"));
        settings.findPreference("user_logout").performClick();
        assertTrue(AppDriver.waitFor(() -> !CurrentUserManager.INSTANCE.isLoggedIn(), 10000));
        // Signing out also finishes the activity that hosts the settings.
        assertTrue(settings.requireActivity().isFinishing());
    }
}
