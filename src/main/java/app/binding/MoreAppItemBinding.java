/*
 * Wraps an already-inflated view tree whose root is a ConstraintLayout and exposes its required
 * child views as final fields. The static bind method is the only way to build an instance. It
 * casts the root, looks up five children by id in a fixed order and hands them to the private
 * constructor, or throws naming the first id it could not find. No inflate method is provided, so
 * callers inflate the layout themselves and pass the resulting view to bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvitec.qa.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MoreAppItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivMoreAppNext;

  @NonNull
  public final QMUIRadiusImageView2 rivMoreAppImage;

  @NonNull
  public final TextView tvMoreAppIntroduction;

  @NonNull
  public final TextView tvMoreAppTitle;

  @NonNull
  public final View viewMoreAppSplitLine;

  private MoreAppItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivMoreAppNext,
      @NonNull QMUIRadiusImageView2 rivMoreAppImage, @NonNull TextView tvMoreAppIntroduction,
      @NonNull TextView tvMoreAppTitle, @NonNull View viewMoreAppSplitLine) {
    this.rootView = rootView;
    this.container = container;
    this.ivMoreAppNext = ivMoreAppNext;
    this.rivMoreAppImage = rivMoreAppImage;
    this.tvMoreAppIntroduction = tvMoreAppIntroduction;
    this.tvMoreAppTitle = tvMoreAppTitle;
    this.viewMoreAppSplitLine = viewMoreAppSplitLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreAppItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than with the missing-view exception below.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_more_app_next;
      // findChildViewById searches only the root's descendants and never the root itself, so this
      // id must be set on a child view.
      ImageView ivMoreAppNext = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMoreAppNext == null) {
        break missingId;
      }

      id = R.id.riv_more_app_image;
      QMUIRadiusImageView2 rivMoreAppImage = (QMUIRadiusImageView2) ViewBindings.findChildViewById(rootView, id);
      if (rivMoreAppImage == null) {
        break missingId;
      }

      id = R.id.tv_more_app_introduction;
      TextView tvMoreAppIntroduction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoreAppIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_more_app_title;
      TextView tvMoreAppTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoreAppTitle == null) {
        break missingId;
      }

      id = R.id.view_more_app_split_line;
      View viewMoreAppSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreAppSplitLine == null) {
        break missingId;
      }

      return new MoreAppItemBinding((ConstraintLayout) rootView, container, ivMoreAppNext,
          rivMoreAppImage, tvMoreAppIntroduction, tvMoreAppTitle, viewMoreAppSplitLine);
    }
    // Reached only through a break, with id still holding the resource id of the lookup that
    // returned null; getResourceName turns that id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
