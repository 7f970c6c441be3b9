/*
 * Exercises account features end to end under Robolectric. Each test signs up a fresh user through
 * QaServer and logs in, drives an activity with AppDriver taps and looper waits, then checks both
 * the screen and what the server stores. A tap that starts an activity is only recorded, so the
 * tests read the started intent from the shadow and build the next activity from it themselves.
 * The refused helper turns a failing REST call into a yes or no on the server's refusal code.
 */
package com.alvero.hcbase.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import account.CurrentUserManager;

import com.alvero.obvitec.AppDriver;
import com.alvero.obvitec.QaServer;
import com.obvitec.qa.R;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /** True once the server refuses the session token (209) or the password log-in (101). */
    private static boolean refused(String method, String path, String token) {
        // Any Exception or AssertionError from the call counts as an answer, and only a message
        // holding the expected code gives true. Any other failure gives false, and so does a call
        // that succeeds. With a null token the call is the password log-in, so "101" is looked
        // for; otherwise "209".
        try {
            QaServer.rest(method, path, null, token, false);
            return false;
        } catch (Exception | AssertionError e) {
            return e.getMessage().contains(token == null ? "101" : "209");
        }
    }

    @Test
    public void aNewNicknameIsStoredOnTheServerAndShownInTheAccountCenter() throws Exception {
        QaServer.User user = QaServer.signUp("before");
        QaServer.logIn(user);
        AccountCenterActivity center = Robolectric.buildActivity(AccountCenterActivity.class).setup().get();
        View root = center.getWindow().getDecorView();
        // The account center fills in the nickname after it loads, so the old name is waited for
        // before it can be tapped.
        assertTrue(AppDriver.waitFor(() -> AppDriver.find(root, "before") != null, 5000));
        AppDriver.tap(root, "before");
        // The tap only records the start; the edit screen is then built from that same intent so
        // it gets its extras.
        Intent started = shadowOf(center).getNextStartedActivity();
        assertEquals(EditTextActivity.class.getName(), started.getComponent().getClassName());
        EditTextActivity edit = Robolectric.buildActivity(EditTextActivity.class, started).setup().get();
        View page = edit.getWindow().getDecorView();
        String name = QaServer.unique("n");
        ((EditText) AppDriver.find(page, "editText")).setText(name);
        AppDriver.tap(page, edit.getString(R.string.label_done));
        // The edit screen finishing is the sign that the save went through, so the server row is
        // read only after it.
        assertTrue(AppDriver.waitFor(edit::isFinishing, 10000));
        assertEquals(name, QaServer.find("_User", new JSONObject().put("objectId", user.id)).getJSONObject(0).getString("name"));
        // The center, still alive underneath, must show the new name without being rebuilt.
        assertTrue(AppDriver.waitFor(() -> AppDriver.find(root, name) != null, 5000));
    }

    @Test
    public void unbindingABoundQqAccountRemovesItFromTheAuthInfos() throws Exception {
        QaServer.User user = QaServer.signUp("bound");
        String authId = QaServer.unique("qq"), key = QaServer.unique("k");
        // SHA-256 gives 32 bytes and BigInteger drops leading zero bytes, so %064x pads back to 64
        // hex digits; a digest starting with byte 0x0a prints "0a…", not "a…".
        String hash = String.format("%064x", new BigInteger(1, MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8))));
        // One day ahead, in the REST Date form with __type and iso, so the grant is still valid
        // for the whole test.
        JSONObject expires = new JSONObject().put("__type", "Date").put("iso", Instant.now().plus(Duration.ofDays(1)).toString());
        // A QQ binding as the server's bind makes it: an issued pair, linked on the user, and its AuthLink row.
        QaServer.rest("POST", "/classes/AuthGrant", new JSONObject().put("provider", "QQAuth").put("authId", authId).put("keyHash", hash).put("expiresAt", expires), null, true);
        JSONObject pair = new JSONObject().put("id", authId).put("sessionKey", key);
        // An e-mail and password log-in stays when QQ goes (the server refuses to unbind the last way in).
        QaServer.rest("PUT", "/users/" + user.id, new JSONObject().put("email", user.id.toLowerCase() + "@example.com").put("hasPassword", true)
                .put("authData", new JSONObject().put("QQAuth", pair)), null, true);
        QaServer.rest("POST", "/classes/AuthLink", new JSONObject().put("type", 2).put("provider", "QQAuth").put("authId", authId)
                .put("userId", user.id).put("userName", "qq-" + authId), null, true);
        // The session opens only after all three rows exist, so the settings screen shows the
        // binding from its first load.
        QaServer.logIn(user);

        AccountAndSecuritySettingsActivity settings = Robolectric.buildActivity(AccountAndSecuritySettingsActivity.class).setup().get();
        View root = settings.getWindow().getDecorView();
        assertTrue(AppDriver.waitFor(() -> AppDriver.find(root, "qq-" + authId) != null, 10000));
        // The preference opens a confirmation dialog. Its negative_button is the one that carries
        // out the unbind, as the wait below shows.
        settings.fragment.findPreference("QQ_binding_setting").performClick();
        AppDriver.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "negative_button");
        assertTrue(AppDriver.waitFor(() -> AppDriver.find(root, "qq-" + authId) == null, 10000));
        JSONArray infos = QaServer.call("user-getAuthInfos", new JSONObject().put("types", new JSONArray().put(2)), user).getJSONArray("result");
        assertFalse(infos.getJSONObject(0).getBoolean("isBound"));
        // Both the link row and the grant row must be gone, not just the flag that
        // user-getAuthInfos reports.
        assertEquals(0, QaServer.find("AuthLink", new JSONObject().put("userId", user.id)).length());
        assertEquals(0, QaServer.find("AuthGrant", new JSONObject().put("authId", authId)).length());
    }

    @Test
    public void cancellingTheAccountAfterTheCountdownLogsOutAndTheServerNoLongerKnowsTheUser() throws Exception {
        QaServer.User user = QaServer.signUp("cancelled");
        String username = QaServer.find("_User", new JSONObject().put("objectId", user.id)).getJSONObject(0).getString("username");
        QaServer.logIn(user);
        CancelAccountActivity cancel = Robolectric.buildActivity(CancelAccountActivity.class).setup().get();
        View root = cancel.getWindow().getDecorView();
        // The cancel entry stays unclickable until the checkbox is ticked.
        assertFalse(AppDriver.find(root, "settingsLabelTwo").isClickable());
        AppDriver.tap(root, "checkBox");
        AppDriver.tap(root, "settingsLabelTwo");
        View confirm = ShadowDialog.getLatestDialog().findViewById(R.id.positive_button);
        // The confirm button counts down. It is still disabled after 2 s of looper time and
        // enabled after 6 s in all, so the countdown ends between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(confirm.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        assertTrue(AppDriver.waitFor(() -> !CurrentUserManager.INSTANCE.isLoggedIn() && cancel.isFinishing(), 10000));
        // The old session token is refused, and so is a password log-in under the account's
        // username. So the user is gone on the server, not only logged out on the device.
        assertTrue(refused("GET", "/users/me", user.token));
        assertTrue(refused("GET", "/login?username=" + username + "&password=secret123", null));
    }
}
