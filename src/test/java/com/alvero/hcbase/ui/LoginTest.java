/*
 * Drives the log-in flows of LoginActivity and nearby screens under Robolectric against the QA
 * server: SMS and e-mail codes, password log-in, log-out, the WeChat hand-off, the terms dialog
 * and the e-mail page's input checks. Codes come from the server's VerifyCode rows through
 * codeFor, so a test must first make the app send one, then wait for the row. A refusal is checked
 * through the view model's message or visible text. Success is checked through CurrentUserManager
 * and the log-in screen finishing. tapPlatform, tapWeChat and emailLogInPage bring the log-in
 * screen to a given page before typing starts.
 */
package com.alvero.hcbase.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import account.CurrentUserManager;

import com.alvero.obvitec.AppDriver;
import com.alvero.obvitec.QaServer;
import com.drakeet.multitype.MultiTypeAdapter;
import com.obvitec.qa.R;
import com.obvitec.qa.wxapi.WXEntryActivity;
import com.parse.ParseUser;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /** The newest code the server issued for the target, once it is there. */
    private static String codeFor(String target) throws Exception {
        // The target must match the server's form exactly: "mobile:+86-" plus the number, or
        // "email:" plus the address.
        JSONObject where = new JSONObject().put("target", target);
        assertTrue("no code for " + target, AppDriver.waitFor(() -> QaServer.find("VerifyCode", where).length() > 0, 10000));
        JSONArray rows = QaServer.find("VerifyCode", where);
        // The last row is taken as the newest, which relies on find returning rows oldest first.
        return rows.getJSONObject(rows.length() - 1).getString("code");
    }

    /**
     * Sets the text straight on the view found by id name or text; no key events are sent.
     */
    private static void type(View root, String id, String text) {
        ((TextView) AppDriver.find(root, id)).setText(text);
    }

    @Test
    public void smsCodeLogsInAsTheUserOfThatNumberAfterAWrongCodeIsRefused() throws Exception {
        // nextInt(89999999) gives 0 to 89999998, so the suffix runs from 10000000 to 99999998. It
        // is always eight digits, making an eleven-digit number; a clash with an existing number
        // is unlikely but possible.
        String phone = "139" + (10000000 + new Random().nextInt(89999999));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View root = login.getWindow().getDecorView();
        // Ticking the terms checkbox first keeps the platform tap from opening the terms dialog.
        AppDriver.tap(root, "checkbox");
        tapPlatform(root, 7);
        assertTrue(AppDriver.waitFor(() -> AppDriver.find(root, "textInput") != null, 5000));
        type(root, "textInput", phone);
        // primaryLabel is the next button of the phone page; the SMS page with its get-code button
        // only shows after it.
        AppDriver.tap(root, "primaryLabel");
        assertTrue(AppDriver.waitFor(() -> AppDriver.find(root, "phone_psw_sms_get_code") != null, 10000));
        AppDriver.tap(root, "phone_psw_sms_get_code");
        String code = codeFor("mobile:+86-" + phone);

        // The wrong code must differ from the real one: a real 000000 is answered with 111111, any
        // other code with 000000.
        type(root, "phone_psw_sms_input", code.equals("000000") ? "111111" : "000000");
        AppDriver.tap(root, "phone_psw_sms_submit");
        String refused = login.getString(R.string.error100005003);
        // The refusal is read from the view model's message, and the user must still be logged
        // out.
        assertTrue(AppDriver.waitFor(() -> refused.equals(login.getViewModel().getMessage().getValue()), 10000));
        assertFalse(CurrentUserManager.INSTANCE.isLoggedIn());

        type(root, "phone_psw_sms_input", code);
        AppDriver.tap(root, "phone_psw_sms_submit");
        // Success needs both a logged-in user and the log-in screen finishing.
        assertTrue(AppDriver.waitFor(() -> CurrentUserManager.INSTANCE.isLoggedIn() && login.isFinishing(), 15000));
        JSONArray owner = QaServer.find("_User", new JSONObject().put("mobile", phone));
        // Exactly one user holds the number, and it is the one now logged in, so the code log-in
        // made no second account.
        assertEquals(1, owner.length());
        assertEquals(owner.getJSONObject(0).getString("objectId"), CurrentUserManager.INSTANCE.getCurrentUserId());
    }

    @Test
    public void emailSignUpThenPasswordLoginRefusesAWrongPassword() throws Exception {
        String address = QaServer.unique("e") + "@example.com";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View root = login.getWindow().getDecorView();
        AppDriver.tap(root, "checkbox");
        AppDriver.tap(root, "tv_other_login_ways");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The other-ways dialog holds a RecyclerView as the first child of its content view.
        RecyclerView ways = (RecyclerView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        // The child index is the adapter position of the item -1, which matches only while the
        // list is unscrolled. That row leads to the e-mail page, as the next wait checks.
        ways.getChildAt(((MultiTypeAdapter) ways.getAdapter()).getItems().indexOf(-1)).performClick();
        assertTrue(AppDriver.waitFor(() -> AppDriver.find(root, "email_login_option") != null, 5000));
        type(root, "email_login_email", address);
        type(root, "email_login_password", "secret123");
        // For a new address this option leads to sign-up, whose code field inputField2 is waited
        // for.
        AppDriver.tap(root, "email_login_option");
        assertTrue(AppDriver.waitFor(() -> AppDriver.find(root, "inputField2") != null, 5000));
        // label3 asks for the e-mail code, and codeFor then waits for the server's row.
        AppDriver.tap(root, "label3");
        type(root, "inputField2", codeFor("email:" + address));
        AppDriver.tap(root, "checkBox");
        // checkBox agrees to the sign-up terms and label1 submits.
        AppDriver.tap(root, "label1");
        assertTrue(AppDriver.waitFor(() -> CurrentUserManager.INSTANCE.isLoggedIn() && login.isFinishing(), 15000));
        String userId = CurrentUserManager.INSTANCE.getCurrentUserId();
        // The id is kept so the later password log-in can be shown to reach the same account.
        CurrentUserManager.INSTANCE.logout();
        assertTrue(AppDriver.waitFor(() -> !CurrentUserManager.INSTANCE.isLoggedIn(), 10000));

        // Back on the log-in screen the e-mail page comes first, with the address filled in.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View page = again.getWindow().getDecorView();
        // A condition that is never true turns waitFor into a 300 ms pause that keeps running
        // main-looper tasks, giving the page time to fill in the address.
        AppDriver.waitFor(() -> false, 300);
        assertEquals(address, ((TextView) AppDriver.find(page, "email_login_email")).getText().toString());
        type(page, "email_login_password", "wrong-secret");
        AppDriver.tap(page, "email_login_submit");
        // A wrong password must bring exactly this message and leave the user logged out.
        String refused = again.getString(R.string.error100003004);
        assertTrue(AppDriver.waitFor(() -> refused.equals(again.getViewModel().getMessage().getValue()), 10000));
        assertFalse(CurrentUserManager.INSTANCE.isLoggedIn());

        type(page, "email_login_password", "secret123");
        AppDriver.tap(page, "email_login_submit");
        assertTrue(AppDriver.waitFor(() -> CurrentUserManager.INSTANCE.isLoggedIn(), 15000));
        assertEquals(userId, CurrentUserManager.INSTANCE.getCurrentUserId());
    }

    @Test
    public void loggingOutEndsTheSessionOnTheServer() throws Exception {
        QaServer.User user = QaServer.signUp("leaving");
        QaServer.logIn(user);
        CurrentUserManager.INSTANCE.logout();
        assertTrue(AppDriver.waitFor(() -> !CurrentUserManager.INSTANCE.isLoggedIn(), 10000));
        // Local log-out also clears Parse's current user.
        assertEquals(null, ParseUser.getCurrentUser());
        // the session is revoked in the background
        assertTrue("the session still works", AppDriver.waitFor(() -> {
            // Each poll makes a real REST call. A success means the token still works, and the
            // wait only ends once the refusal carries 209.
            try {
                QaServer.rest("GET", "/users/me", null, user.token, false);
                return false;
            } catch (Exception | AssertionError e) {
                return e.getMessage().contains("209");
            }
        }, 10000));
    }

    /** Taps the log-in screen's platform of that auth type (7 phone, 0 WeChat). */
    private static void tapPlatform(View root, int authType) {
        // The list's items are the auth type numbers, so indexOf gives the adapter position, used
        // here as the child index. That holds only while rows are laid out from position 0. For an
        // absent type indexOf gives -1, getChildAt returns null and the click throws.
        RecyclerView ways = (RecyclerView) AppDriver.find(root, "recyclerViewThirdAuth");
        ways.getChildAt(((MultiTypeAdapter) ways.getAdapter()).getItems().indexOf(authType)).performClick();
    }

    /** Taps WeChat among the log-in screen's platforms (WeChat is not installed here). */
    private static LoginActivity tapWeChat() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View root = login.getWindow().getDecorView();
        // The terms are agreed to first, so the tap reaches WeChat itself rather than the terms
        // dialog.
        AppDriver.tap(root, "checkbox");
        tapPlatform(root, 0);
        return login;
    }

    @Test
    public void withTheTermsNotAgreedToTheDialogsTermsAndPrivacyLinksCanBeTapped() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // There is no checkbox tap here, so the platform tap opens the terms dialog instead of a
        // log-in.
        tapPlatform(login.getWindow().getDecorView(), 0);
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_title);
        // The title holds exactly two link spans, and a LinkMovementMethod lets taps on them reach
        // the links.
        assertEquals(2, ((Spanned) title.getText()).getSpans(0, title.length(), URLSpan.class).length);
        assertTrue(title.getMovementMethod() instanceof LinkMovementMethod);
        assertFalse(CurrentUserManager.INSTANCE.isLoggedIn());
    }

    @Test
    public void thePasswordToggleShowsThePasswordOnTheFirstTapAndHidesItOnTheNext() {
        Activity reset = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        View root = reset.getWindow().getDecorView();
        // On this screen the password field's id name is searchInput and the toggle's is
        // actionIcon.
        assertTrue(AppDriver.waitFor(() -> AppDriver.find(root, "searchInput") != null, 5000));
        TextView password = (TextView) AppDriver.find(root, "searchInput");
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        password.setText("secret123");
        AppDriver.tap(root, "actionIcon");
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        AppDriver.tap(root, "actionIcon");
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void weChatWithoutTheAppSaysItIsNotInstalled() {
        LoginActivity login = tapWeChat();
        // With no WeChat app present, the tap ends in this toast.
        assertEquals(login.getString(R.string.wechat_not_installed), ShadowToast.getTextOfLatestToast());
        assertFalse(CurrentUserManager.INSTANCE.isLoggedIn());
    }

    @Test
    public void weChatEntryHandsWeChatsAnswerToTheLogInAndCloses() {
        // tapWeChat runs first so the log-in screen is waiting for WeChat's answer.
        LoginActivity login = tapWeChat();
        // WeChat answers a log-in through the app's WXEntryActivity, as its SDK sends it.
        SendAuth.Resp answer = new SendAuth.Resp();
        answer.code = "code-from-wechat";
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = login.getPackageName();
        args.token = "com.tencent.mm.openapi.token";
        args.bundle = new Bundle();
        answer.toBundle(args.bundle);
        // send targets the app's own package. Under Robolectric the start is only recorded, so it
        // is read back and must name WXEntryActivity.
        assertTrue(MMessageActV2.send(login, args));
        Intent sent = shadowOf(login).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), sent.getComponent().getClassName());
        sent.putExtra("wx_token_key", "com.tencent.mm.openapi.token"); // as WeChat marks its intents
        Activity entry = Robolectric.buildActivity(WXEntryActivity.class, sent).setup().get();
        // The entry screen passes the answer on and finishes at once.
        assertTrue(entry.isFinishing());
        // the code reached the server, which can't verify it with WeChat and refuses
        String refused = login.getString(R.string.accountError);
        // The refusal shows on the log-in screen still open beneath, through its view model.
        assertTrue(AppDriver.waitFor(() -> refused.equals(login.getViewModel().getMessage().getValue()), 10000));
        assertFalse(CurrentUserManager.INSTANCE.isLoggedIn());
    }

    @Test
    public void phoneLogInPageFromTheMeTabShowsItsCountryRowAndNextButton() {
        // Taps are used in order. A dialog shown before the splash starts the next screen takes
        // the first names, and the rest go to each screen that follows, so the result is the
        // screen reached after checkbox.
        Activity login = AppDriver.launch("tv_agree", "Me", "avatarBar", "checkbox");
        View root = login.getWindow().getDecorView();
        tapPlatform(root, 7);
        // A height above zero shows the row was laid out, not only inflated.
        assertTrue(AppDriver.waitFor(() -> AppDriver.find(root, "primaryLabel") != null && AppDriver.find(root, "primaryLabel").getHeight() > 0, 5000));
        TextView next = (TextView) AppDriver.find(root, "primaryLabel");
        TextView country = (TextView) AppDriver.find(root, "hintLabel");
        assertTrue(next.getText().length() > 0);
        assertTrue(AppDriver.find(root, "contentLayout").getHeight() > 0 && country.getHeight() > 0);
        // The country row reads the localised name of China followed by " (+86)".
        assertEquals(login.getString(R.string.china) + " (+86)", country.getText().toString());
    }

    /** The log-in screen on its e-mail page, terms agreed to. */
    private static LoginActivity emailLogInPage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View root = login.getWindow().getDecorView();
        AppDriver.tap(root, "checkbox");
        // openLoginPage switches the screen to its e-mail page; the submit button showing confirms
        // it.
        login.openLoginPage();
        assertTrue(AppDriver.waitFor(() -> AppDriver.find(root, "email_login_submit") != null, 5000));
        return login;
    }

    @Test
    public void anEmptyEmailIsAskedFor() {
        LoginActivity login = emailLogInPage();
        View root = login.getWindow().getDecorView();
        type(root, "email_login_password", "secret123");
        AppDriver.tap(root, "email_login_submit");
        // The hint for an empty address is the union_list string. The first assertion checks that
        // it mentions e-mail and prints it if it does not.
        String wanted = login.getString(R.string.union_list);
        assertTrue(wanted, wanted.toLowerCase().contains("email"));
        assertTrue(AppDriver.waitFor(() -> AppDriver.find(root, wanted) != null, 5000));
        assertFalse(CurrentUserManager.INSTANCE.isLoggedIn());
    }

    @Test
    public void anUnknownEmailIsToldTheAccountDoesNotExist() {
        LoginActivity login = emailLogInPage();
        View root = login.getWindow().getDecorView();
        type(root, "email_login_email", QaServer.unique("nobody") + "@example.com");
        type(root, "email_login_password", "secret123");
        AppDriver.tap(root, "email_login_submit");
        // This looks for literal text, not a string resource, so it depends on the language the
        // app displays.
        assertTrue(AppDriver.waitFor(() -> AppDriver.find(root, "This account does not exist") != null, 10000));
        assertFalse(CurrentUserManager.INSTANCE.isLoggedIn());
    }
}
