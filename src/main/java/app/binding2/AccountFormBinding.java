/*
 * Wraps the views of R.layout.account_common_input_layout in one object with a final typed field
 * per required child. inflate creates the layout and passes its root to bind. bind looks up
 * thirteen IDs in a fixed order and either hands every view to the private constructor or throws.
 * No field is reassigned after construction, so each keeps the view found at bind time.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvitec.qa.R;


public final class AccountFormBinding implements ViewBinding {
  /**
   * Kept as ConstraintLayout because bind casts the root only after all lookups succeed; a root of
   * another type fails there with ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final EditText etPhoneNumber;

  public final EditText etPasswordView;

  public final ImageView ivPhoneClearView;

  public final ImageView ivPassword;

  public final ImageView iconClose;

  public final View divider;

  public final Button loginBtn;

  public final RelativeLayout rlPassword;

  public final TextView tvChangeLoginMethod;

  public final TextView hintText;

  public final TextView errorText;

  public final View separatorTop;

  public final View separatorBottom;

  /**
   * Stores arguments by position, not by name: emailInput goes to etPhoneNumber, passwordInput to
   * etPasswordView, iconLeft to ivPhoneClearView, submitButton to loginBtn, panel to rlPassword
   * and titleText to tvChangeLoginMethod. Only bind calls it, after checking every view for null.
   */
  private AccountFormBinding(@NonNull ConstraintLayout rootView, @NonNull EditText emailInput,
      @NonNull EditText passwordInput, @NonNull ImageView iconLeft, @NonNull ImageView iconRight,
      @NonNull ImageView iconClose, @NonNull View divider, @NonNull Button submitButton,
      @NonNull RelativeLayout panel, @NonNull TextView titleText, @NonNull TextView hintText,
      @NonNull TextView errorText, @NonNull View separatorTop, @NonNull View separatorBottom) {
    this.rootView = rootView;
    this.etPhoneNumber = emailInput;
    this.etPasswordView = passwordInput;
    this.ivPhoneClearView = iconLeft;
    this.ivPassword = iconRight;
    this.iconClose = iconClose;
    this.divider = divider;
    this.loginBtn = submitButton;
    this.rlPassword = panel;
    this.tvChangeLoginMethod = titleText;
    this.hintText = hintText;
    this.errorText = errorText;
    this.separatorTop = separatorTop;
    this.separatorBottom = separatorBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout root, not parent, while
   * parent still supplies layout params. The root is added to parent by hand only when
   * attachToParent is true, and bind runs on it either way.
   */
  @NonNull
  public static AccountFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_common_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountFormBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup so that, after a break, the exception names the view that was
    // missing.
    int id;
    // The first null lookup breaks out of this labeled block and skips the rest. Example: if
    // R.id.y_email is found but R.id.z_password is not, id still equals R.id.z_password at the
    // break, and only that ID is reported.
    missingId: {
      id = R.id.y_email;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.z_password;
      EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.u0_icon_left;
      ImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = R.id.v0_icon_right;
      ImageView iconRight = ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.y0_icon_close;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.e0_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.p0_confirm;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.b1_id_panel;
      RelativeLayout panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.e2_hint_input;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.l2_input_hint;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.u2_input_examples;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.j3_space;
      View separatorTop = ViewBindings.findChildViewById(rootView, id);
      if (separatorTop == null) {
        break missingId;
      }

      id = R.id.l3_space;
      View separatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (separatorBottom == null) {
        break missingId;
      }

      return new AccountFormBinding((ConstraintLayout) rootView, emailInput, passwordInput,
          iconLeft, iconRight, iconClose, divider, submitButton, panel, titleText, hintText,
          errorText, separatorTop, separatorBottom);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
