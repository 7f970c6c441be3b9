/*
 * Binds profile_card, a ConstraintLayout holding an AnimRelativeLayout, three text views, a
 * circular avatar and a rounded cover image taken from third-party image view libraries. inflate
 * creates the tree detached, attaches it on request, and passes its root to bind. bind fetches
 * each child by id in order and builds the binding only when all six are present; otherwise it
 * throws with the first missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alvero.hcbase.widget.AnimRelativeLayout;

import com.obvitec.qa.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child AnimRelativeLayout, distinct from the root, which here is a ConstraintLayout.
   */
  @NonNull
  public final AnimRelativeLayout animLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final RoundedImageView coverImage;

  private ProfileCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimRelativeLayout animLayout, @NonNull TextView subtitleText,
      @NonNull TextView timeText, @NonNull TextView titleText,
      @NonNull CircleImageView avatarImage, @NonNull RoundedImageView coverImage) {
    this.rootView = rootView;
    this.animLayout = animLayout;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.anim_layout;
      // The lookup's type comes from the variable. A view with anim_layout that is not an
      // AnimRelativeLayout therefore fails with a ClassCastException rather than a missing-id
      // error.
      AnimRelativeLayout animLayout = ViewBindings.findChildViewById(rootView, id);
      if (animLayout == null) {
        break missingId;
      }

      // The subtitle and title ids carry a profile_ prefix, which keeps them apart from the
      // same-named fields that other bindings in this package fill from info_ ids.
      id = R.id.profile_subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.profile_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // avatarImage is a CircleImageView and coverImage a RoundedImageView. Each is found under
      // its own id, so swapping their types in the layout would break the typed assignment.
      id = R.id.avatar_image;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.cover_image;
      RoundedImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      return new ProfileCardBinding((ConstraintLayout) rootView, animLayout, subtitleText,
          timeText, titleText, avatarImage, coverImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
