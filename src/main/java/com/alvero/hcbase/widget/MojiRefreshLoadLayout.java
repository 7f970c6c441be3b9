/*
 * Wraps a recycler list in a SmartRefreshLayout and turns pull-to-refresh and list-end events into
 * two caller-supplied callbacks. initView inflates the layout, looks up the list, refresh layout
 * and empty view, and then wires the listeners. Load more is driven by a scroll listener:
 * onScrolled records the scroll direction, and when the list goes idle that flag decides with the
 * adapter's load-more position whether SwipeMenuAdapter.loadMore runs. Callers end each cycle with
 * finishRefreshing or finishLoadingMore, and most setters require the refresh layout to have been
 * found, throwing NullPointerException otherwise.
 */
package com.alvero.hcbase.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvitec.qa.R;


import com.blankj.utilcode.util.AppUtils;
import com.zalveno.base.widget.MojiRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.jvm.internal.Intrinsics;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.swipe.SwipeMenuAdapter;

public final class MojiRefreshLoadLayout extends FrameLayout {
   private MojiRecyclerView recyclerView = null;
   private SmartRefreshLayout refreshLayout = null;
   /**
    * Holds whether the most recent onScrolled had a positive dy. The idle check reads it so that a
    * load is only started after the user scrolled towards the end of the list.
    */
   private boolean scrollUpOrDown = false;
   private MojiNewEmptyView mojiEmptyView = null;
   /**
    * Both callbacks stay null until the setters run; while null, the matching pull gesture
    * finishes without calling anything.
    */
   private Function0<Unit> refreshCallback;
   private Function0<Unit> loadMoreCallback;

   public MojiRefreshLoadLayout(Context context) {
      super(context);
      Intrinsics.checkNotNullParameter(context, "context");
      this.initView(context);
   }

