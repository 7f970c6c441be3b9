/*
 * Wraps the anim_image layout so callers get its root AnimRelativeLayout and its one ImageView as
 * typed fields instead of repeated lookups. Both inflate overloads funnel into bind, which finds
 * the child by id and throws if it is absent, so every instance holds non-null views.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvero.hcbase.widget.AnimRelativeLayout;

import com.obvitec.qa.R;


public final class AnimImageBinding implements ViewBinding {
  @NonNull
  private final AnimRelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  private AnimImageBinding(@NonNull AnimRelativeLayout rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public AnimRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimImageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a standalone view tree whose root gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still handed to the inflater so it can derive the root's layout params, but
    // attaching is left to the next step.
    View root = inflater.inflate(R.layout.anim_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast to AnimRelativeLayout comes only after the child is found, so a missing
      // image_view is reported by id before a wrong root type could raise a ClassCastException.
      return new AnimImageBinding((AnimRelativeLayout) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
