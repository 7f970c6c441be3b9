/*
 * Inflates or binds the share-image layout and exposes its root FrameLayout twice, as getRoot()
 * and as flRoot, together with the fl_share_container frame. Both inflate paths end in bind. bind
 * looks the container up under the root and, if it is missing, throws a NullPointerException that
 * names the missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvitec.qa.R;

/**
 * Binding for the share-image screen: the root frame and the container of the share panel.
 */
public final class ActivityShareImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final FrameLayout flShareContainer;

  private ActivityShareImageBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flShareContainer) {
    this.rootView = rootView;
    this.flRoot = rootView;
    this.flShareContainer = flShareContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so parent supplies the layout
    // params but the returned root is always the inflated view. With attachToParent true and a
    // null parent, addView throws.
    View root = inflater.inflate(R.layout.activity_moji_share_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareImageBinding bind(@NonNull View rootView) {
    FrameLayout flShareContainer = ViewBindings.findChildViewById(rootView, R.id.fl_share_container);
    if (flShareContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.fl_share_container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast assumes the layout's root is a FrameLayout; a root of any other type fails here
    // with a ClassCastException.
    return new ActivityShareImageBinding((FrameLayout) rootView, flShareContainer);
  }
}
