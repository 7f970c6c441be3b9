/*
 * Binds the fragment_phone_message layout: a country-code row, a phone input with a clear icon,
 * and a code input with a send view, plus the lines and dividers between them. inflate creates the
 * tree and passes the root to bind. bind looks up ten children in field order, throws
 * NullPointerException on the first absent one, and otherwise builds the binding through the
 * private constructor. Every field is final and non-null once construction succeeds.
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
 * Typed holder for the views of fragment_phone_message: phone number and SMS code.
 */
public final class PhoneMessageBinding implements ViewBinding {
  /**
   * The root object that bind received; getRoot returns it so callers can put it on screen.
   */
  private final LinearLayout rootView;

  /**
   * A nested LinearLayout under phone_message_country; any other view type there makes bind throw
   * ClassCastException.
   */
  public final LinearLayout countryCodeLayout;

  public final TextView countryCodeText;

  public final View countryCodeDivider;

  public final EditText phoneInput;

  public final ImageView phoneClearView;

  public final View phoneLine;

  public final EditText codeInput;

  public final View sendCodeDivider;

  /**
   * Typed as TextView, so any TextView subclass under phone_message_send binds.
   */
  public final TextView sendCodeButton;

  public final View codeLine;

  /**
   * Private and validation-free, because bind has already confirmed that each view is present.
   */
  private PhoneMessageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout countryCodeLayout, @NonNull TextView countryCodeText, @NonNull View countryCodeDivider, @NonNull EditText phoneInput, @NonNull ImageView phoneClearView, @NonNull View phoneLine, @NonNull EditText codeInput, @NonNull View sendCodeDivider, @NonNull TextView sendCodeButton, @NonNull View codeLine) {
    this.rootView = rootView;
    this.countryCodeLayout = countryCodeLayout;
    this.countryCodeText = countryCodeText;
    this.countryCodeDivider = countryCodeDivider;
    this.phoneInput = phoneInput;
    this.phoneClearView = phoneClearView;
    this.phoneLine = phoneLine;
    this.codeInput = codeInput;
    this.sendCodeDivider = sendCodeDivider;
    this.sendCodeButton = sendCodeButton;
    this.codeLine = codeLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no LayoutParams are built for the root until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is required here: with true, LayoutInflater returns the parent instead of the new
    // root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_phone_message, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first view the layout lacks.
   */
  @NonNull
  public static PhoneMessageBinding bind(@NonNull View rootView) {
    // For example, a tree lacking phone_message_code passes the first six lookups and throws on
    // the seventh; the send view and code line are never searched.
    LinearLayout countryCodeLayout = ViewBindings.findChildViewById(rootView, R.id.phone_message_country);
    if (countryCodeLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.phone_message_country)));
    }
    TextView countryCodeText = ViewBindings.findChildViewById(rootView, R.id.phone_message_country_code);
    if (countryCodeText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.phone_message_country_code)));
    }
    View countryCodeDivider = ViewBindings.findChildViewById(rootView, R.id.phone_message_country_divider);
    if (countryCodeDivider == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.phone_message_country_divider)));
    }
    EditText phoneInput = ViewBindings.findChildViewById(rootView, R.id.phone_message_phone);
    if (phoneInput == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.phone_message_phone)));
    }
    ImageView phoneClearView = ViewBindings.findChildViewById(rootView, R.id.phone_message_phone_clear);
    if (phoneClearView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.phone_message_phone_clear)));
    }
    View phoneLine = ViewBindings.findChildViewById(rootView, R.id.phone_message_phone_line);
    if (phoneLine == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.phone_message_phone_line)));
    }
    EditText codeInput = ViewBindings.findChildViewById(rootView, R.id.phone_message_code);
    if (codeInput == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.phone_message_code)));
    }
    View sendCodeDivider = ViewBindings.findChildViewById(rootView, R.id.phone_message_send_divider);
    if (sendCodeDivider == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.phone_message_send_divider)));
    }
    TextView sendCodeButton = ViewBindings.findChildViewById(rootView, R.id.phone_message_send);
    if (sendCodeButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.phone_message_send)));
    }
    View codeLine = ViewBindings.findChildViewById(rootView, R.id.phone_message_code_line);
    if (codeLine == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.phone_message_code_line)));
    }
    // The root is cast only after all ten children are found, so a root of the wrong type shows up
    // as ClassCastException here rather than earlier.
    return new PhoneMessageBinding((LinearLayout) rootView, countryCodeLayout, countryCodeText, countryCodeDivider, phoneInput, phoneClearView, phoneLine, codeInput, sendCodeDivider, sendCodeButton, codeLine);
  }
}
