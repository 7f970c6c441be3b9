/*
 * Inflates or binds the activity_violating_content layout and exposes its ConstraintLayout root
 * twice, as rootView and container, plus one ImageView found by id. Only the three-argument
 * inflate exists, so callers always state a parent and whether to attach.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvitec.qa.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViolatingContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView noneDisplayImage;

  private ViolatingContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView noneDisplayImage) {
    this.rootView = rootView;
    this.container = container;
    this.noneDisplayImage = noneDisplayImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViolatingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the layout root. A non-null
    // parent still supplies its layout params, and the attaching happens on the next lines.
    View root = inflater.inflate(R.layout.activity_violating_content, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViolatingContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view.
    int id;
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_violating_content_none_display;
      // No cast is written because the generic return type of findChildViewById is inferred as
      // ImageView from the variable.
      ImageView noneDisplayImage = ViewBindings.findChildViewById(rootView, id);
      if (noneDisplayImage == null) {
        break missingId;
      }

      return new ViolatingContentBinding((ConstraintLayout) rootView, container, noneDisplayImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
