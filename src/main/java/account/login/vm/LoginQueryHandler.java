/*
 * Adapts a Parse login callback for the email flow. It passes the stored view model and email,
 * with the user or exception Parse returns, to VerifyAndDoActionByEmailContinuation.loginCallback.
 */
package account.login.vm;

import com.parse.LogInCallback;
import com.parse.ParseException;
import com.parse.ParseUser;

public final class LoginQueryHandler implements LogInCallback {
    public final LoginViewModel viewModel;
    public final String email;

    public LoginQueryHandler(LoginViewModel viewModel, String email) {
        this.viewModel = viewModel;
        this.email = email;
    }

    @Override
    public final void done(ParseUser user, ParseException exception) {
        LoginViewModel.VerifyAndDoActionByEmailContinuation.loginCallback(viewModel, email, user, exception);
    }
}
