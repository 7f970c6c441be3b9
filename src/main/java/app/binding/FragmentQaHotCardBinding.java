/*
 * Binds the fragment_qa_hot_card layout, a LinearLayout root with one required RecyclerView.
 * inflate builds the tree detached, optionally attaches it, and hands it to bind. bind finds
 * rv_qa_hot_card_list or throws NullPointerException with that id's resource name.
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

public final class FragmentQaHotCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView rvQaHotCardList;

  private FragmentQaHotCardBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView rvQaHotCardList) {
    this.root = root;
    this.rvQaHotCardList = rvQaHotCardList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentQaHotCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the result is a detached root that the caller must add to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQaHotCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_qa_hot_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQaHotCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_qa_hot_card_list;
      RecyclerView rvQaHotCardList = ViewBindings.findChildViewById(rootView, id);
      if (rvQaHotCardList == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top view is not a
      // LinearLayout.
      return new FragmentQaHotCardBinding((LinearLayout) rootView, rvQaHotCardList);
    }
    // With a single lookup, id here is always R.id.rv_qa_hot_card_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
