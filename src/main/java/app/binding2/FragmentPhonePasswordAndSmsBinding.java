/*
 * Binds the fragment_phone_password_and_sms layout. That layout uses one shared input with clear
 * and visibility icons, a get-code view, a code-failure text, and login, mode-switch and
 * other-ways texts, plus a title and a phone label. inflate produces the tree and bind resolves
 * the ten children by id in field order. bind stops with NullPointerException at the first absent
 * child, then hands all of them to the private constructor. The fields are final, so a caller that
 * inflates again must use the new binding's fields rather than the old ones.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvitec.qa.R;

/**
 * Typed holder for the views of fragment_phone_password_and_sms: phone sign-in with a password or an SMS code.
 */
public final class FragmentPhonePasswordAndSmsBinding implements ViewBinding {
  /**
   * The root of the tree given to bind; getRoot returns exactly this object.
   */
  private final LinearLayout rootView;

  public final TextView titleTextView;

  public final TextView phoneLabel;

  /**
   * The single EditText for this layout; its lookup is the third in bind, after the title and
   * phone label.
   */
  public final EditText inputEditText;

  public final ImageView clearImage;

  /**
   * Bound to phone_psw_sms_visibility and declared as ImageView; a view of another type there
   * makes bind throw ClassCastException.
   */
  public final ImageView visibilityImage;

  public final TextView getCodeButton;

  /**
   * Bound to phone_psw_sms_code_fail. Like every other child, it must exist in the layout, or bind
   * throws.
   */
  public final TextView tvVerifyCodeFail;

  /**
   * The login view is typed TextView rather than Button, so any TextView subclass under
   * phone_psw_sms_submit binds.
   */
  public final TextView loginButton;

  public final TextView switchModeButton;

  public final TextView tvLastPhoneOtherWays;

  /**
   * Private; it stores ten pre-checked child references plus the root and does nothing else.
   */
  private FragmentPhonePasswordAndSmsBinding(@NonNull LinearLayout rootView, @NonNull TextView titleTextView, @NonNull TextView phoneLabel, @NonNull EditText inputEditText, @NonNull ImageView clearImage, @NonNull ImageView visibilityImage, @NonNull TextView getCodeButton, @NonNull TextView tvVerifyCodeFail, @NonNull TextView loginButton, @NonNull TextView switchModeButton, @NonNull TextView tvLastPhoneOtherWays) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
    this.phoneLabel = phoneLabel;
    this.inputEditText = inputEditText;
    this.clearImage = clearImage;
    this.visibilityImage = visibilityImage;
    this.getCodeButton = getCodeButton;
    this.tvVerifyCodeFail = tvVerifyCodeFail;
    this.loginButton = loginButton;
    this.switchModeButton = switchModeButton;
    this.tvLastPhoneOtherWays = tvLastPhoneOtherWays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhonePasswordAndSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent and no attachment, leaving the root's layout_
    // attributes without LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhonePasswordAndSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here on purpose: with true, LayoutInflater would return the parent instead
    // of the inflated root, and bind would look in the wrong tree.
    View root = inflater.inflate(R.layout.fragment_phone_password_and_sms, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first view the layout lacks.
   */
  @NonNull
  public static FragmentPhonePasswordAndSmsBinding bind(@NonNull View rootView) {
    // Order matters for error reporting. For example, a layout lacking both phone_psw_sms_get_code
    // and phone_psw_sms_switch reports only get_code, the sixth lookup, since the ninth is never
    // reached.
    TextView titleTextView = ViewBindings.findChildViewById(rootView, R.id.phone_psw_sms_title);
    if (titleTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.phone_psw_sms_title)));
    }
    TextView phoneLabel = ViewBindings.findChildViewById(rootView, R.id.phone_psw_sms_phone);
    if (phoneLabel == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.phone_psw_sms_phone)));
    }
    EditText inputEditText = ViewBindings.findChildViewById(rootView, R.id.phone_psw_sms_input);
    if (inputEditText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.phone_psw_sms_input)));
    }
    ImageView clearImage = ViewBindings.findChildViewById(rootView, R.id.phone_psw_sms_clear);
    if (clearImage == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.phone_psw_sms_clear)));
    }
    ImageView visibilityImage = ViewBindings.findChildViewById(rootView, R.id.phone_psw_sms_visibility);
    if (visibilityImage == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.phone_psw_sms_visibility)));
    }
    TextView getCodeButton = ViewBindings.findChildViewById(rootView, R.id.phone_psw_sms_get_code);
    if (getCodeButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.phone_psw_sms_get_code)));
    }
    TextView tvVerifyCodeFail = ViewBindings.findChildViewById(rootView, R.id.phone_psw_sms_code_fail);
    if (tvVerifyCodeFail == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.phone_psw_sms_code_fail)));
    }
    TextView loginButton = ViewBindings.findChildViewById(rootView, R.id.phone_psw_sms_submit);
    if (loginButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.phone_psw_sms_submit)));
    }
    TextView switchModeButton = ViewBindings.findChildViewById(rootView, R.id.phone_psw_sms_switch);
    if (switchModeButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.phone_psw_sms_switch)));
    }
    TextView tvLastPhoneOtherWays = ViewBindings.findChildViewById(rootView, R.id.phone_psw_sms_other_ways);
    if (tvLastPhoneOtherWays == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.phone_psw_sms_other_ways)));
    }
    // The LinearLayout cast runs after all ten children are found; a root of another type throws
    // ClassCastException here.
    return new FragmentPhonePasswordAndSmsBinding((LinearLayout) rootView, titleTextView, phoneLabel, inputEditText, clearImage, visibilityImage, getCodeButton, tvVerifyCodeFail, loginButton, switchModeButton, tvLastPhoneOtherWays);
  }
}
