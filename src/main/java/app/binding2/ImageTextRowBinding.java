/*
 * Wraps an already inflated row, rooted in a LinearLayout, with references to an icon and two
 * labels. No inflate method exists, so callers inflate the row themselves and pass its root to
 * bind. bind either returns a complete binding or throws naming the first missing id.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvitec.qa.R;

public final class ImageTextRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView subtitleLabel;

  private ImageTextRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView titleLabel, @NonNull TextView subtitleLabel) {
    this.rootView = rootView;
    this.icon = icon;
    this.titleLabel = titleLabel;
    this.subtitleLabel = subtitleLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run icon, title, subtitle. A row lacking both labels reports rowTitle.
   */
  @NonNull
  public static ImageTextRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rowIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.rowTitle;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.rowSubtitle;
      TextView subtitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLabel == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ImageTextRowBinding((LinearLayout) rootView, icon, titleLabel, subtitleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
