/*
 * Shows the signed-in user's profile as a scrolling list of rows and offers a confirmed logout.
 * onCreateView inflates the binding and then runs initView, initListener and initData in that
 * order. Each of these reads binding, so the inflate must come first, and the item binders from
 * initView must exist before initData hands rows to the adapter. The fragment listens to
 * AccountManager from onCreate until onDestroy. A user change, a resume or a finished crop all
 * redraw the whole adapter inherited from the base class. Tapping the avatar row goes to the base
 * class's selectPhoto, and a successful upload there calls back into onFinishCrop here.
 */
package com.zalveno.accountui.ui.fragment;

import databinding.AccountCenterBinding;

import res.StringResources;

import theme.ThemeManager;

import kotlin.Unit;

import ui.ThemeColorKeys;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.zalveno.base.account.AccountManager;
import com.zalveno.base.image.ImageType;
import com.alvero.hcbase.entities.UserProfileAvatarItem;
import com.alvero.hcbase.entities.UserProfileItem;
import com.alvero.hcbase.widget.MojiToolbar;
import com.alvero.hcbase.widget.dialog.ActionSheetDialog;

import binder.AvatarItemBinder;
import binder.UserProfileItemBinder;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import compat.BaseCompatActivity;

public final class AccountCenterFragment extends BaseAccountCenterFragment implements AccountManager.UserChangeListener {
    /**
     * Set only in onCreateView; every read below checks for null and throws an
     * uninitialized-property exception, so any use before onCreateView fails at once.
     */
    private AccountCenterBinding binding;

    @SuppressLint("NotifyDataSetChanged")
    private final void initData() {
        List list = new ArrayList();
        list.add(new UserProfileAvatarItem(0, 0));
        UserProfileItem nicknameItem = new UserProfileItem(0, StringResources.profileNickname, 9, false);
        UserProfileItem sexItem = new UserProfileItem(0, StringResources.profileGender, 1, true);
        UserProfileItem birthdayItem = new UserProfileItem(0, StringResources.profileBirthday, 2, true);
        new UserProfileItem(0, StringResources.profileAvatar, 7, true);
        new UserProfileItem(0, StringResources.profileSignature, 3, true);
        UserProfileItem locationItem = new UserProfileItem(0, StringResources.profileLocation, 6, true);
        UserProfileItem introItem = new UserProfileItem(0, StringResources.profileIntro, 8, true);
        list.add(nicknameItem);
        list.add(sexItem);
        list.add(birthdayItem);
        list.add(locationItem);
        list.add(introItem);
        // Replaces the adapter's items and then redraws everything; the row types must already be
        // registered, which the call order in onCreateView guarantees.
        getAdapter().setItems(list);
        getAdapter().notifyDataSetChanged();
    }

    /**
     * Logout takes two steps: the button opens an action sheet, and only choosing its confirm
     * entry logs out.
     */
    private final void initListener() {
        AccountCenterBinding bind = binding;
        if (bind == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            bind = null;
        }
        bind.logoutButton.setOnClickListener(view -> {
            ActionSheetDialog menu = new ActionSheetDialog(view.getContext());
            menu.setTitle(getString(StringResources.logoutDialogTitle));
            // The sheet has a single entry at index 0, and its text color is picked by the current
            // dark-mode flag.
            menu.setItems(new String[]{getString(StringResources.logoutConfirm)}, 0, ContextCompat.getColor(view.getContext(), ThemeManager.INSTANCE.isDarkMode() ? ThemeColorKeys.actionSheetItemDarkColor : ThemeColorKeys.actionSheetItemLightColor));
            menu.setOnSelectListener(position -> {
                AccountCenterBinding bindClick = binding;
                if (bindClick == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    bindClick = null;
                }
                // Removes the button's own listener before logging out, so further taps cannot
                // open another sheet or start a second logout.
                bindClick.logoutButton.setOnClickListener(null);
                AccountManager.INSTANCE.logout();
            });
            menu.show();
        });
    }

