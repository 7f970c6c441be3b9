/*
 * Shows the devices signed in to the current account in a list and lets the user log one out.
 * onCreate sets the binding, initView wires the list and its delete handler, and initObserver
 * subscribes to the view model's device list, logout result and refreshing state. Only then does
 * deviceLoggedList request the first load, so the first emission reaches live observers. A delete
 * goes through DeleteClickHandler and DeleteConfirmAction, which either call deviceLogout or open
 * LogoutDeviceVerifyActivity through launcher. A successful logout removes the row, and a verify
 * result of 101 reloads the whole list.
 */
package com.alvero.hcbase.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityOptionsCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ActivityTransitionUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.drakeet.multitype.MultiTypeAdapter;
import com.alvero.hcbase.entities.AccountDeviceEntity;
import com.alvero.hcbase.widget.MojiToolbar;

import app.shell.ThemeManager;
import app.shell.ThemeResources;

import app.binding2.RecyclerListBinding;

import app.recycler.AccountDeviceAdapter;

import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


import com.obvitec.qa.R;

import account.device.vm.AccountDeviceViewModel;

public final class AccountDevicesManagerActivity extends BaseActivity {
    /**
     * Set once in onCreate through setBinding; reading it earlier through getBinding throws an
     * uninitialized-property exception.
     */
    public RecyclerListBinding binding;
    private final MultiTypeAdapter adapter = new MultiTypeAdapter();
    /**
     * Lazy, so the ViewModelProvider is asked only on first use, after construction; the provider
     * scopes the view model to this activity, so every getViewModel call returns the same
     * instance.
     */
    private final Lazy<AccountDeviceViewModel> viewModel$delegate = LazyKt.lazy(new Function0<AccountDeviceViewModel>() {
        @Override
        public AccountDeviceViewModel invoke() {
            return new ViewModelProvider(AccountDevicesManagerActivity.this).get(AccountDeviceViewModel.class);
        }
    });
    private ActivityResultLauncher<Intent> launcher;

