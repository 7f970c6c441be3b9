/*
 * Shows a paged list of like notifications for one page type, fetched through
 * UserNotifyCenterViewModel. onCreate inflates the binding and reads the page type from the
 * intent. It then builds the list and the refresh-layout callbacks in initView, subscribes to the
 * view model's LiveData in initObserver, and asks for the first load. Refresh and load-more
 * callbacks call the view model with the same page type. Results come back through the like-notify
 * LiveData, which fills the adapter and sets the footer, and through the refresh-finished
 * LiveData, which closes the running header or footer.
 */
package com.alvero.obvitec.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.NotificationLikeAndFavBinding;
import app.comment.LikeNotifyAdapter;
import app.helper.AdapterUtilsKt;
import app.helper.UiUtilsKt;
import app.shell.ThemeManager;

import com.drakeet.multitype.MultiTypeAdapter;
import com.zalveno.base.widget.MojiRecyclerView;
import com.alvero.hcbase.ui.BaseActivity;
import com.alvero.hcbase.widget.MojiRefreshLoadLayout;
import com.alvero.obvitec.entities.LikeNotifyEntity;
import com.alvero.obvitec.entities.LikeNotifyItem;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import viewmodel.UserNotifyCenterViewModel;

public final class NotificationLikeAndFavActivity extends BaseActivity {
    /**
     * Set in onCreate; every later use null-checks it, so callbacks that fire without a binding do
     * nothing.
     */
    private NotificationLikeAndFavBinding binding;

    private int pageType;
    /**
     * Created in initView; while it is still null, the like-notify observer skips the list update
     * but still sets the footer.
     */
    private MultiTypeAdapter adapter;

