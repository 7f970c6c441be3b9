/*
 * Wraps a layout whose root is itself a MojiRefreshLoadLayout and which exposes no child views.
 * bind therefore does no lookups and only casts the root, and inflate is the only way to build one
 * from a layout resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvitec.qa.R;
import com.alvero.hcbase.widget.MojiRefreshLoadLayout;

public final class MojiStoreBinding implements ViewBinding {
  @NonNull
  private final MojiRefreshLoadLayout rootView;

  @NonNull
  public final MojiRefreshLoadLayout rootLayout;

  private MojiStoreBinding(@NonNull MojiRefreshLoadLayout rootView,
      @NonNull MojiRefreshLoadLayout rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public MojiRefreshLoadLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MojiStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_moji_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MojiStoreBinding bind(@NonNull View rootView) {
    // Without this check the cast would pass null through and the binding would hold a null root.
    // With no children there is no missing-view case.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MojiRefreshLoadLayout rootLayout = (MojiRefreshLoadLayout) rootView;

    // The same cast root fills both rootView and rootLayout.
    return new MojiStoreBinding(rootLayout, rootLayout);
  }
}
