/*
 * Inflates or binds an input row rooted in a LinearLayout, with a text input, an action button,
 * labels, an icon, nested layouts and two dividers. inflate builds the tree and passes it to bind.
 * bind looks up nine children by id in a fixed order and throws on the first one absent. When all
 * are found, it stores them once through the private constructor. Several ids here are also used
 * by EditorFormBinding, though some are mapped to different field names and widget types.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvitec.qa.R;


public final class InputRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView hintLabel;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View dividerTop;

  private InputRowBinding(@NonNull LinearLayout rootView, @NonNull Button actionButton,
      @NonNull LinearLayout buttonRow, @NonNull RelativeLayout contentLayout,
      @NonNull EditText input, @NonNull TextView label, @NonNull TextView hintLabel,
      @NonNull View dividerBottom, @NonNull ImageView icon, @NonNull View dividerTop) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.buttonRow = buttonRow;
    this.contentLayout = contentLayout;
    this.input = input;
    this.label = label;
    this.hintLabel = hintLabel;
    this.dividerBottom = dividerBottom;
    this.icon = icon;
    this.dividerTop = dividerTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it. The
    // inflater itself never attaches, so the root is added at most once.
    View root = inflater.inflate(R.layout.inputRow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputRowBinding bind(@NonNull View rootView) {
    int id;
    // Whichever lookup fails first breaks to the code after this block, with id still holding that
    // lookup's id.
    missingId: {
      id = R.id.textInput;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.buttonRow;
      LinearLayout buttonRow = ViewBindings.findChildViewById(rootView, id);
      if (buttonRow == null) {
        break missingId;
      }

      // actionButton is found under the primaryLabel id and typed as Button. The layout must put a
      // Button there, while EditorFormBinding reads the same id as a TextView.
      id = R.id.primaryLabel;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // label is read from the secondaryLabel id.
      id = R.id.secondaryLabel;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.hintLabel;
      TextView hintLabel = ViewBindings.findChildViewById(rootView, id);
      if (hintLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new InputRowBinding((LinearLayout) rootView, actionButton, buttonRow, contentLayout,
          input, label, hintLabel, dividerBottom, icon, dividerTop);
    }
    // The NullPointerException carries the full resource name of the missing id, for example one
    // ending in id/hintLabel when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
