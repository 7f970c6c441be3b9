/*
 * Collects the ten required children of R.layout.account_phone_input_layout and its LinearLayout
 * root into final fields. inflate builds the layout, attaches it only on request and defers to
 * bind. bind fetches each ID in turn and throws on the first absent view, so any binding it
 * returns has every field set to a non-null view.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvitec.qa.R;


public final class PhoneInputBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Found under R.id.z_password, the ID that fills etPasswordView in AccountFormBinding.
   */
  public final EditText phoneInput;

  public final ImageView countryIcon;

  public final View leftDivider;

  public final View rightDivider;

  public final LinearLayout container;

  /**
   * Found under R.id.l1_edit, a second EditText apart from phoneInput.
   */
  public final EditText codeInput;

  public final ImageView clearIcon;

  public final ImageView sendIcon;

  public final TextView hintText;

  public final View bottomDivider;

  /**
   * Arguments land in fields in the same order; bind passes only views it has checked for null.
   */
  private PhoneInputBinding(@NonNull LinearLayout rootView, @NonNull EditText phoneInput,
      @NonNull ImageView countryIcon, @NonNull View leftDivider, @NonNull View rightDivider,
      @NonNull LinearLayout container, @NonNull EditText codeInput,
      @NonNull ImageView clearIcon, @NonNull ImageView sendIcon, @NonNull TextView hintText,
      @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.phoneInput = phoneInput;
    this.countryIcon = countryIcon;
    this.leftDivider = leftDivider;
    this.rightDivider = rightDivider;
    this.container = container;
    this.codeInput = codeInput;
    this.clearIcon = clearIcon;
    this.sendIcon = sendIcon;
    this.hintText = hintText;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with false makes the inflater return the layout root; when attachToParent is true,
   * that root is then added to parent before binding.
   */
  @NonNull
  public static PhoneInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_phone_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneInputBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failure path can name the ID that was not found.
    int id;
    // Ten lookups leave this block on the first null. Example: if R.id.m1_image is missing,
    // codeInput and every earlier view are found, clearIcon's lookup breaks, and R.id.o1_icon
    // onward is never searched.
    missingId: {
      id = R.id.z_password;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.y0_icon_close;
      ImageView countryIcon = ViewBindings.findChildViewById(rootView, id);
      if (countryIcon == null) {
        break missingId;
      }

      id = R.id.c0_divider;
      View leftDivider = ViewBindings.findChildViewById(rootView, id);
      if (leftDivider == null) {
        break missingId;
      }

      id = R.id.e0_divider;
      View rightDivider = ViewBindings.findChildViewById(rootView, id);
      if (rightDivider == null) {
        break missingId;
      }

      id = R.id.n0_delete;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.l1_edit;
      EditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.m1_image;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.o1_icon;
      ImageView sendIcon = ViewBindings.findChildViewById(rootView, id);
      if (sendIcon == null) {
        break missingId;
      }

      id = R.id.l2_input_hint;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.l3_space;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      return new PhoneInputBinding((LinearLayout) rootView, phoneInput, countryIcon, leftDivider,
          rightDivider, container, codeInput, clearIcon, sendIcon, hintText, bottomDivider);
    }
    // getResourceName expands the failed ID into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
