/*
 * Binds R.layout.account_verification_code_layout into a ConstraintLayout root, one
 * VerificationCodeEditText and four TextViews. inflate creates the tree, attaches it only on
 * request and passes its root to bind. bind looks up the five IDs in order and throws on the first
 * one not found.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvero.hcbase.widget.VerificationCodeEditText;

import com.obvitec.qa.R;


public final class VerificationCodeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.a0_password_first, which CodeInputBinding reads as a plain EditText; here the
   * view must be a VerificationCodeEditText or the assignment in bind fails with
   * ClassCastException.
   */
  public final VerificationCodeEditText codeInput;

  public final TextView timerText;

  public final TextView resendText;

  public final TextView titleText;

  public final TextView messageText;

  private VerificationCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull VerificationCodeEditText codeInput, @NonNull TextView timerText,
      @NonNull TextView resendText, @NonNull TextView titleText, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.codeInput = codeInput;
    this.timerText = timerText;
    this.resendText = resendText;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflated detached so the layout root is returned, then added to parent only if attachToParent
   * is true.
   */
  @NonNull
  public static VerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_verification_code_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationCodeBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups, each leaving the block on null; for example, a missing R.id.w2_input_is_hint
    // stops the search after timerText is found.
    missingId: {
      id = R.id.a0_password_first;
      VerificationCodeEditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.v2_input_hint;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.w2_input_is_hint;
      TextView resendText = ViewBindings.findChildViewById(rootView, id);
      if (resendText == null) {
        break missingId;
      }

      id = R.id.t2_input_desc;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.u2_input_examples;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new VerificationCodeBinding((ConstraintLayout) rootView, codeInput, timerText,
          resendText, titleText, messageText);
    }
    // The failing ID's full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
