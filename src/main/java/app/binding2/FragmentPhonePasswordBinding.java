/*
 * Binds the fragment_phone_password layout: a country-code row with its text and line, a phone
 * input with an icon and line, and a password input with an icon and line. inflate builds the tree
 * and gives its root to bind. bind finds the nine children in field order and fails fast on the
 * first absent id. The private constructor keeps the results in final public fields. Callers read
 * those fields directly; nothing here adds listeners or state beyond the references.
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
 * Typed holder for the views of fragment_phone_password: phone number and password.
 */
public final class FragmentPhonePasswordBinding implements ViewBinding {
  /**
   * The root passed to bind; it is a separate LinearLayout from countryCodeSelector below.
   */
  private final LinearLayout rootView;

  /**
   * A nested LinearLayout under phone_password_country, distinct from the root; declaring it as
   * LinearLayout means a view of another type there makes bind throw ClassCastException.
   */
  public final LinearLayout countryCodeSelector;

  public final TextView textCountryCode;

  public final View countryCodeLine;

  public final EditText editPhone;

  /**
   * Bound to the phone_password_phone_clear id.
   */
  public final ImageView phoneIcon;

  public final View phoneLine;

  public final EditText editPassword;

  /**
   * Bound to the phone_password_password_toggle id.
   */
  public final ImageView passwordIcon;

  public final View passwordLine;

  /**
   * Reached only through bind, which has rejected every null beforehand.
   */
  private FragmentPhonePasswordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout countryCodeSelector, @NonNull TextView textCountryCode, @NonNull View countryCodeLine, @NonNull EditText editPhone, @NonNull ImageView phoneIcon, @NonNull View phoneLine, @NonNull EditText editPassword, @NonNull ImageView passwordIcon, @NonNull View passwordLine) {
    this.rootView = rootView;
    this.countryCodeSelector = countryCodeSelector;
    this.textCountryCode = textCountryCode;
    this.countryCodeLine = countryCodeLine;
    this.editPhone = editPhone;
    this.phoneIcon = phoneIcon;
    this.phoneLine = phoneLine;
    this.editPassword = editPassword;
    this.passwordIcon = passwordIcon;
    this.passwordLine = passwordLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhonePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root's layout_ attributes are dropped; the caller
    // attaches getRoot later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhonePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false because with true LayoutInflater returns the parent, not the root that bind
    // must search.
    View root = inflater.inflate(R.layout.fragment_phone_password, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first view the layout lacks.
   */
  @NonNull
  public static FragmentPhonePasswordBinding bind(@NonNull View rootView) {
    // Lookups follow the row order of country, phone, then password. For example, a layout without
    // phone_password_password_line passes eight lookups and throws on the ninth with that resource
    // name.
    LinearLayout countryCodeSelector = ViewBindings.findChildViewById(rootView, R.id.phone_password_country);
    if (countryCodeSelector == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.phone_password_country)));
    }
    TextView textCountryCode = ViewBindings.findChildViewById(rootView, R.id.phone_password_country_code);
    if (textCountryCode == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.phone_password_country_code)));
    }
    View countryCodeLine = ViewBindings.findChildViewById(rootView, R.id.phone_password_country_line);
    if (countryCodeLine == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.phone_password_country_line)));
    }
    EditText editPhone = ViewBindings.findChildViewById(rootView, R.id.phone_password_phone);
    if (editPhone == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.phone_password_phone)));
    }
    ImageView phoneIcon = ViewBindings.findChildViewById(rootView, R.id.phone_password_phone_clear);
    if (phoneIcon == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.phone_password_phone_clear)));
    }
    View phoneLine = ViewBindings.findChildViewById(rootView, R.id.phone_password_phone_line);
    if (phoneLine == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.phone_password_phone_line)));
    }
    EditText editPassword = ViewBindings.findChildViewById(rootView, R.id.phone_password_password);
    if (editPassword == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.phone_password_password)));
    }
    ImageView passwordIcon = ViewBindings.findChildViewById(rootView, R.id.phone_password_password_toggle);
    if (passwordIcon == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.phone_password_password_toggle)));
    }
    View passwordLine = ViewBindings.findChildViewById(rootView, R.id.phone_password_password_line);
    if (passwordLine == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.phone_password_password_line)));
    }
    // Casts the root only after all children are found; a root that is not a LinearLayout throws
    // ClassCastException here.
    return new FragmentPhonePasswordBinding((LinearLayout) rootView, countryCodeSelector, textCountryCode, countryCodeLine, editPhone, phoneIcon, phoneLine, editPassword, passwordIcon, passwordLine);
  }
}
