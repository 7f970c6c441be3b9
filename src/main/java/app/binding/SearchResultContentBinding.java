/*
 * Binds the fragment_home_search_result_content layout. The FrameLayout root is exposed both
 * through getRoot and through searchResultRoot, and its single required child is a
 * MojiRecyclerView. inflate creates the layout and calls bind. bind throws a NullPointerException
 * naming the id if that child is missing.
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

import com.zalveno.base.widget.MojiRecyclerView;
import com.obvitec.qa.R;

public final class SearchResultContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout searchResultRoot;

  @NonNull
  public final MojiRecyclerView mojiRvHomeSearchResultContainer;

  private SearchResultContentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout searchResultRoot,
      @NonNull MojiRecyclerView mojiRvHomeSearchResultContainer) {
    this.rootView = rootView;
    this.searchResultRoot = searchResultRoot;
    this.mojiRvHomeSearchResultContainer = mojiRvHomeSearchResultContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand when asked, so bind receives the layout root.
    // If attachToParent is true and the parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.fragment_home_search_result_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultContentBinding bind(@NonNull View rootView) {
    int id;
    // The root cast inside this block cannot break out of it. The lookup below therefore always
    // sets id before the throw can read it.
    missingId: {
      // The root view itself carries an id and is exposed as a field as well
      FrameLayout searchResultRoot = (FrameLayout) rootView;

      id = R.id.moji_rv_home_search_result_container;
      MojiRecyclerView mojiRvHomeSearchResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (mojiRvHomeSearchResultContainer == null) {
        break missingId;
      }

      // The same FrameLayout is passed twice: once as the private root and once as the public
      // searchResultRoot field.
      return new SearchResultContentBinding(searchResultRoot, searchResultRoot,
          mojiRvHomeSearchResultContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
