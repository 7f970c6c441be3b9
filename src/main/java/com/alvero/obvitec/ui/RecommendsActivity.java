/*
 * Shows a refreshable list of recommended apps that have an Android app id. The view model is
 * created lazily through a factory that wraps a new RecommendsRepository, so the activity reaches
 * it only through getViewModel. onCreate builds the list, registers a pull-to-refresh callback and
 * an observer on the view model's recommends LiveData, then starts the first load. Each emission
 * ends the refresh animation and replaces the adapter's items with the filtered results.
 */
package com.alvero.obvitec.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drakeet.multitype.MultiTypeAdapter;
import com.zalveno.base.widget.MojiRecyclerView;
import com.obvitec.qa.R;
import com.alvero.hcbase.ui.BaseActivity;
import com.alvero.hcbase.widget.MojiRefreshLoadLayout;
import com.alvero.obvitec.entities.RecommendsEntity;
import com.alvero.obvitec.entities.RecommendsResult;

import app.comment.MoreAppAdapter;
import app.binding.MojiStoreBinding;
import app.qa.RecommendsRepository;
import app.shell.ThemeManager;
import app.shell.ThemeResources;
import app.theme.FavPageTheme;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import viewmodel.RecommendsViewModel;
import viewmodel.SingleRepositoryViewModelFactory;

public final class RecommendsActivity extends BaseActivity {
    public MojiStoreBinding binding;
    private final Lazy viewModelLazy;

    public RecommendsActivity() {
        // The provider keys the view model to this activity, so a recreated activity with the same
        // owner gets the existing instance rather than a new repository-backed one.
        this.viewModelLazy = LazyKt.lazy(() -> new ViewModelProvider(this,
                new SingleRepositoryViewModelFactory(new RecommendsRepository())).get(RecommendsViewModel.class));
    }

    public final RecommendsViewModel getViewModel() {
        return (RecommendsViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Throws an uninitialized-property exception if called before onCreate has stored the binding.
     */
    public final MojiStoreBinding getBinding() {
        MojiStoreBinding mojiStoreBinding = this.binding;
        if (mojiStoreBinding != null) {
            return mojiStoreBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final void setBinding(MojiStoreBinding mojiStoreBinding) {
        this.binding = mojiStoreBinding;
    }

    @Override
    protected boolean isImmerseBarEnable() {
        return true;
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The content view is only the inflation parent for layout params; attachToParent is false
        // because setDefaultContentView attaches the root itself.
        final MojiStoreBinding inflate = MojiStoreBinding.inflate(getLayoutInflater(), (ViewGroup) findViewById(R.id.content), false);
        setBinding(inflate);
        setDefaultContentView(getBinding().getRoot(), true);
        ThemeManager instance = ThemeManager.INSTANCE;
        setRootBackground(instance.getTheme("fav_page_theme", FavPageTheme.class).getFallbackDrawable());
        getDefaultToolbar().setTitleText(getString(R.string.moji_store_title));
        final MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();
        // Starts with an empty list so the RecyclerView can render before the first result
        // arrives.
        multiTypeAdapter.setItems(CollectionsKt.emptyList());
        multiTypeAdapter.register(RecommendsResult.class, new MoreAppAdapter());
        MojiRecyclerView mojiRecyclerView = getBinding().rootLayout.getMojiRecyclerView();
        // The recycler view is fetched from the refresh layout and may be null; if it is, no
        // adapter is attached, but the observer still updates the adapter's items.
        if (mojiRecyclerView != null) {
            mojiRecyclerView.setLayoutManager(new LinearLayoutManager(mojiRecyclerView.getContext()));
            mojiRecyclerView.setAdapter(multiTypeAdapter);
            mojiRecyclerView.setBackgroundColor(ThemeResources.INSTANCE.getPrimaryColor(this));
        }
        MojiRefreshLoadLayout mojiRefreshLoadLayout = getBinding().rootLayout;
        mojiRefreshLoadLayout.setShowLoadMoreFooter(false);
        // Pulling to refresh reloads through the same view model call as the initial load, so
        // results from both paths arrive at the observer.
        mojiRefreshLoadLayout.setRefreshCallback(() -> {
            getViewModel().loadRecommendedThirdPartyApps();
            return Unit.INSTANCE;
        });
        LiveData<RecommendsEntity> recommends = getViewModel().getRecommends();
        recommends.observe(this, entity -> {
            // Called on every emission, including the one from the initial load, so the refresh
            // indicator always stops once data arrives.
            getBinding().rootLayout.finishRefreshing();
            Iterable<RecommendsResult> result = (Iterable<RecommendsResult>) entity.getResult();
            // Only apps that have an Android app id are listed.
            ArrayList<RecommendsResult> list = new ArrayList<>();
            // For results with app ids "x" and "", only the first is copied into list.
            for (RecommendsResult item : result) {
                if (item.getAndroidAppId().length() > 0) {
                    list.add(item);
                }
            }
            multiTypeAdapter.setItems(list);
            // The whole list is redrawn because the filtered list replaces the items wholesale;
            // the SuppressLint on onCreate covers this call.
            multiTypeAdapter.notifyDataSetChanged();
        });
        // Triggers the first fetch without waiting for a pull gesture.
        getViewModel().loadRecommendedThirdPartyApps();
    }
}