    private final void initView() {
        AccountCenterBinding accountCenterBinding = binding;
        RecyclerView recyclerView = null;
        if (accountCenterBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            accountCenterBinding = null;
        }
        // The same toolbar customisation that subclasses can override in initMojiToolbar is
        // applied here.
        MojiToolbar toolbar = accountCenterBinding.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        initMojiToolbar(toolbar);
        AccountCenterBinding accountCenterBinding2 = binding;
        if (accountCenterBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            accountCenterBinding2 = null;
        }
        // Hides the logout button from the layout (8 is View.GONE), so its listener from
        // initListener has no visible target after this runs.
        accountCenterBinding2.logoutButton.setVisibility(8);
        AccountCenterBinding accountCenterBinding3 = binding;
        if (accountCenterBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            accountCenterBinding3 = null;
        }
        accountCenterBinding3.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The avatar row's binder reports a tap as an image type plus a key, and both are passed
        // unchanged to selectPhoto.
        getAdapter().registerItemType(UserProfileAvatarItem.class, new AvatarItemBinder((imageType, key) -> {
            Intrinsics.checkNotNullParameter(imageType, "imageType");
            Intrinsics.checkNotNullParameter(key, "key");
            selectPhoto(imageType, key);
            return Unit.INSTANCE;
        }));
        getAdapter().registerItemType(UserProfileItem.class, new UserProfileItemBinder());
        AccountCenterBinding accountCenterBinding4 = binding;
        if (accountCenterBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            recyclerView = accountCenterBinding4.recyclerView;
        }
        // recyclerView is still null only when binding was null, and in that case the throw above
        // has already left the method.
        recyclerView.setAdapter(getAdapter());
    }

    @Override
    protected void initMojiToolbar(MojiToolbar mojiToolbar) {
        Intrinsics.checkNotNullParameter(mojiToolbar, "toolbar");
        super.initMojiToolbar(mojiToolbar);
        mojiToolbar.setTitle(getString(StringResources.accountCenterTitle));
        mojiToolbar.setBackOnclickListener(view -> {
            if (!isActivityDestroyed()) {
                BaseCompatActivity baseCompatActivity = getBaseCompatActivity();
                if (baseCompatActivity != null) {
                    baseCompatActivity.finish();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener lives for the whole fragment, not just its view, so onUserChange can arrive
        // between onDestroyView and onDestroy. Only the activity-destroyed check in onUserChange
        // guards against that.
        AccountManager.INSTANCE.registerUserChangeListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = AccountCenterBinding.inflate(inflater, container, false);
        initView();
        initListener();
        initData();
        AccountCenterBinding bind = binding;
        if (bind == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            bind = null;
        }
        LinearLayout root = bind.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AccountManager.INSTANCE.unregisterUserChangeListener(this);
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onFinishCrop(ImageType imageType, Activity activity, File file) {
        Intrinsics.checkNotNullParameter(imageType, "imageType");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(file, "file");
        if (isActivityDestroyed()) {
            return;
        }
        getAdapter().notifyDataSetChanged();
        if (imageType == ImageType.AVATAR) {
            AccountManager.INSTANCE.refreshItem(7, true);
        }
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onResume() {
        super.onResume();
        getAdapter().notifyDataSetChanged();
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onUserChange(int result, boolean isLogin) {
        if (isActivityDestroyed()) {
            return;
        }
        getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        AccountManager accountManager = AccountManager.INSTANCE;
        // areEqual is null-safe, so a user with no block status never sees the tip; only the exact
        // string "block" triggers it.
        if (Intrinsics.areEqual(accountManager.getCurrentUser().getAccountBlockStatus2(), "block")) {
            ToastUtils.make().setGravity(17, 0, 0).show(getString(StringResources.accountBlockedTip), new Object[0]);
        }
    }
}
