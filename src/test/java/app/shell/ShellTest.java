package app.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import androidx.test.core.app.ApplicationProvider;

import account.CurrentUserManager;
import account.LoginGuard;

import app.language.ChineseConverter;
import app.theme.MainPageTheme;

import com.alvero.hcbase.ui.LoginActivity;
import com.alvero.obvitec.AppDriver;
import com.alvero.obvitec.QaServer;
import com.obvitec.qa.R;
import com.parse.ParseUser;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import theme.LoginThemeProvider;

/** The app shell: night flag and page themes, simplified-to-traditional conversion, the login guard. */
@RunWith(RobolectricTestRunner.class)
public class ShellTest {

    @After
    public void backToDay() {
        ThemeManager.setFollowSystem(true);
        ThemeManager.updateNightFlag(Configuration.UI_MODE_NIGHT_NO);
    }

    @Test
    public void theNightFlagSwitchesWhatThePageThemesHandOut() {
        Context context = ApplicationProvider.getApplicationContext();
        LoginThemeProvider login = ThemeManager.getTheme("login_theme", LoginThemeProvider.class);
        MainPageTheme main = ThemeManager.getTheme("main_page_theme", MainPageTheme.class);
        AtomicInteger changes = new AtomicInteger();
        ThemeManager.ThemeListener listener = changes::incrementAndGet;
        ThemeManager.addThemeListener(listener);
        try {
            ThemeManager.setFollowSystem(true);
            ThemeManager.updateNightFlag(Configuration.UI_MODE_NIGHT_NO | Configuration.UI_MODE_TYPE_NORMAL);
            changes.set(0);

            ThemeManager.updateNightFlag(Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL);
            assertEquals(context.getColor(R.color.loginPrimaryDark), login.getPrimaryColor());
            assertEquals(R.drawable.ic_search_ask, main.getSearchAskIcon());
            ThemeManager.updateNightFlag(Configuration.UI_MODE_NIGHT_YES);
            assertEquals(1, changes.get());

            ThemeManager.updateNightFlag(Configuration.UI_MODE_NIGHT_NO | Configuration.UI_MODE_TYPE_NORMAL);
            assertEquals(context.getColor(R.color.loginPrimaryLight), login.getPrimaryColor());
            assertEquals(R.drawable.ic_word_question, main.getSearchAskIcon());
            assertEquals(2, changes.get());

            // Not following the system, the theme picked on the theme screen decides and the night flag does not.
            ThemeManager.setFollowSystem(false);
            boolean picked = ThemeManager.isDarkTheme();
            ThemeManager.updateNightFlag(picked ? Configuration.UI_MODE_NIGHT_NO : Configuration.UI_MODE_NIGHT_YES);
            assertEquals(picked, ThemeManager.isDarkTheme());
        } finally {
            ThemeManager.removeThemeListener(listener);
        }
    }

    @Test
    @Config(qualifiers = "zh-rTW")
    public void simplifiedTextTurnsTraditionalExceptNextToKana() {
        ChineseConverter.loadMap();
        assertEquals("這個問題很簡單", ChineseConverter.toTraditional("这个问题很简单"));
        // Kana up to four places away keep a character as it is (Japanese text); the fifth place does not.
        assertEquals("這個問题很简单です", ChineseConverter.toTraditional("这个问题很简单です"));
        // So does a character that is already traditional nearby.
        assertEquals("这个問", ChineseConverter.toTraditional("这个問"));

        // The map is loaded only for a traditional-Chinese system language.
        RuntimeEnvironment.setQualifiers("zh-rCN");
        ChineseConverter.loadMap();
        assertEquals("这个问题很简单", ChineseConverter.toTraditional("这个问题很简单"));
    }

    @Test
    public void loginGuardRunsTheActionAtOnceWhenLoggedInElseAfterTheLogin() {
        ParseUser.logOut();
        // Each test has a new Application in the same JVM, but CurrentUserManager (process-wide) put its login
        // receiver on the first one only: register it on this one, as the app's start does in a new process.
        ((AtomicBoolean) ReflectionHelpers.getStaticField(CurrentUserManager.class, "receiverRegistered")).set(false);
        CurrentUserManager.INSTANCE.register(ApplicationProvider.getApplicationContext());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicInteger runs = new AtomicInteger();

        LoginGuard.getInstance().requireLogin(activity, runs::incrementAndGet);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        AppDriver.waitFor(() -> false, 300);
        assertEquals(0, runs.get());

        QaServer.logIn(QaServer.signUp("guarded"));
        assertTrue(AppDriver.waitFor(() -> runs.get() == 1, 15000));

        LoginGuard.getInstance().requireLogin(activity, runs::incrementAndGet);
        assertEquals(2, runs.get());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(AppDriver.waitFor(() -> runs.get() > 2, 300));
    }
}
