/*
 * Wraps the fragment_qa_contribute_list layout, a LinearLayout root holding a see-all LinearLayout
 * and a RecyclerView, and exposes both as final fields. Either inflate overload produces the view
 * tree and passes it to bind. bind resolves the two ids and throws NullPointerException naming the
 * first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvitec.qa.R;

public final class FragmentQaContributeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout llQaContributeListSeeAll;

  @NonNull
  public final RecyclerView rvQaContributeList;

  private FragmentQaContributeListBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout llQaContributeListSeeAll, @NonNull RecyclerView rvQaContributeList) {
    this.root = root;
    this.llQaContributeListSeeAll = llQaContributeListSeeAll;
    this.rvQaContributeList = rvQaContributeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentQaContributeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone view: with no parent, the root takes no layout parameters from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQaContributeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_qa_contribute_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQaContributeListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If ll_qa_contribute_list_see_all is missing, the recycler view is never looked up, so in
    // that case the reported id is always the see-all one.
    missingId: {
      id = R.id.ll_qa_contribute_list_see_all;
      LinearLayout llQaContributeListSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (llQaContributeListSeeAll == null) {
        break missingId;
      }

      id = R.id.rv_qa_contribute_list;
      RecyclerView rvQaContributeList = ViewBindings.findChildViewById(rootView, id);
      if (rvQaContributeList == null) {
        break missingId;
      }

      return new FragmentQaContributeListBinding((LinearLayout) rootView, llQaContributeListSeeAll,
          rvQaContributeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of id, taken from the root's Resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
