/*
 * Wraps the view_search layout: a LinearLayout root with two text inputs, three plain views, an
 * inner LinearLayout, an icon and a label. inflate builds the tree and passes it to bind. bind
 * resolves eight ids in order and throws a NullPointerException naming the first one that is
 * missing; otherwise it returns a holder with final references into that tree.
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

public final class SearchBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final EditText filterInput;

  @NonNull
  public final View leftDivider;

  @NonNull
  public final View rightDivider;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final TextView actionLabel;

  @NonNull
  public final View footerDivider;

  private SearchBarBinding(@NonNull LinearLayout rootView, @NonNull EditText searchInput,
      @NonNull EditText filterInput, @NonNull View leftDivider, @NonNull View rightDivider,
      @NonNull LinearLayout actionContainer, @NonNull ImageView actionIcon,
      @NonNull TextView actionLabel, @NonNull View footerDivider) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.filterInput = filterInput;
    this.leftDivider = leftDivider;
    this.rightDivider = rightDivider;
    this.actionContainer = actionContainer;
    this.actionIcon = actionIcon;
    this.actionLabel = actionLabel;
    this.footerDivider = footerDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation. The explicit addView below attaches
    // the root when asked, and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.view_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup first stores its id. If both inputs and line_1 are found but line_2 is not, the
    // fourth check breaks out and the error names line_2.
    missingId: {
      id = R.id.f_inp1;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.f_inp2;
      EditText filterInput = ViewBindings.findChildViewById(rootView, id);
      if (filterInput == null) {
        break missingId;
      }

      // line_1, line_2 and lyt_divider match ids used by view_form_input. The lookup is scoped to
      // the views below this root, so those ids do not collide.
      id = R.id.line_1;
      View leftDivider = ViewBindings.findChildViewById(rootView, id);
      if (leftDivider == null) {
        break missingId;
      }

      id = R.id.line_2;
      View rightDivider = ViewBindings.findChildViewById(rootView, id);
      if (rightDivider == null) {
        break missingId;
      }

      id = R.id.lyt_divider;
      LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.i_icon2;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.action_text;
      TextView actionLabel = ViewBindings.findChildViewById(rootView, id);
      if (actionLabel == null) {
        break missingId;
      }

      id = R.id.line_3;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all eight children are found, so a wrong root type shows
      // up as ClassCastException and not as the missing-view message.
      return new SearchBarBinding((LinearLayout) rootView, searchInput, filterInput, leftDivider,
          rightDivider, actionContainer, actionIcon, actionLabel, footerDivider);
    }
    // Maps the saved id back to its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