    public AccountDevicesManagerActivity() {
        // Registered in the constructor because AndroidX requires result launchers to be
        // registered before the activity is started; launches made later from the logout observer
        // or DeleteConfirmAction then use it, and each result goes to onVerifyResult.
        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult activityResult) {
                onVerifyResult(AccountDevicesManagerActivity.this, activityResult);
            }
        });
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResul…gedList()\n        }\n    }");
        this.launcher = registerForActivityResult;
    }

    /**
     * Each LiveData is observed with this activity as lifecycle owner, so callbacks run only while
     * it is at least started and are removed when it is destroyed.
     */
    private final void initObserver() {
        LiveData deviceList = getViewModel().getDeviceList();
        Function1<List<AccountDeviceEntity>, Unit> function1 = new Function1<List<AccountDeviceEntity>, Unit>() {
            @Override
            public Unit invoke(List<AccountDeviceEntity> list) {
                adapter.setItems(list);
                adapter.notifyDataSetChanged();
                View view = getBinding().headerText;
                Intrinsics.checkNotNullExpressionValue(view, "binding.tvNoneTips");
                // Visibility switches only on whether the list holds exactly one entry; any other
                // size, including an empty list, selects the other value.
                view.setVisibility(list.size() == 1 ? 0 : 8);
                return Unit.INSTANCE;
            }
        };
        deviceList.observe(this, new Observer() {
            @Override
            public void onChanged(Object obj) {
                invokeListObserver(function1, obj);
            }
        });
        LiveData<Pair<Boolean, String>> logoutResult = getViewModel().getLogoutResult();
        Function1<Pair<Boolean, String>, Unit> function12 = new Function1<Pair<Boolean, String>, Unit>() {
            @Override
            public Unit invoke(Pair<Boolean, String> pair) {
                // The pair's second value is used as a device object id in both branches: on
                // success removeLoggedOutDevice matches rows against it, and on failure it is
                // handed to the verify screen.
                if (pair.getFirst().booleanValue()) {
                    ToastUtils.make().setGravity(17, 0, 0).show(R.string.device_logout_success);
                    // removeLoggedOutDevice rereads this same result from the LiveData rather than
                    // receiving the pair as an argument.
                    removeLoggedOutDevice();
                    return Unit.INSTANCE;
                }
                Intent intent = LogoutDeviceVerifyActivity.Companion.createIntent(AccountDevicesManagerActivity.this, pair.getSecond());
                // Without success the user is sent to verification; a result code of 101 from that
                // screen reloads the list in onVerifyResult.
                AccountDevicesManagerActivity.this.launcher.launch(intent, ActivityOptionsCompat.makeCustomAnimation(AccountDevicesManagerActivity.this, ActivityTransitionUtils.enterAnim, ActivityTransitionUtils.exitAnim));
                return Unit.INSTANCE;
            }
        };
        logoutResult.observe(this, new Observer() {
            @Override
            public void onChanged(Object obj) {
                invokeVerifyObserver(function12, obj);
            }
        });
        LiveData<Boolean> refreshing = getViewModel().getRefreshing();
        Function1<Boolean, Unit> function13 = new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean bool) {
                // Throws if the view model posts null as the refreshing value.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                if (bool.booleanValue()) {
                    showProgress();
                } else {
                    hiddenProgress();
                }
                return Unit.INSTANCE;
            }
        };
        refreshing.observe(this, new Observer() {
            @Override
            public void onChanged(Object obj) {
                invokeLoadingObserver(function13, obj);
            }
        });
    }

    /**
     * The adapter registers its binder for AccountDeviceEntity before setAdapter, so the first
     * bind finds one. DeleteClickHandler gets the RecyclerView for its context and this activity
     * for strings, the launcher and the view model.
     */
    private final void initView() {
        RecyclerListBinding binding = getBinding();
        RecyclerView listView = binding.listView;
        listView.setLayoutManager(new LinearLayoutManager(listView.getContext()));
        this.adapter.register(AccountDeviceEntity.class, new AccountDeviceAdapter(new DeleteClickHandler(listView, this)));
        listView.setAdapter(this.adapter);
    }

    /**
     * This and viewModelOf are static accessors that let DeleteConfirmAction, in the same package,
     * reach the private launcher and view model.
     */
    public static final ActivityResultLauncher<Intent> launcherOf(AccountDevicesManagerActivity activity) {
        return activity.launcher;
    }

    public static final AccountDeviceViewModel viewModelOf(AccountDevicesManagerActivity activity) {
        return activity.getViewModel();
    }

    private final AccountDeviceViewModel getViewModel() {
        return this.viewModel$delegate.getValue();
    }

    /**
     * This and the two helpers below forward the untyped LiveData value to the typed function; the
     * cast happens inside each function's invoke.
     */
    private static final void invokeListObserver(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    private static final void invokeVerifyObserver(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    private static final void invokeLoadingObserver(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    /**
     * Finds the row whose objectId equals the id in the current logout result and removes it. The
     * loop counts up from 0 and sets index to -1 only when it runs out. For example, items [A, B,
     * C] with B's id give index 1, while an id not in the list leaves it untouched. Items that are
     * not AccountDeviceEntity compare with a null id.
     */
    private final void removeLoggedOutDevice() {
        int index = 0;
        Iterator<Object> it = this.adapter.getItems().iterator();
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            }
            Object next = it.next();
            AccountDeviceEntity accountDeviceEntity = next instanceof AccountDeviceEntity ? (AccountDeviceEntity) next : null;
            String objectId = accountDeviceEntity != null ? accountDeviceEntity.getObjectId() : null;
            Pair<Boolean, String> result = getViewModel().getLogoutResult().getValue();
            String loggedOutId = result != null ? result.getSecond() : null;
            if (Intrinsics.areEqual(objectId, loggedOutId)) {
                break;
            }
            index++;
        }
        if (index != -1) {
            // Removal happens on a mutable copy that then replaces the adapter's items;
            // notifyItemRemoved animates the single row and the range notice asks rows from index
            // onward to rebind.
            List<Object> items = CollectionsKt.toMutableList(this.adapter.getItems());
            items.remove(index);
            this.adapter.setItems(items);
            this.adapter.notifyItemRemoved(index);
            MultiTypeAdapter multiTypeAdapter = this.adapter;
            multiTypeAdapter.notifyItemRangeChanged(index, items.size());
        }
    }

    /**
     * Only result code 101 triggers a reload through deviceLoggedList; any other code leaves the
     * list as it is.
     */
    private static final void onVerifyResult(AccountDevicesManagerActivity activity, ActivityResult result) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (result.getResultCode() == 101) {
            activity.getViewModel().deviceLoggedList();
        }
    }

    @Override
    protected void initMojiToolbar(MojiToolbar mojiToolbar) {
        super.initMojiToolbar(mojiToolbar);
        // The toolbar may be null, in which case only the base setup runs.
        if (mojiToolbar != null) {
            mojiToolbar.setTitleText(getString(R.string.account_devices_manager_title));
        }
    }

    @Override
    protected boolean isImmerseBarEnable() {
        return true;
    }

    @Override
    public void loadTheme() {
        super.loadTheme();
        ThemeManager themeManager = ThemeManager.INSTANCE;
        setRootBackground(themeManager.getThemeDrawable());
        getBinding().headerText.setTextColor(ThemeResources.INSTANCE.getHintColor(this));
        getBinding().footerText.setTextColor(ThemeResources.INSTANCE.getHintColor(this));
        getBinding().listView.setBackgroundResource(themeManager.isDarkTheme() ? R.drawable.bg_device_list_dark : R.drawable.bg_device_list);
    }

    public final RecyclerListBinding getBinding() {
        RecyclerListBinding recyclerListBinding = this.binding;
        if (recyclerListBinding != null) {
            return recyclerListBinding;
        }
        // throwUninitializedPropertyAccessException always throws, so the return null after it is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // The binding must exist before setDefaultContentView, initView and initObserver, each of
        // which reads it through getBinding.
        super.onCreate(bundle);
        RecyclerListBinding inflated = RecyclerListBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
        setBinding(inflated);
        setDefaultContentView(getBinding().getRoot(), true);
        initView();
        initObserver();
        getViewModel().deviceLoggedList();
    }

    public final void setBinding(RecyclerListBinding recyclerListBinding) {
        // Rejects null, so a later getBinding call finds a value once this has run.
        Intrinsics.checkNotNullParameter(recyclerListBinding, "<set-?>");
        this.binding = recyclerListBinding;
    }
}
