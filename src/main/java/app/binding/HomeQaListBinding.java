/*
 * Binds the fragment_home_qa_list layout, whose FrameLayout root must contain a
 * MojiRefreshLoadLayout with id rv_home_item_list. inflate creates the layout and passes its root
 * to bind. bind throws a NullPointerException naming the id if that child is missing. Only the
 * three-argument inflate exists, so callers always pass a parent and an attach flag.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvitec.qa.R;
import com.alvero.hcbase.widget.MojiRefreshLoadLayout;

public final class HomeQaListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MojiRefreshLoadLayout rvHomeItemList;

  private HomeQaListBinding(@NonNull FrameLayout rootView,
      @NonNull MojiRefreshLoadLayout rvHomeItemList) {
    this.rootView = rootView;
    this.rvHomeItemList = rvHomeItemList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeQaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand, so bind gets the layout root rather than the
    // parent. If attachToParent is true and the parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.fragment_home_qa_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeQaListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_home_item_list;
      MojiRefreshLoadLayout rvHomeItemList = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeItemList == null) {
        break missingId;
      }

      return new HomeQaListBinding((FrameLayout) rootView, rvHomeItemList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
