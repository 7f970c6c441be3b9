/*
 * Inflates or binds the activity_share_image layout and exposes its ConstraintLayout root twice:
 * as the private root and as the public container field. It also exposes a RecyclerView and a
 * ScrollView found by id. bind checks the two lookups in order and throws with the name of the
 * first id not found; otherwise it builds the instance through the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obvitec.qa.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShareImageBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView shareImageList;

  @NonNull
  public final ScrollView scrollContainer;

  private ShareImageBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RecyclerView shareImageList,
      @NonNull ScrollView scrollContainer) {
    this.rootView = rootView;
    this.container = container;
    this.shareImageList = shareImageList;
    this.scrollContainer = scrollContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareImageBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareImageBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching afterwards lets the root take layout params from parent
    // while the returned view stays the layout root that bind casts.
    View root = inflater.inflate(R.layout.activity_share_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareImageBinding2 bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast happens before the lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing child is reported.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.rv_share_image_content;
      // The field name differs from the id rv_share_image_content; only the id decides which view
      // is found.
      RecyclerView shareImageList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (shareImageList == null) {
        break missingId;
      }

      id = R.id.sv_share_image_container;
      ScrollView scrollContainer = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      return new ShareImageBinding2((ConstraintLayout) rootView, container, shareImageList,
          scrollContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
