/*
 * Holds typed references to the views of the fragment_home_qa layout, so callers need no per-view
 * findViewById calls. The inflate overloads create the layout and pass its root to bind. bind
 * resolves sixteen child views by id in a fixed order and packs them, together with the root, into
 * one immutable instance. Fields are final and set only in the private constructor, so an instance
 * comes only from inflate or bind. If any required id is absent below the root, bind throws
 * instead of returning a partial object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.obvitec.qa.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HomeQaFragmentBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout and is what getRoot returns. bind casts the passed
   * view to FrameLayout, so the layout root must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnQaListAskAQuestion;

  @NonNull
  public final ConstraintLayout clQaListClass;

  @NonNull
  public final ConstraintLayout clQlListCardLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final Group gpQaListCardTitleLayout;

  @NonNull
  public final QMUIRoundButton qmuibtnQaListCardBg;

  @NonNull
  public final SmartRefreshLayout srlQaListRefresh;

  @NonNull
  public final TabLayout tabQaListCardClass;

  @NonNull
  public final TabLayout tabQaListClass;

  @NonNull
  public final TextView tvQaListReviewCount;

  @NonNull
  public final TextView tvSearchInput;

  @NonNull
  public final LinearLayout vSearchToolbar;

  @NonNull
  public final View viewQaListDivider;

  @NonNull
  public final ViewPager2 vp2QaListCardViewpager;

  @NonNull
  public final ViewPager2 vp2QaListViewpager;

  /**
   * Stores each view as given, with no checks of its own. bind is the only caller and has already
   * rejected nulls. Arguments are positional, so a new view must be added to this signature, to
   * the assignments and to the bind call at matching positions.
   */
  private HomeQaFragmentBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull Button btnQaListAskAQuestion, @NonNull ConstraintLayout clQaListClass,
      @NonNull ConstraintLayout clQlListCardLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull Group gpQaListCardTitleLayout,
      @NonNull QMUIRoundButton qmuibtnQaListCardBg, @NonNull SmartRefreshLayout srlQaListRefresh,
      @NonNull TabLayout tabQaListCardClass, @NonNull TabLayout tabQaListClass,
      @NonNull TextView tvQaListReviewCount, @NonNull TextView tvSearchInput,
      @NonNull LinearLayout vSearchToolbar, @NonNull View viewQaListDivider,
      @NonNull ViewPager2 vp2QaListCardViewpager, @NonNull ViewPager2 vp2QaListViewpager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnQaListAskAQuestion = btnQaListAskAQuestion;
    this.clQaListClass = clQaListClass;
    this.clQlListCardLayout = clQlListCardLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.gpQaListCardTitleLayout = gpQaListCardTitleLayout;
    this.qmuibtnQaListCardBg = qmuibtnQaListCardBg;
    this.srlQaListRefresh = srlQaListRefresh;
    this.tabQaListCardClass = tabQaListCardClass;
    this.tabQaListClass = tabQaListClass;
    this.tvQaListReviewCount = tvQaListReviewCount;
    this.tvSearchInput = tvSearchInput;
    this.vSearchToolbar = vSearchToolbar;
    this.viewQaListDivider = viewQaListDivider;
    this.vp2QaListCardViewpager = vp2QaListCardViewpager;
    this.vp2QaListViewpager = vp2QaListViewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the root get no parent-derived layout params.
   * This is the same as calling the three-argument form with null and false.
   */
  @NonNull
  public static HomeQaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeQaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when a parent is given, and then attaches by
    // hand below. The parent still shapes the root's layout params. Attaching by hand means bind
    // receives the layout's own root, not the parent that LayoutInflater would return if it
    // attached.
    View root = inflater.inflate(R.layout.fragment_home_qa, parent, false);
    // When attachToParent is true, the parent must be non-null, or addView is called on null. With
    // false and a null parent, this step is skipped.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in the order shown. The first lookup that returns null ends the
   * search, so the error names the earliest missing view even when several are missing.
   */
  @NonNull
  public static HomeQaFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup being tried. After a break it still names the view that was not
    // found, and the error message below relies on that.
    int id;
    // The labeled block serves as a forward jump. Every failed check breaks to the code after the
    // block, and a full pass returns from inside it, so the throw runs only on failure.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the subtrees of the root's children, not the root itself. If
      // rootView is not a ViewGroup, it returns null and this first check fails.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_qa_list_ask_a_question;
      Button btnQaListAskAQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btnQaListAskAQuestion == null) {
        break missingId;
      }

      id = R.id.cl_qa_list_class;
      ConstraintLayout clQaListClass = ViewBindings.findChildViewById(rootView, id);
      if (clQaListClass == null) {
        break missingId;
      }

      id = R.id.cl_ql_list_card_layout;
      ConstraintLayout clQlListCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (clQlListCardLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.gp_qa_list_card_title_layout;
      Group gpQaListCardTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (gpQaListCardTitleLayout == null) {
        break missingId;
      }

      id = R.id.qmuibtn_qa_list_card_bg;
      QMUIRoundButton qmuibtnQaListCardBg = ViewBindings.findChildViewById(rootView, id);
      if (qmuibtnQaListCardBg == null) {
        break missingId;
      }

      id = R.id.srl_qa_list_refresh;
      SmartRefreshLayout srlQaListRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlQaListRefresh == null) {
        break missingId;
      }

      id = R.id.tab_qa_list_card_class;
      TabLayout tabQaListCardClass = ViewBindings.findChildViewById(rootView, id);
      if (tabQaListCardClass == null) {
        break missingId;
      }

      id = R.id.tab_qa_list_class;
      TabLayout tabQaListClass = ViewBindings.findChildViewById(rootView, id);
      if (tabQaListClass == null) {
        break missingId;
      }

      id = R.id.tv_qa_list_review_count;
      TextView tvQaListReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvQaListReviewCount == null) {
        break missingId;
      }

      id = R.id.tv_search_input;
      TextView tvSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchInput == null) {
        break missingId;
      }

      id = R.id.v_search_toolbar;
      LinearLayout vSearchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vSearchToolbar == null) {
        break missingId;
      }

      id = R.id.view_qa_list_divider;
      View viewQaListDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewQaListDivider == null) {
        break missingId;
      }

      id = R.id.vp2_qa_list_card_viewpager;
      ViewPager2 vp2QaListCardViewpager = ViewBindings.findChildViewById(rootView, id);
      if (vp2QaListCardViewpager == null) {
        break missingId;
      }

      id = R.id.vp2_qa_list_viewpager;
      ViewPager2 vp2QaListViewpager = ViewBindings.findChildViewById(rootView, id);
      if (vp2QaListViewpager == null) {
        break missingId;
      }

      // All sixteen lookups succeeded at this point. The cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new HomeQaFragmentBinding((FrameLayout) rootView, appbar, btnQaListAskAQuestion,
          clQaListClass, clQlListCardLayout, collapsingToolbar, gpQaListCardTitleLayout,
          qmuibtnQaListCardBg, srlQaListRefresh, tabQaListCardClass, tabQaListClass,
          tvQaListReviewCount, tvSearchInput, vSearchToolbar, viewQaListDivider,
          vp2QaListCardViewpager, vp2QaListViewpager);
    }
    // Converts the numeric id back into its full resource name. For example, a layout without
    // tv_search_input produces a message ending in id/tv_search_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
