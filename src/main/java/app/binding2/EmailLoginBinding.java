/*
 * Turns the fragment_email_login layout into one object with typed fields for its root
 * LinearLayout and twelve child views. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up each child id in turn, throws at the first absent one, and otherwise
 * passes every view to the private constructor. All fields are final and set once, so a binding
 * always reflects the tree it was made from; a freshly inflated tree needs its own bind call.
 * Callers read the public fields directly and use getRoot to put the tree on screen.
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
 * Typed holder for the views of fragment_email_login: the e-mail and password login page.
 */
public final class EmailLoginBinding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind, cast to LinearLayout; getRoot returns it
   * unchanged.
   */
  private final LinearLayout rootView;

  public final TextView tvTitle;

  public final EditText etEmail;

  public final ImageView ivEmailClear;

  public final View dividerEmail;

  public final EditText etPassword;

  public final ImageView ivPasswordClear;

  public final ImageView ivPasswordShowHide;

  public final View dividerPassword;

  /**
   * Declared as TextView, so the view under email_login_submit may be any TextView subclass; a
   * view of another type there makes bind throw a ClassCastException.
   */
  public final TextView btnLogin;

  public final TextView tvForgetPassword;

  public final TextView tvLoginOption;

  public final TextView tvLastEmailOtherWays;

  /**
   * Private so that instances come only from bind, which has already rejected every null; the
   * constructor only stores references and performs no lookups of its own.
   */
  private EmailLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull EditText etEmail, @NonNull ImageView ivEmailClear, @NonNull View dividerEmail, @NonNull EditText etPassword, @NonNull ImageView ivPasswordClear, @NonNull ImageView ivPasswordShowHide, @NonNull View dividerPassword, @NonNull TextView btnLogin, @NonNull TextView tvForgetPassword, @NonNull TextView tvLoginOption, @NonNull TextView tvLastEmailOtherWays) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.etEmail = etEmail;
    this.ivEmailClear = ivEmailClear;
    this.dividerEmail = dividerEmail;
    this.etPassword = etPassword;
    this.ivPasswordClear = ivPasswordClear;
    this.ivPasswordShowHide = ivPasswordShowHide;
    this.dividerPassword = dividerPassword;
    this.btnLogin = btnLogin;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLoginOption = tvLoginOption;
    this.tvLastEmailOtherWays = tvLastEmailOtherWays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build LayoutParams for the root, so the root's layout_
    // attributes from the XML are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, because with true LayoutInflater returns the
    // parent instead of the inflated root, and bind needs the root itself; the parent still
    // supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_email_login, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first view the layout lacks.
   */
  @NonNull
  public static EmailLoginBinding bind(@NonNull View rootView) {
    // The checks run in field order and each one happens right after its lookup. For example, a
    // tree with a title but no email_login_email throws after the second lookup and never searches
    // for the other ten ids. The message is the fixed prefix followed by the full resource name,
    // in the form package:id/entry.
    TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.email_login_title);
    if (tvTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.email_login_title)));
    }
    EditText etEmail = ViewBindings.findChildViewById(rootView, R.id.email_login_email);
    if (etEmail == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.email_login_email)));
    }
    ImageView ivEmailClear = ViewBindings.findChildViewById(rootView, R.id.email_login_email_clear);
    if (ivEmailClear == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.email_login_email_clear)));
    }
    View dividerEmail = ViewBindings.findChildViewById(rootView, R.id.email_login_email_divider);
    if (dividerEmail == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.email_login_email_divider)));
    }
    EditText etPassword = ViewBindings.findChildViewById(rootView, R.id.email_login_password);
    if (etPassword == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.email_login_password)));
    }
    ImageView ivPasswordClear = ViewBindings.findChildViewById(rootView, R.id.email_login_password_clear);
    if (ivPasswordClear == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.email_login_password_clear)));
    }
    ImageView ivPasswordShowHide = ViewBindings.findChildViewById(rootView, R.id.email_login_password_toggle);
    if (ivPasswordShowHide == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.email_login_password_toggle)));
    }
    View dividerPassword = ViewBindings.findChildViewById(rootView, R.id.email_login_password_divider);
    if (dividerPassword == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.email_login_password_divider)));
    }
    TextView btnLogin = ViewBindings.findChildViewById(rootView, R.id.email_login_submit);
    if (btnLogin == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.email_login_submit)));
    }
    TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, R.id.email_login_forget);
    if (tvForgetPassword == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.email_login_forget)));
    }
    TextView tvLoginOption = ViewBindings.findChildViewById(rootView, R.id.email_login_option);
    if (tvLoginOption == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.email_login_option)));
    }
    TextView tvLastEmailOtherWays = ViewBindings.findChildViewById(rootView, R.id.email_login_other_ways);
    if (tvLastEmailOtherWays == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.email_login_other_ways)));
    }
    // Throws ClassCastException if the root is not a LinearLayout; because this cast comes after
    // all child checks, a missing child is reported before a wrong root type.
    return new EmailLoginBinding((LinearLayout) rootView, tvTitle, etEmail, ivEmailClear, dividerEmail, etPassword, ivPasswordClear, ivPasswordShowHide, dividerPassword, btnLogin, tvForgetPassword, tvLoginOption, tvLastEmailOtherWays);
  }
}
