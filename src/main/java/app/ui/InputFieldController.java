/*
 * Wires an account field, a password field and their optional clear, visibility-toggle and submit
 * views so that the views react to typing, focus and keyboard actions. setup stores the views and
 * attaches every listener, and all later behaviour runs from those listeners. Text watchers
 * re-evaluate the submit button after each edit, and focus listeners record which field is
 * focused. The clear buttons are shown only for the focused, non-empty field. A toggle click flips
 * passwordHidden and swaps the password field's masking.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.obvitec.qa.R;

/**
 * 管理输入框的base控件
 * 点击事件
 */

public final class InputFieldController {
    /**
     * Every view may be null, and each use checks for null, so any subset of views can be passed
     * to setup.
     */
    private EditText accountView;
    private EditText passwordView;
    private ImageView accountClearButton;
    private ImageView passwordToggleButton;
    private ImageView passwordClearButton;

    /**
     * 提交按钮
     */
    private TextView submitButton;

    /**
     * Starts true, so the first toggle click switches the password to plain text and shows the
     * visible icon.
     */
    private boolean passwordHidden = true;

    /**
     * When this listener is set, it takes over the view update for non-empty password text in
     * place of the built-in toggle and clear-button update.
     */
    private PasswordVisibleListener passwordVisibleListener;

    /**
     * These flags are written only by the focus listeners and are read by the clear-button
     * updates, so a clear button can appear only on the focused field.
     */
    private boolean accountFocused;
    private boolean passwordFocused;

    public String getAccount() {
        return TextUtil.trim(String.valueOf(accountView == null ? null : accountView.getText()));
    }

    public String getPassword() {
        return TextUtil.trim(String.valueOf(passwordView == null ? null : passwordView.getText()));
    }

    public boolean isPasswordHidden() {
        return passwordHidden;
    }


    /**
     * setup must run before any behaviour exists. Calling it again replaces the click, focus and
     * editor listeners, but it adds a second TextWatcher, because addTextChangedListener
     * accumulates watchers.
     */
    public void setup(@Nullable EditText accountView, @Nullable ImageView accountClearButton,
                      @Nullable EditText passwordView, @Nullable ImageView passwordToggleButton,
                      @Nullable ImageView passwordClearButton, @Nullable TextView submitButton,
                      @Nullable PasswordVisibleListener passwordVisibleListener) {
        this.accountView = accountView;
        this.accountClearButton = accountClearButton;
        this.passwordView = passwordView;
        this.passwordToggleButton = passwordToggleButton;
        this.passwordClearButton = passwordClearButton;
        this.submitButton = submitButton;
        this.passwordVisibleListener = passwordVisibleListener;

        bindAccountListeners();
        bindPasswordListeners();
    }

    /**
     * 更新提交按钮
     */
    public void updateSubmitButton() {
        final String account = getAccount();
        final String password = getPassword();
        // Both trimmed values must be non-empty; for example, account "a" with password "" gives
        // false, so the button is made unclickable and dimmed to alpha 0.2.
        boolean canSubmit = account.length() > 0 && password.length() > 0;
        if (submitButton != null) {
            submitButton.setClickable(canSubmit);
        }
        if (submitButton != null) {
            submitButton.setAlpha(canSubmit ? 1.0f : 0.2f);
        }
    }

