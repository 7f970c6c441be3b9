/*
 * Adapts a Parse login callback for the phone-number password check. It passes the stored view
 * model and user name, with the returned user or exception, to
 * VerifyPhoneNumberPasswordSuspend.onBecomeUserDone.
 */
package account.login.vm;

import com.parse.LogInCallback;
import com.parse.ParseException;
import com.parse.ParseUser;

public final class LoginTaskHandler implements LogInCallback {
    public final LoginViewModel viewModel;
    public final String userName;

    public LoginTaskHandler(LoginViewModel viewModel, String userName) {
        this.viewModel = viewModel;
        this.userName = userName;
    }

    @Override
    public final void done(ParseUser user, ParseException exception) {
        LoginViewModel.VerifyPhoneNumberPasswordSuspend.onBecomeUserDone(viewModel, userName, user, exception);
    }
}
