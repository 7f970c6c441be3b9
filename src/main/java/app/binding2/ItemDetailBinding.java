/*
 * Binds item_detail, a LinearLayout with three dividers, a count text, a thumbnail, a
 * RelativeLayout panel and a title. inflate always inflates detached and hands the root to bind.
 * bind resolves the seven children in a fixed order, and the first null result ends the search and
 * becomes a NullPointerException naming that id. A returned instance therefore carries seven
 * non-null child views plus the root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvitec.qa.R;


public final class ItemDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bottomDivider, leftDivider and rightDivider are plain View fields, so callers get no
   * type-specific methods for them.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View leftDivider;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final RelativeLayout panelLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View rightDivider;

  private ItemDetailBinding(@NonNull LinearLayout rootView, @NonNull View bottomDivider,
      @NonNull View leftDivider, @NonNull TextView countText, @NonNull ImageView thumbImage,
      @NonNull RelativeLayout panelLayout, @NonNull TextView titleText,
      @NonNull View rightDivider) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.leftDivider = leftDivider;
    this.countText = countText;
    this.thumbImage = thumbImage;
    this.panelLayout = panelLayout;
    this.titleText = titleText;
    this.rightDivider = rightDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from the
    // parent without adding the view. Attachment then happens only through the branch below.
    View root = inflater.inflate(R.layout.item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id.
    int id;
    missingId: {
      // Lookup order matches the constructor's argument order. With bottom_divider present but
      // left_divider missing, id holds left_divider when the break fires, and the message names
      // it.
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.left_divider;
      View leftDivider = ViewBindings.findChildViewById(rootView, id);
      if (leftDivider == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.thumb_image;
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.panel_layout;
      RelativeLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      // titleText comes from detail_title_text, not from a plain title id.
      id = R.id.detail_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.right_divider;
      View rightDivider = ViewBindings.findChildViewById(rootView, id);
      if (rightDivider == null) {
        break missingId;
      }

      // The root cast to LinearLayout waits until all seven children have been found.
      return new ItemDetailBinding((LinearLayout) rootView, bottomDivider, leftDivider, countText,
          thumbImage, panelLayout, titleText, rightDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
