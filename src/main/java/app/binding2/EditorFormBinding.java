/*
 * Binds a larger editor view tree rooted in a LinearLayout and exposes thirteen typed children:
 * two text inputs, several labels, two nested layouts, a button row, an icon and three plain views
 * used as dividers and spacer. inflate creates the tree and always passes it to bind. bind checks
 * every child in a fixed order and throws on the first one absent, naming it. Otherwise it fills
 * the final fields once through the private constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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


public final class EditorFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final EditText titleInput;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final View spacer;

  @NonNull
  public final TextView secondaryLabel;

  @NonNull
  public final EditText subtitleInput;

  @NonNull
  public final TextView primaryLabel;

  @NonNull
  public final TextView hintLabel;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final View dividerTop;

  /**
   * The parameter order differs from the lookup order in bind. When adding a view, its position
   * here and its argument in the constructor call in bind must match.
   */
  private EditorFormBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout actionLayout,
      @NonNull LinearLayout buttonRow, @NonNull RelativeLayout contentLayout,
      @NonNull EditText titleInput, @NonNull TextView statusLabel, @NonNull View spacer,
      @NonNull TextView secondaryLabel, @NonNull EditText subtitleInput,
      @NonNull TextView primaryLabel, @NonNull TextView hintLabel, @NonNull View dividerBottom,
      @NonNull ImageView iconView, @NonNull View dividerTop) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.buttonRow = buttonRow;
    this.contentLayout = contentLayout;
    this.titleInput = titleInput;
    this.statusLabel = statusLabel;
    this.spacer = spacer;
    this.secondaryLabel = secondaryLabel;
    this.subtitleInput = subtitleInput;
    this.primaryLabel = primaryLabel;
    this.hintLabel = hintLabel;
    this.dividerBottom = dividerBottom;
    this.iconView = iconView;
    this.dividerTop = dividerTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this three-argument overload exists. Callers without a container pass null and false.
    // With attachToParent true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.editorForm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorFormBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching. A break therefore leaves id naming the
    // view that was missing, which the error message after the block relies on.
    missingId: {
      id = R.id.titleInput;
      EditText titleInput = ViewBindings.findChildViewById(rootView, id);
      if (titleInput == null) {
        break missingId;
      }

      // subtitleInput is read from the textInput id. That id is shared with the input in
      // InputRowBinding, so the two layouts must keep it on an EditText.
      id = R.id.textInput;
      EditText subtitleInput = ViewBindings.findChildViewById(rootView, id);
      if (subtitleInput == null) {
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

      // spacer is typed only as View, so any widget carrying this id satisfies the lookup.
      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.buttonRow;
      LinearLayout buttonRow = ViewBindings.findChildViewById(rootView, id);
      if (buttonRow == null) {
        break missingId;
      }

      id = R.id.primaryLabel;
      TextView primaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (primaryLabel == null) {
        break missingId;
      }

      id = R.id.secondaryLabel;
      TextView secondaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondaryLabel == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // Views are matched anywhere below the root, not only as direct children. This is why
      // contentLayout and the views it may contain can each be found from the root.
      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.actionLayout;
      RelativeLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.hintLabel;
      TextView hintLabel = ViewBindings.findChildViewById(rootView, id);
      if (hintLabel == null) {
        break missingId;
      }

      // statusLabel is checked last. If both it and an earlier view are missing, the earlier one
      // is the one reported.
      id = R.id.statusLabel;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A root of any other type throws ClassCastException after
      // all thirteen lookups have passed.
      return new EditorFormBinding((LinearLayout) rootView, actionLayout, buttonRow, contentLayout,
          titleInput, statusLabel, spacer, secondaryLabel, subtitleInput, primaryLabel, hintLabel,
          dividerBottom, iconView, dividerTop);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
