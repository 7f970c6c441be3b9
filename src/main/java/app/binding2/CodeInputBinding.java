/*
 * Binds the views of R.layout.account_code_layout into a holder with eleven typed fields under a
 * LinearLayout root. inflate builds the layout and forwards its root to bind. bind resolves the
 * eleven IDs in order and builds the holder only when all are found; otherwise it throws with the
 * first absent ID. Several IDs here also appear in AccountFormBinding under other field names, and
 * each binding searches only the root it is given, so the reuse does not clash.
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


public final class CodeInputBinding implements ViewBinding {
  /**
   * Cast to LinearLayout in bind only after every child lookup has succeeded.
   */
  private final LinearLayout rootView;

  public final EditText firstInput;

  public final EditText secondInput;

  public final ImageView iconImage;

  public final View leftDivider;

  public final View rightDivider;

  public final LinearLayout container;

  public final ImageView actionIcon;

  public final TextView labelText;

  public final TextView hintText;

  public final View topSpacer;

  public final View bottomSpacer;

  private CodeInputBinding(@NonNull LinearLayout rootView, @NonNull EditText firstInput,
      @NonNull EditText secondInput, @NonNull ImageView iconImage, @NonNull View leftDivider,
      @NonNull View rightDivider, @NonNull LinearLayout container, @NonNull ImageView actionIcon,
      @NonNull TextView labelText, @NonNull TextView hintText, @NonNull View topSpacer,
      @NonNull View bottomSpacer) {
    this.rootView = rootView;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.iconImage = iconImage;
    this.leftDivider = leftDivider;
    this.rightDivider = rightDivider;
    this.container = container;
    this.actionIcon = actionIcon;
    this.labelText = labelText;
    this.hintText = hintText;
    this.topSpacer = topSpacer;
    this.bottomSpacer = bottomSpacer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The inflater never attaches the view itself, because passing parent with false only shapes the
   * root's layout params; addView runs only when attachToParent is true.
   */
  @NonNull
  public static CodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_code_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CodeInputBinding bind(@NonNull View rootView) {
    // Holds the most recent ID tried, which is the one reported if the labeled block is left
    // early.
    int id;
    missingId: {
      id = R.id.z_password;
      EditText firstInput = ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = R.id.a0_password_first;
      EditText secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      // R.id.y0_icon_close fills iconImage here and iconClose in AccountFormBinding.
      id = R.id.y0_icon_close;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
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

      // R.id.n0_delete must be a LinearLayout in this layout; a view of another type there fails
      // the implicit cast with ClassCastException rather than reaching the null check.
      id = R.id.n0_delete;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.o1_icon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.l2_input_hint;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.v2_input_hint;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.l3_space;
      View topSpacer = ViewBindings.findChildViewById(rootView, id);
      if (topSpacer == null) {
        break missingId;
      }

      // Last lookup: if only R.id.n3_space2 is missing, all ten earlier views are found before the
      // throw reports it.
      id = R.id.n3_space2;
      View bottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacer == null) {
        break missingId;
      }

      return new CodeInputBinding((LinearLayout) rootView, firstInput, secondInput, iconImage,
          leftDivider, rightDivider, container, actionIcon, labelText, hintText, topSpacer,
          bottomSpacer);
    }
    // Resolves the failing ID to its resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
