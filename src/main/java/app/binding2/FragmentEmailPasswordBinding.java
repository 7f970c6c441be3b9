/*
 * Binds the fragment_email_password layout: an e-mail input with a clear icon and divider, and a
 * password input with a toggle icon and divider. The flow runs from inflate, which builds the
 * tree, to bind, which finds the six children by id and throws on the first absent one. It ends in
 * the private constructor, which keeps the references in final fields. Each binding instance
 * belongs to exactly one inflated tree and never re-reads it.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvitec.qa.R;

/**
 * Typed holder for the views of fragment_email_password: e-mail and password.
 */
public final class FragmentEmailPasswordBinding implements ViewBinding {
  /**
   * The same object that was passed to bind; getRoot returns it as the binding's root.
   */
  private final LinearLayout rootView;

  public final EditText emailEditText;

  public final ImageView emailClearView;

  public final View emailDivider;

  public final EditText passwordEditText;

  /**
   * Bound to email_password_password_toggle; it is declared as ImageView, so any other view type
   * under that id makes bind throw ClassCastException.
   */
  public final ImageView passwordToggleView;

  public final View passwordDivider;

  /**
   * Private; bind is the only caller, and it has already confirmed that each view exists.
   */
  private FragmentEmailPasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText emailEditText, @NonNull ImageView emailClearView, @NonNull View emailDivider, @NonNull EditText passwordEditText, @NonNull ImageView passwordToggleView, @NonNull View passwordDivider) {
    this.rootView = rootView;
    this.emailEditText = emailEditText;
    this.emailClearView = emailClearView;
    this.emailDivider = emailDivider;
    this.passwordEditText = passwordEditText;
    this.passwordToggleView = passwordToggleView;
    this.passwordDivider = passwordDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into LayoutParams until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, because LayoutInflater with attach set returns the parent, not
    // the root bind expects.
    View root = inflater.inflate(R.layout.fragment_email_password, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first view the layout lacks.
   */
  @NonNull
  public static FragmentEmailPasswordBinding bind(@NonNull View rootView) {
    // The lookups go e-mail first, then password. For example, a layout missing only
    // email_password_password_toggle fails on the fifth lookup, with that name in the message.
    EditText emailEditText = ViewBindings.findChildViewById(rootView, R.id.email_password_email);
    if (emailEditText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.email_password_email)));
    }
    ImageView emailClearView = ViewBindings.findChildViewById(rootView, R.id.email_password_email_clear);
    if (emailClearView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.email_password_email_clear)));
    }
    View emailDivider = ViewBindings.findChildViewById(rootView, R.id.email_password_email_divider);
    if (emailDivider == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.email_password_email_divider)));
    }
    EditText passwordEditText = ViewBindings.findChildViewById(rootView, R.id.email_password_password);
    if (passwordEditText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.email_password_password)));
    }
    ImageView passwordToggleView = ViewBindings.findChildViewById(rootView, R.id.email_password_password_toggle);
    if (passwordToggleView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.email_password_password_toggle)));
    }
    View passwordDivider = ViewBindings.findChildViewById(rootView, R.id.email_password_password_divider);
    if (passwordDivider == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.email_password_password_divider)));
    }
    // Throws ClassCastException if the root is not a LinearLayout; this is checked last, after all
    // children are found.
    return new FragmentEmailPasswordBinding((LinearLayout) rootView, emailEditText, emailClearView, emailDivider, passwordEditText, passwordToggleView, passwordDivider);
  }
}
