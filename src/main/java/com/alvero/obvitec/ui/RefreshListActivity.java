/*
 * Hosts a pull-to-refresh list of User rows inside a lazily built MojiRefreshLoadLayout, which
 * becomes the activity's content view. Unless a subclass opts out through isInitEnabled, onCreate
 * does the setup. It wires the recycler view, routes the refresh and load-more callbacks to the
 * subclass's loadData and loadMore, and observes the view model's loading LiveData to stop both
 * spinners. It then loads the first page. Subclasses deliver data through showResult, which sets
 * the toolbar title and replaces or appends rows.
 */
package com.alvero.obvitec.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.zalveno.obvitec.core.model.User;
import com.alvero.hcbase.ui.BaseActivity;
import com.alvero.hcbase.widget.MojiRefreshLoadLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ui.adapter.FollowProfileAdapter;
import app.shell.ThemeManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import viewmodel.LiveDataViewModel;

import java.util.List;

public abstract class RefreshListActivity extends BaseActivity {

    private final Lazy refreshLayout;
    private final MultiTypeAdapter adapter;

    public RefreshListActivity() {
        super();
        // Built lazily, so the layout is created on the first getRefreshLayout call in onCreate
        // rather than in the constructor, with its load-more footer hidden.
        this.refreshLayout = LazyKt.lazy(() -> {
            MojiRefreshLoadLayout layout = new MojiRefreshLoadLayout(this);
            layout.setShowLoadMoreFooter(false);
            return layout;
        });
        this.adapter = new MultiTypeAdapter();
    }

    public static final MojiRefreshLoadLayout refreshLayoutOf(RefreshListActivity activity) {
        return activity.getRefreshLayout();
    }

    @Override
    protected boolean isImmerseBarEnable() {
        return true;
    }

    /**
     * 初始化视图
     */
    private void initView() {
        setRootBackground(ThemeManager.INSTANCE.getThemeDrawable());
        RecyclerView recyclerView = getRefreshLayout().getMojiRecyclerView();
        if (recyclerView != null) {
            // Registration happens before setAdapter so every User item has a binder when the
            // first rows arrive; with no recycler view, nothing is registered.
            adapter.register(User.class, new FollowProfileAdapter());
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(adapter);
        }
        getRefreshLayout().setRefreshCallback(() -> {
            loadData();
            return Unit.INSTANCE;
        });
        getRefreshLayout().setLoadMoreCallback(() -> {
            loadMore();
            return Unit.INSTANCE;
        });
        SmartRefreshLayout smartRefreshLayout = getRefreshLayout().getSmartRefreshLayout();
        if (smartRefreshLayout != null) {
            // Load-more starts disabled; updateList turns it on only after a batch of at least 20
            // rows.
            smartRefreshLayout.setEnableLoadMore(false);
        }
    }

    private MojiRefreshLoadLayout getRefreshLayout() {
        return (MojiRefreshLoadLayout) refreshLayout.getValue();
    }

    /**
     * 数据加载状态
     */
    private void observeState() {
        // Subclass view models must post to getLoading after every request, since this observer is
        // the only place the spinners are stopped.
        getViewModel().getLoading().observe(this, loadingState -> {
            //无论成功或者失败，都结束刷新
            refreshLayoutOf(this).finishLoadingMore();
            refreshLayoutOf(this).finishRefreshing();
        });
    }

    /**
     * 更新详情页的列表
     *
     * @param list      最新数据列表
     * @param isRefresh 是否是刷新
     */
    @SuppressLint("NotifyDataSetChanged")
    private void updateList(List<? extends User> list, boolean isRefresh) {
        MultiTypeAdapter currentAdapter = adapter;
        if (isRefresh) {
            currentAdapter.setItems(list);
            currentAdapter.notifyDataSetChanged();
        } else {
            List<Object> newList;
            // The count is taken before appending so the insert notification starts at the old
            // end: with 20 rows shown and 20 new ones, rows 20 to 39 are reported inserted.
            int itemCount = currentAdapter.getItemCount();
            newList = CollectionsKt.toMutableList(currentAdapter.getItems());
            newList.addAll(list);
            currentAdapter.setItems(newList);
            currentAdapter.notifyItemRangeInserted(itemCount, list.size());
            currentAdapter.notifyItemRangeChanged(itemCount, list.size());
        }
        SmartRefreshLayout smartRefreshLayout = getRefreshLayout().getSmartRefreshLayout();
        if (smartRefreshLayout != null) {
            // Load-more stays on only while each batch has at least 20 rows: a batch of 20 keeps
            // it enabled, a batch of 12 turns it off.
            smartRefreshLayout.setEnableLoadMore(list.size() >= 20);
        }
    }

    public abstract LiveDataViewModel getViewModel();

    public abstract void initObserver();

    public abstract String getTitleText(int length);

    public abstract void loadData();

    public abstract void loadMore();

    public abstract boolean isInitEnabled();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDefaultContentView(getRefreshLayout(), true);
        // When a subclass returns false, only the content view is set: no adapter, callbacks,
        // observers or first load.
        if (!isInitEnabled()) {
            return;
        }
        initView();
        observeState();
        initObserver();
        loadData();
    }

    protected final void showResult(List<? extends User> items, int size, boolean canPullMore) {
        getDefaultToolbar().setTitleText(getTitleText(size));
        // canPullMore is passed as updateList's isRefresh flag, so true replaces all rows and
        // false appends these items after the current ones.
        updateList(items, canPullMore);
    }
}