    private void bindPasswordListeners() {
        if (passwordClearButton != null) {
            passwordClearButton.setOnClickListener(v -> {
                if (passwordView != null && passwordView.getText() != null) {
                    // Clearing the text fires afterTextChanged with an empty Editable, which hides
                    // the toggle and clear buttons and disables submit.
                    passwordView.getText().clear();
                }
            });
        }

        if (passwordView != null) {
            passwordView.setOnFocusChangeListener((v, hasFocus) -> {
                passwordFocused = hasFocus;
                // On any focus change of the password field, the account clear button is hidden,
                // and the password clear button is shown only if the field is focused and has
                // text.
                updateAccountClearVisible(false);
                updatePasswordClearVisible(passwordFocused && passwordView != null
                        && passwordView.getText() != null && passwordView.getText().length() > 0);
            });

            passwordView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Non-empty text with a listener calls the listener, and the toggle and clear
                    // buttons are left untouched here. Without a listener, the toggle is shown and
                    // the clear button is shown if the field is focused. Empty text always hides
                    // both.
                    if (s.length() > 0) {
                        if (passwordVisibleListener != null) {
                            passwordVisibleListener.updatePasswordVisibleView();
                            updateSubmitButton();
                        } else {
                            updatePasswordToggleVisible(true);
                            updateSubmitButton();
                        }

                    } else {
                        updatePasswordToggleVisible(false);
                        updateSubmitButton();
                    }
                }
            });

            // Go, send, next and done on the keyboard trigger the submit button.
            passwordView.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_GO
                        || actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_NEXT
                        || actionId == EditorInfo.IME_ACTION_DONE) {
                    if (submitButton != null) {
                        submitButton.performClick();
                    }
                    // Returning true consumes the handled actions, and other action IDs fall
                    // through to the editor's default handling.
                    return true;
                } else {
                    return false;
                }
            });
        }

        if (passwordToggleButton != null) {
            passwordToggleButton.setOnClickListener(v -> {
                // The flag is flipped before the branch, so the branch applies the new state.
                passwordHidden = !passwordHidden;

                // Set the password field's transformation method according to the
                // flag, and set the visibility toggle icon accordingly.
                if (passwordHidden) {
                    if (passwordToggleButton != null) {
                        passwordToggleButton.setImageResource(R.drawable.ic_password_hidden);
                    }
                    if (passwordView != null) {
                        passwordView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                } else {
                    if (passwordToggleButton != null) {
                        passwordToggleButton.setImageResource(R.drawable.ic_password_visible);
                    }
                    if (passwordView != null) {
                        passwordView.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    }
                }

                // Keep the cursor at the end of the password.
                if (getPassword().length() > 0) {
                    if (passwordView != null) {
                        passwordView.setSelection(getPassword().length());
                    }
                }


            });
        }
    }

    /**
     * Mirrors the password bindings, except that the account field has no visibility toggle and no
     * editor-action handling.
     */
    private void bindAccountListeners() {
        if (accountClearButton != null) {
            accountClearButton.setOnClickListener(v -> {
                if (accountView != null && accountView.getText() != null) {
                    accountView.getText().clear();
                }
            });
        }

        if (accountView != null) {
            accountView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Non-empty text requests the account clear button, but
                    // updateAccountClearVisible also requires accountFocused before showing it.
                    updateAccountClearVisible(s.length() > 0);
                    updateSubmitButton();
                }
            });

            accountView.setOnFocusChangeListener((v, hasFocus) -> {
                accountFocused = hasFocus;
                // On any focus change of the account field, the password clear button is hidden,
                // so at most one clear button stays visible.
                updatePasswordClearVisible(false);
                updateAccountClearVisible(accountFocused && accountView != null
                        && accountView.getText() != null && accountView.getText().length() > 0);
            });
        }
    }

    /**
     * GONE removes the toggle from layout. The clear button then follows the same request, still
     * gated by focus.
     */
    private void updatePasswordToggleVisible(boolean visible) {
        if (visible) {
            if (passwordToggleButton != null) {
                passwordToggleButton.setVisibility(View.VISIBLE);
            }
        } else {
            if (passwordToggleButton != null) {
                passwordToggleButton.setVisibility(View.GONE);
            }
        }
        updatePasswordClearVisible(visible);
    }

    /**
     * Showing requires both the argument and passwordFocused; for example, visible=true with
     * passwordFocused=false takes the hide branch. Visibility is set only when it differs, and a
     * null button does nothing.
     */
    private void updatePasswordClearVisible(boolean visible) {
        if (visible && passwordFocused) {
            if (passwordClearButton != null && passwordClearButton.getVisibility() != View.VISIBLE) {
                passwordClearButton.setVisibility(View.VISIBLE);
            } else {
                return;
            }
        } else {
            if (passwordClearButton != null && passwordClearButton.getVisibility() != View.GONE) {
                passwordClearButton.setVisibility(View.GONE);
            } else {
                return;
            }
        }
    }

    /**
     * Same rule for the account clear button: it is shown only when requested and accountFocused
     * is true, and it is written only on a change.
     */
    private void updateAccountClearVisible(boolean visible) {
        if (visible && accountFocused) {
            if (accountClearButton != null && accountClearButton.getVisibility() != View.VISIBLE) {
                accountClearButton.setVisibility(View.VISIBLE);
            } else {
                return;
            }
        } else {
            if (accountClearButton != null && accountClearButton.getVisibility() != View.GONE) {
                accountClearButton.setVisibility(View.GONE);
            } else {
                return;
            }
        }
    }

    /**
     * Supplied to setup and called after each edit that leaves the password non-empty.
     */
    public interface PasswordVisibleListener {
        void updatePasswordVisibleView();
    }
}
