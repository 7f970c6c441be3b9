/*
 * Inflates or binds a profile header rooted in a ConstraintLayout, with a circular avatar image
 * and three labels. inflate creates the tree and calls bind. bind finds the four children by id in
 * order and throws naming the first one absent. On success it returns the binding, whose final
 * fields are set once.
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

import com.obvitec.qa.R;


import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView subtitleLabel;

  @NonNull
  public final TextView detailLabel;

  private ProfileHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull TextView nameLabel,
      @NonNull TextView subtitleLabel, @NonNull TextView detailLabel) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.nameLabel = nameLabel;
    this.subtitleLabel = subtitleLabel;
    this.detailLabel = detailLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the three-argument overload exists. A null parent is allowed only together with
    // attachToParent false, because addView is called on parent otherwise.
    View root = inflater.inflate(R.layout.profileHeader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the block with id holding its own id, so the error names that
    // view.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // nameLabel is read from the primaryLabel id, which other layouts also use.
      id = R.id.primaryLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.profileSubtitle;
      TextView subtitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLabel == null) {
        break missingId;
      }

      id = R.id.profileDetail;
      TextView detailLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailLabel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type fails here.
      return new ProfileHeaderBinding((ConstraintLayout) rootView, avatar, nameLabel,
          subtitleLabel, detailLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