    /**
     * Resolves the view model on the first getValue, from the activity's ViewModelStore and
     * default factory, so later calls return the same instance for as long as that store holds it.
     */
    private final Lazy viewModelLazy = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(UserNotifyCenterViewModel.class),
            new NotificationLikeAndFavActivity$ViewModelStoreProvider(this),
            new NotificationLikeAndFavActivity$ViewModelFactoryProvider(this)
    );

    /**
     * Callers use this to build the launching intent with the page_type extra.
     */
    public static final IntentFactory Companion = new IntentFactory(null);

    public NotificationLikeAndFavActivity() {
        // Fallback until onCreate reads the intent extra, which uses the same 31 when the extra is
        // missing.
        this.pageType = 31;
    }

    /**
     * Must run after initView, because the observers write into the adapter and refresh layout
     * that initView creates.
     */
    private final void initObserver() {
        LiveData likeNotifyData = this.requireViewModel().getLikeNotifyLiveData();
        final class LikeNotifyObserver extends Lambda implements Function1 {
            LikeNotifyObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object object) {
                this.onLikeNotifyChanged((Pair<LikeNotifyEntity, Boolean>) object);
                return Unit.INSTANCE;
            }

            /**
             * The pair carries the fetched entity and the append flag; a null entity leaves both
             * the list and the footer as they were.
             */
            public final void onLikeNotifyChanged(Pair<LikeNotifyEntity, Boolean> pair) {
                LikeNotifyEntity entity = pair.getFirst();
                if (entity != null) {
                    MultiTypeAdapter listAdapter = NotificationLikeAndFavActivity.this.adapter;
                    if (listAdapter != null) {
                        List list = entity.getList();
                        Boolean append = pair.getSecond();
                        // the last flag is left at its default value
                        AdapterUtilsKt.setItems$default(listAdapter, list, append, false, 4, null);
                    }

                    NotificationLikeAndFavBinding binding = NotificationLikeAndFavActivity.this.binding;
                    if (binding != null) {
                        MojiRefreshLoadLayout refreshLayout = binding.refreshLayout;
                        if (refreshLayout != null) {
                            // A result of 20 or more items keeps the load-more footer shown; a
                            // result of, say, 7 items hides it.
                            refreshLayout.setShowLoadMoreFooter(entity.getList().size() >= 20);
                        }
                    }
                }

            }
        }
        Function1 likeNotifyObserver = new LikeNotifyObserver();
        // With the activity as owner, values are delivered only while it is at least started, and
        // observation ends when it is destroyed.
        likeNotifyData.observe(this, (o) -> {
            observeEntity(likeNotifyObserver, o);
        });
        LiveData refreshData = this.requireViewModel().getRefreshFinished();
        final class RefreshFinishedObserver extends Lambda implements Function1 {
            RefreshFinishedObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object object) {
                this.onRefreshStateChanged((Unit) object);
                return Unit.INSTANCE;
            }

            /**
             * Any emission ends the running refresh or load-more animation, whatever the Unit
             * value.
             */
            public final void onRefreshStateChanged(Unit unit) {
                NotificationLikeAndFavBinding binding = NotificationLikeAndFavActivity.this.binding;
                if (binding != null) {
                    MojiRefreshLoadLayout refreshLayout = binding.refreshLayout;
                    if (refreshLayout != null) {
                        SmartRefreshLayout smartRefreshLayout = refreshLayout.getSmartRefreshLayout();
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.closeHeaderOrFooter();
                        }
                    }
                }

            }
        }
        Function1 refreshObserver = new RefreshFinishedObserver();
        refreshData.observe(this, (o) -> {
            observeUnit(refreshObserver, o);
        });
    }

    /**
     * Needs binding already set; each block re-reads it and quietly stops if the binding or
     * refresh layout is missing.
     */
    private final void initView() {
        this.getDefaultToolbar()
                .setTitleText(UiUtilsKt.getFormattedString(com.obvitec.qa.R.string.notification_like));
        this.setRootBackground(ThemeManager.INSTANCE.getThemeDrawable());
        NotificationLikeAndFavBinding binding1 = this.binding;
        MojiRecyclerView mojiRecyclerView;
        if (binding1 != null) {
            MojiRefreshLoadLayout refreshLayout = binding1.refreshLayout;
            if (refreshLayout != null) {
                mojiRecyclerView = refreshLayout.getMojiRecyclerView();
                if (mojiRecyclerView != null) {
                    mojiRecyclerView.setLayoutManager(new LinearLayoutManager(mojiRecyclerView.getContext()));
                    MultiTypeAdapter adapter = new MultiTypeAdapter();
                    // Shows the empty-state group when the adapter has no items; it reacts only to
                    // onChanged, the whole-data notification, and not to item-range notifications.
                    adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                        @Override
                        public void onChanged() {
                            super.onChanged();
                            NotificationLikeAndFavBinding binding = NotificationLikeAndFavActivity.this.binding;
                            if (binding != null) {
                                Group emptyGroup = binding.emptyGroup;
                                if (emptyGroup != null) {
                                    UiUtilsKt.setVisible(emptyGroup, adapter.getItems().isEmpty());
                                }
                            }

                        }
                    });
                    this.adapter = adapter;
                    // The row binder receives pageType as it is at this moment, so onCreate must
                    // set pageType before calling initView.
                    adapter.register(LikeNotifyItem.class, new LikeNotifyAdapter(this.pageType));
                    mojiRecyclerView.setLayoutManager(new LinearLayoutManager(mojiRecyclerView.getContext()));
                    mojiRecyclerView.setAdapter(this.adapter);
                }
            }
        }

        binding1 = this.binding;
        MojiRefreshLoadLayout refreshLayout;
        if (binding1 != null) {
            refreshLayout = binding1.refreshLayout;
            if (refreshLayout != null) {
                final class RefreshCallback extends Lambda implements Function0 {
                    RefreshCallback() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        this.refresh();
                        return Unit.INSTANCE;
                    }

                    /**
                     * Asks the view model again for the list of the current page type; results
                     * arrive through the like-notify LiveData, not as a return value.
                     */
                    public final void refresh() {
                        NotificationLikeAndFavActivity.this.requireViewModel()
                                .fetchLikeNotifyList(NotificationLikeAndFavActivity.this.pageType);
                    }
                }
                refreshLayout.setRefreshCallback(new RefreshCallback());
            }
        }

        binding1 = this.binding;
        if (binding1 != null) {
            refreshLayout = binding1.refreshLayout;
            if (refreshLayout != null) {
                final class LoadMoreCallback extends Lambda implements Function0 {
                    LoadMoreCallback() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        this.loadMore();
                        return Unit.INSTANCE;
                    }

                    /**
                     * Reads pageType when the gesture fires rather than when the callback is
                     * built.
                     */
                    public final void loadMore() {
                        NotificationLikeAndFavActivity.this.requireViewModel()
                                .loadMoreLikeNotify(NotificationLikeAndFavActivity.this.pageType);
                    }
                }
                refreshLayout.setLoadMoreCallback(new LoadMoreCallback());
            }
        }

        binding1 = this.binding;
        if (binding1 != null) {
            refreshLayout = binding1.refreshLayout;
            if (refreshLayout != null) {
                SmartRefreshLayout smartRefreshLayout = refreshLayout.getSmartRefreshLayout();
                if (smartRefreshLayout != null) {
                    // Turns off load-more on the inner SmartRefreshLayout after both callbacks are
                    // installed on the wrapper.
                    smartRefreshLayout.setEnableLoadMore(false);
                }
            }
        }

    }

    /**
     * Every call goes through the lazy, so the first call, from initObserver in onCreate after
     * super.onCreate, creates the view model.
     */
    private final UserNotifyCenterViewModel requireViewModel() {
        return (UserNotifyCenterViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Forwards LiveData's observer callback to the function object; observeUnit does the same for
     * the refresh stream.
     */
    private static final void observeEntity(Function1 observer, Object value) {
        observer.invoke(value);
    }

    private static final void observeUnit(Function1 observer, Object value) {
        observer.invoke(value);
    }

    @Override
    protected boolean isImmerseBarEnable() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = NotificationLikeAndFavBinding.inflate(this.getLayoutInflater());
        NotificationLikeAndFavBinding currentBinding = this.binding;
        // Throws if inflation produced null, before the content view is set.
        Intrinsics.checkNotNull(currentBinding);
        this.setDefaultContentView(currentBinding.getRoot(), true);
        // Read before initView so the row binder gets the requested type.
        this.pageType = this.getIntent().getIntExtra("page_type", 31);
        this.initView();
        this.initObserver();
        // The first load is issued after both observers are registered.
        this.requireViewModel().fetchLikeNotifyList(this.pageType);
    }

    public static final class IntentFactory {
        private IntentFactory() {
        }

        public IntentFactory(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Stores pageType under page_type, the key onCreate reads.
         */
        public final Intent createIntent(Context context, int pageType) {
            Intent intent = new Intent(context, NotificationLikeAndFavActivity.class);
            intent.putExtra("page_type", pageType);
            return intent;
        }
    }
}
