/*
 * Binds the fragment_email_message layout, which has an e-mail input with a clear icon, a code
 * input, a send-code view and three divider views. inflate creates the tree and passes its root to
 * bind. bind resolves the seven children in field order and throws as soon as one is absent. The
 * private constructor only stores the results, so every public field is non-null and fixed for the
 * life of the binding.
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
 * Typed holder for the views of fragment_email_message: e-mail and e-mail code.
 */
public final class FragmentEmailMessageBinding implements ViewBinding {
  /**
   * The root LinearLayout given to bind; getRoot exposes it for adding to the screen.
   */
  private final LinearLayout rootView;

  public final EditText emailEditText;

  public final ImageView emailClearView;

  public final View emailDivider;

  public final EditText verifyCodeEditText;

  public final View sendCodeDivider;

  /**
   * Typed as TextView, so any TextView subclass under email_message_send binds; a view of another
   * type fails with a ClassCastException in bind.
   */
  public final TextView sendCodeView;

  public final View verifyCodeDivider;

  /**
   * Reached only through bind, after every argument has been checked, so it does no validation.
   */
  private FragmentEmailMessageBinding(@NonNull LinearLayout rootView, @NonNull EditText emailEditText, @NonNull ImageView emailClearView, @NonNull View emailDivider, @NonNull EditText verifyCodeEditText, @NonNull View sendCodeDivider, @NonNull TextView sendCodeView, @NonNull View verifyCodeDivider) {
    this.rootView = rootView;
    this.emailEditText = emailEditText;
    this.emailClearView = emailClearView;
    this.emailDivider = emailDivider;
    this.verifyCodeEditText = verifyCodeEditText;
    this.sendCodeDivider = sendCodeDivider;
    this.sendCodeView = sendCodeView;
    this.verifyCodeDivider = verifyCodeDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller adds getRoot to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the new root rather than the parent, which bind needs;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_email_message, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first view the layout lacks.
   */
  @NonNull
  public static FragmentEmailMessageBinding bind(@NonNull View rootView) {
    // Example: if email_message_code is absent, the first three lookups succeed and the fourth
    // throws with that id's full resource name appended to the prefix.
    EditText emailEditText = ViewBindings.findChildViewById(rootView, R.id.email_message_email);
    if (emailEditText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.email_message_email)));
    }
    ImageView emailClearView = ViewBindings.findChildViewById(rootView, R.id.email_message_email_clear);
    if (emailClearView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.email_message_email_clear)));
    }
    View emailDivider = ViewBindings.findChildViewById(rootView, R.id.email_message_email_divider);
    if (emailDivider == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.email_message_email_divider)));
    }
    EditText verifyCodeEditText = ViewBindings.findChildViewById(rootView, R.id.email_message_code);
    if (verifyCodeEditText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.email_message_code)));
    }
    View sendCodeDivider = ViewBindings.findChildViewById(rootView, R.id.email_message_send_divider);
    if (sendCodeDivider == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.email_message_send_divider)));
    }
    TextView sendCodeView = ViewBindings.findChildViewById(rootView, R.id.email_message_send);
    if (sendCodeView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.email_message_send)));
    }
    View verifyCodeDivider = ViewBindings.findChildViewById(rootView, R.id.email_message_code_divider);
    if (verifyCodeDivider == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.email_message_code_divider)));
    }
    // The cast happens only after all seven children are found, so a root that is not a
    // LinearLayout surfaces as ClassCastException only when the children are complete.
    return new FragmentEmailMessageBinding((LinearLayout) rootView, emailEditText, emailClearView, emailDivider, verifyCodeEditText, sendCodeDivider, sendCodeView, verifyCodeDivider);
  }
}
