/*
 * Adapts a Parse login callback for the phone-number and password login. It passes the stored user
 * name and view model, with the user or exception Parse returns, to
 * LoginWithPhoneNumberPasswordContinuation.loginCallback.
 */
package account.login.vm;

import com.parse.LogInCallback;
import com.parse.ParseException;
import com.parse.ParseUser;

public final class LoginDoneHandler implements LogInCallback {
    public final String userName;
    public final LoginViewModel viewModel;

    public LoginDoneHandler(String userName, LoginViewModel viewModel) {
        this.userName = userName;
        this.viewModel = viewModel;
    }

    @Override
    public final void done(ParseUser user, ParseException exception) {
        LoginViewModel.LoginWithPhoneNumberPasswordContinuation.loginCallback(userName, viewModel, user, exception);
    }
}