   public MojiRefreshLoadLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
      Intrinsics.checkNotNullParameter(context, "context");
      this.initView(context);
   }

   /**
    * Needs recyclerView to be non-null, so it must run after the findViewById lookups in initView;
    * otherwise checkNotNull throws. The scroll listener and the refresh layout's two listeners are
    * attached once and stay on the objects present at this moment.
    */
   private final void setupListeners() {
      RecyclerView list = this.recyclerView;
      Intrinsics.checkNotNull(list);
      list.addOnScrollListener(new RecyclerView.OnScrollListener() {
         @Override
         public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            super.onScrollStateChanged(recyclerView, newState);
            // 0 is RecyclerView.SCROLL_STATE_IDLE, so the load-more test runs only once scrolling
            // has stopped and not on every frame.
            if(newState == 0) {
               RecyclerView.Adapter adapter = recyclerView.getAdapter();
               if(adapter instanceof SwipeMenuAdapter) {
                  SwipeMenuAdapter swipeAdapter = (SwipeMenuAdapter) adapter;
                  // While the adapter reports a load in progress, the rest of the check is
                  // skipped, so several idle events during one load do not stack further loadMore
                  // calls.
                  if(swipeAdapter.isLoading()) {
                     return;
                  }
                  // The cast assumes a LinearLayoutManager; any other layout manager on this list
                  // makes this line throw ClassCastException.
                  LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                  Intrinsics.checkNotNull(layoutManager);
                  // For example, if the last visible row is 20 and the load-more position is 18,
                  // then 1 <= 18 <= 20 holds and a downward last scroll triggers loadMore. A
                  // load-more position of 0 never triggers.
                  int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                  int loadMorePosition = swipeAdapter.getLoadMorePosition();
                  // load more once the idle list, scrolled downwards, shows the adapter's load-more position
                  if(1 <= loadMorePosition && loadMorePosition <= lastVisiblePosition && MojiRefreshLoadLayout.this.isScrollUpOrDown()) {
                     swipeAdapter.loadMore();
                  }
               }
            }
         }

         @Override
         public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            super.onScrolled(recyclerView, dx, dy);
            // A positive dy means the content moved towards later items. The flag is overwritten
            // on every scroll step, so only the last step before idle counts.
            MojiRefreshLoadLayout.this.setScrollUpOrDown(dy > 0);
         }
      });
      SmartRefreshLayout refreshLayout = this.refreshLayout;
      if(refreshLayout != null) {
         // A pull-to-refresh gesture is routed through handleRefresh to refreshCallback. The
         // load-more listener below works the same way through handleLoadMore and only fires while
         // the refresh layout has load more enabled.
         refreshLayout.setOnRefreshListener(it -> handleRefresh(this, it));
      }
      SmartRefreshLayout loadMoreLayout = this.refreshLayout;
      if(loadMoreLayout != null) {
         loadMoreLayout.setOnLoadMoreListener(it -> handleLoadMore(this, it));
      }
   }

   /**
    * Reads refreshCallback at the moment of the pull and not at registration, so a callback set
    * after initView is still used.
    */
   private static final void handleRefresh(MojiRefreshLoadLayout layout, RefreshLayout it) {
      Intrinsics.checkNotNullParameter(layout, "this$0");
      Intrinsics.checkNotNullParameter(it, "it");
      Function0<Unit> refreshCallback = layout.refreshCallback;
      if(refreshCallback != null) {
         refreshCallback.invoke();
      }

   }

   private static final void handleLoadMore(MojiRefreshLoadLayout layout, RefreshLayout it) {
      Intrinsics.checkNotNullParameter(layout, "this$0");
      Intrinsics.checkNotNullParameter(it, "it");
      Function0<Unit> loadMoreCallback = layout.loadMoreCallback;
      if(loadMoreCallback != null) {
         loadMoreCallback.invoke();
      }

   }

   /**
    * Bit 2 of mask forces width to 0 and bit 4 forces height to 0; other bits are ignored. For
    * example, mask 6 sends (header, 0, 0) whatever width and height were passed.
    */
   public static void setRefreshHeader$default(MojiRefreshLoadLayout layout, RefreshHeader header, int width, int height, int mask, Object marker) {
      layout.setRefreshHeader(header, (mask & 2) != 0 ? 0 : width, (mask & 4) != 0 ? 0 : height);
   }

   /**
    * true ends the load-more state of the refresh layout, and false ends its refresh state.
    */
   public final void finishLoading(boolean isEmpty) {
      if(isEmpty) {
         this.finishLoadingMore();
      } else {
         this.finishRefreshing();
      }

   }

   public final void finishLoadingMore() {
      SmartRefreshLayout layout = this.refreshLayout;
      Intrinsics.checkNotNull(layout);
      layout.finishLoadMore();
   }

   public final void finishRefreshing() {
      SmartRefreshLayout layout = this.refreshLayout;
      Intrinsics.checkNotNull(layout);
      layout.finishRefresh();
   }

   public final MojiNewEmptyView getMojiEmptyView() {
      return this.mojiEmptyView;
   }

   public final MojiRecyclerView getMojiRecyclerView() {
      return this.recyclerView;
   }

   public final SmartRefreshLayout getSmartRefreshLayout() {
      return this.refreshLayout;
   }

   /**
    * Inflating with attachToRoot true must come first, because the lookups that follow search this
    * view's children. setupListeners then depends on those lookups.
    */
   private final void initView(Context context) {
      LayoutInflater inflater = LayoutInflater.from(context);
      int layoutId = R.layout.refresh_load_layout;
      inflater.inflate(layoutId, this, true);
      this.recyclerView = (MojiRecyclerView) this.findViewById(R.id.recycler_view);
      this.refreshLayout = (SmartRefreshLayout) this.findViewById(R.id.refresh_layout);
      // The boat header is installed only when AppUtils.getAppPackageName() equals this id. Otherwise the layout keeps
      // the header it was inflated with.
      if(Intrinsics.areEqual(AppUtils.getAppPackageName(), "com.alvero.obvitec")) {
         SmartRefreshLayout smartRefresh = this.refreshLayout;
         if(smartRefresh != null) {
            smartRefresh.setRefreshHeader(new MOJiBoatRefreshHeader(context, (AttributeSet) null, 2, null));
         }
      }

      this.mojiEmptyView = (MojiNewEmptyView) this.findViewById(R.id.empty_view);
      this.setupListeners();
      // Turns off the refresh layout's own load-more footer at startup, so by default load more
      // comes only from the scroll listener; setShowLoadMoreFooter(true) turns it back on.
      this.setShowLoadMoreFooter(false);
   }

   public final boolean isScrollUpOrDown() {
      return this.scrollUpOrDown;
   }

   public final void setRefreshHeader(RefreshHeader header, int width, int height) {
      Intrinsics.checkNotNullParameter(header, "header");
      SmartRefreshLayout layout = this.refreshLayout;
      if(layout != null) {
         layout.setRefreshHeader(header, width, height);
      }

   }

   public final void setAutoRefresh(boolean autoRefresh) {
      if(autoRefresh) {
         this.startRefresh();
      }

   }

   /**
    * The callback argument is not stored or used.
    */
   public final void setEmptyViewCallback(MojiRefreshLoadLayout.EmptyViewCallback callback) {
   }

   public final void setLoadMoreCallback(Function0<Unit> callback) {
      Intrinsics.checkNotNullParameter(callback, "callback");
      this.loadMoreCallback = callback;
   }

   public final void setMojiEmptyView(MojiNewEmptyView emptyView) {
      this.mojiEmptyView = emptyView;
   }

   /**
    * Replacing the list here does not move the scroll listener that initView added to the inflated
    * list.
    */
   public final void setMojiRecyclerView(MojiRecyclerView recyclerView) {
      this.recyclerView = recyclerView;
   }

   /**
    * Passing true disables both pull-to-refresh and the load-more footer; false enables both.
    */
   public final void setNoSupportRefreshAndLoadMore(boolean noSupportRefreshAndLoadMore) {
      SmartRefreshLayout layout = this.refreshLayout;
      Intrinsics.checkNotNull(layout);
      layout.setEnableRefresh(!noSupportRefreshAndLoadMore);
      layout = this.refreshLayout;
      Intrinsics.checkNotNull(layout);
      layout.setEnableLoadMore(!noSupportRefreshAndLoadMore);
   }

   public final void setRefreshCallback(Function0<Unit> callback) {
      Intrinsics.checkNotNullParameter(callback, "callback");
      this.refreshCallback = callback;
   }

   /**
    * Passes mask 6, so both width and height reach setRefreshHeader as 0.
    */
   public final void setRefreshHeader(RefreshHeader header) {
      Intrinsics.checkNotNullParameter(header, "header");
      setRefreshHeader$default(this, header, 0, 0, 6, null);
   }

   public final void setScrollUpOrDown(boolean scrollUpOrDown) {
      this.scrollUpOrDown = scrollUpOrDown;
   }

   public final void setShowLoadMoreFooter(boolean showLoadMoreFooter) {
      SmartRefreshLayout layout = this.refreshLayout;
      Intrinsics.checkNotNull(layout);
      layout.setEnableLoadMore(showLoadMoreFooter);
   }

   /**
    * Header translation of the content is switched together with refresh, so hiding the header
    * also stops the content being pushed down by it.
    */
   public final void setShowRefreshHeader(boolean showRefreshHeader) {
      SmartRefreshLayout layout = this.refreshLayout;
      Intrinsics.checkNotNull(layout);
      layout.setEnableRefresh(showRefreshHeader);
      layout = this.refreshLayout;
      Intrinsics.checkNotNull(layout);
      layout.setEnableHeaderTranslationContent(showRefreshHeader);
   }

   /**
    * Listeners and the boat header set in initView stay on the previously inflated refresh layout
    * and are not copied to this one.
    */
   public final void setSmartRefreshLayout(SmartRefreshLayout refreshLayout) {
      this.refreshLayout = refreshLayout;
   }

   public final void setSupportRefresh(boolean supportRefresh) {
      SmartRefreshLayout refreshLayout = this.refreshLayout;
      Intrinsics.checkNotNull(refreshLayout);
      refreshLayout.setEnableRefresh(supportRefresh);
   }

   /**
    * Refresh and header translation are enabled before autoRefresh, so the call also works after
    * setSupportRefresh(false) or setShowRefreshHeader(false). The pull listener then runs
    * refreshCallback as for a manual pull.
    */
   public final void startRefresh() {
      this.setShowRefreshHeader(true);
      SmartRefreshLayout refreshLayout = this.refreshLayout;
      Intrinsics.checkNotNull(refreshLayout);
      refreshLayout.autoRefresh();
   }

   public interface EmptyViewCallback {
   }
}
