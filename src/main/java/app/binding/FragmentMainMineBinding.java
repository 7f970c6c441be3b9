/*
 * Holds typed references to the views of the fragment_main_mine layout, so callers reach them
 * without repeated id lookups. inflate builds the view tree from the layout resource and hands it
 * to bind. bind finds each required child by id, wraps the header child in a ProfileHeaderBinding,
 * and stores the results in final fields through the private constructor. The root must be a
 * RelativeLayout and all nine ids must be present beneath it, or bind throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obvitec.qa.R;

public final class FragmentMainMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView background;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout contentRootView;

  /**
   * A nested binding rather than a View; bind builds it from the view found under
   * R.id.headerLayout.
   */
  @NonNull
  public final ProfileHeaderBinding headerLayout;

  @NonNull
  public final NestedScrollView nestedTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBindEmail;

  @NonNull
  public final ImageView userBackground;

  private FragmentMainMineBinding(@NonNull RelativeLayout root,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView background,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout contentRootView, @NonNull ProfileHeaderBinding headerLayout,
      @NonNull NestedScrollView nestedTop, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvBindEmail, @NonNull ImageView userBackground) {
    this.root = root;
    this.appBarLayout = appBarLayout;
    this.background = background;
    this.collapsingToolbar = collapsingToolbar;
    this.contentRootView = contentRootView;
    this.headerLayout = headerLayout;
    this.nestedTop = nestedTop;
    this.recyclerView = recyclerView;
    this.tvBindEmail = tvBindEmail;
    this.userBackground = userBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without attaching the view. Attaching
    // happens below only when asked, so the root is added exactly once. If attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_main_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appbarLayout;
      // findChildViewById is generic, so the declared variable type decides the cast. A view that
      // has this id but another class fails with ClassCastException rather than yielding null.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.contentRootView;
      CoordinatorLayout contentRootView = ViewBindings.findChildViewById(rootView, id);
      if (contentRootView == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The header is bound only after its view is found, so a missing headerLayout id is reported
      // by this method rather than by ProfileHeaderBinding.
      ProfileHeaderBinding binding_headerLayout = ProfileHeaderBinding.bind(headerLayout);

      id = R.id.nested_top;
      NestedScrollView nestedTop = ViewBindings.findChildViewById(rootView, id);
      if (nestedTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_bind_email;
      TextView tvBindEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvBindEmail == null) {
        break missingId;
      }

      id = R.id.userBackground;
      ImageView userBackground = ViewBindings.findChildViewById(rootView, id);
      if (userBackground == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root class throws
      // ClassCastException here after all lookups succeed.
      return new FragmentMainMineBinding((RelativeLayout) rootView, appbarLayout, background,
          collapsingToolbar, contentRootView, binding_headerLayout, nestedTop, recyclerView,
          tvBindEmail, userBackground);
    }
    // Only a break reaches this line, so id holds the lookup that failed. For example, if
    // appbarLayout is found but background is not, id is R.id.background, and the message names
    // that entry in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
