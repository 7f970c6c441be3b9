/*
 * Binds the edit_form layout, a LinearLayout holding a toolbar, title and content edit fields, a
 * clear icon, three labels and several divider views, into one object with a final field per view.
 * inflate produces the view tree and passes it straight to bind. bind resolves all ten children by
 * id in declaration order and builds the binding only when every one is present; otherwise it
 * throws, naming the first missing id. Fields are set once in the constructor and never change, so
 * a binding stays tied to the view tree it was built from.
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

import com.alvero.hcbase.widget.MojiToolbar;

import com.obvitec.qa.R;


public final class EditFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final EditText titleEdit;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final MojiToolbar toolbar;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final View topDivider;

  private EditFormBinding(@NonNull LinearLayout rootView, @NonNull EditText contentEdit,
      @NonNull EditText titleEdit, @NonNull View bottomDivider, @NonNull View footerDivider,
      @NonNull ImageView clearIcon, @NonNull MojiToolbar toolbar, @NonNull TextView labelOne,
      @NonNull TextView labelTwo, @NonNull TextView labelThree, @NonNull View topDivider) {
    this.rootView = rootView;
    this.contentEdit = contentEdit;
    this.titleEdit = titleEdit;
    this.bottomDivider = bottomDivider;
    this.footerDivider = footerDivider;
    this.clearIcon = clearIcon;
    this.toolbar = toolbar;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that bind receives the inflated layout root itself. When
    // the inflater attaches, it returns the parent instead, which bind would then search and cast.
    View root = inflater.inflate(R.layout.edit_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFormBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id.
    int id;
    missingId: {
      // Each of the ten lookups sets id before searching, so on failure id holds the view just
      // tried. For example, if title_edit and toolbar are both absent, the exception cites
      // title_edit.
      id = R.id.content_edit;
      EditText contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.title_edit;
      EditText titleEdit = ViewBindings.findChildViewById(rootView, id);
      if (titleEdit == null) {
        break missingId;
      }

      id = R.id.edit_bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.footer_divider;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      id = R.id.clear_icon;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      // The helper's return type is inferred from the MojiToolbar variable. A view with this id
      // but of another type therefore fails with a ClassCastException at this assignment, not with
      // a missing-id error.
      id = R.id.toolbar;
      MojiToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.label_one;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.label_two;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      // labelThree is bound from caption_text, an id also used by other layouts in this package.
      // The lookup searches only within this root, so the same id in another layout does not
      // interfere.
      id = R.id.caption_text;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      return new EditFormBinding((LinearLayout) rootView, contentEdit, titleEdit, bottomDivider,
          footerDivider, clearIcon, toolbar, labelOne, labelTwo, labelThree, topDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
