/*
 * Shows the signed-in user's profile as a scrolling list of rows and offers a confirmed logout.
 * onCreateView inflates the binding and then runs initView, initListener and initData in that
 * order. Each of these reads binding, so the inflate must come first, and the item binders from
 * initView must exist before initData hands rows to the adapter. The fragment listens to
 * CurrentUserManager from onCreate until onDestroy. A user change, a resume or a finished crop all
 * redraw the whole adapter inherited from the base class. Tapping the avatar row starts the image
 * pick, and a successful upload (through the host activity) calls back into onFinishCrop here.
 */
package com.zalveno.accountui.ui.fragment;

import app.binding2.ToolbarListBinding;

import com.obvitec.qa.R;

import app.shell.ThemeManager;

import account.CurrentUser;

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
import com.alibaba.android.arouter.facade.annotation.Route;
import account.CurrentUserManager;
import app.image2.ImageType;
import com.alvero.hcbase.entities.UserProfileAvatarItem;
import com.alvero.hcbase.entities.UserProfileItem;
import com.alvero.hcbase.widget.MojiToolbar;
import com.alvero.hcbase.ui.fragment.BaseAccountCenterFragment;
import app.dialog2.ChoiceDialog;

import app.recycler.AvatarAdapter;
import app.recycler.ProfileAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.alvero.hcbase.ui.BaseActivity;

@Route(path = "/AccountCenter/AccountCenterFragment")
public final class AccountCenterFragment extends BaseAccountCenterFragment implements CurrentUserManager.UserChangeListener {
    /**
     * Set only in onCreateView; every read below checks for null and throws an
     * uninitialized-property exception, so any use before onCreateView fails at once.
     */
    private ToolbarListBinding binding;

    @SuppressLint("NotifyDataSetChanged")
    private final void initData() {
        List list = new ArrayList();
        list.add(new UserProfileAvatarItem(0, 0));
        UserProfileItem nicknameItem = new UserProfileItem(0, R.string.profile_uid, 9, false);
        UserProfileItem sexItem = new UserProfileItem(0, R.string.profile_nickname, 1, true);
        UserProfileItem birthdayItem = new UserProfileItem(0, R.string.profile_signature, 2, true);
        new UserProfileItem(0, R.string.profile_phone, 7, true);
        new UserProfileItem(0, R.string.profile_email, 3, true);
        UserProfileItem locationItem = new UserProfileItem(0, R.string.profile_gender, 6, true);
        UserProfileItem introItem = new UserProfileItem(0, R.string.account_security_title, 8, true);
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
        ToolbarListBinding bind = binding;
        if (bind == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            bind = null;
        }
        bind.titleText.setOnClickListener(view -> {
            ChoiceDialog menu = new ChoiceDialog(view.getContext());
            menu.setTitleText(getString(R.string.logout_dialog_title));
            // The sheet has a single entry at index 0, and its text color is picked by the current
            // dark-mode flag.
            menu.setItemsWithColor(new String[]{getString(R.string.pref_user_logout)}, 0, ContextCompat.getColor(view.getContext(), ThemeManager.INSTANCE.isDarkTheme() ? R.color.action_sheet_item_dark : R.color.action_sheet_item_light));
            menu.setOnItemClickListener(position -> {
                ToolbarListBinding bindClick = binding;
                if (bindClick == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    bindClick = null;
                }
                // Removes the button's own listener before logging out, so further taps cannot
                // open another sheet or start a second logout.
                bindClick.titleText.setOnClickListener(null);
                CurrentUserManager.INSTANCE.logout();
            });
            menu.show();
        });
    }

    private final void initView() {
        ToolbarListBinding accountCenterBinding = binding;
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
        ToolbarListBinding accountCenterBinding2 = binding;
        if (accountCenterBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            accountCenterBinding2 = null;
        }
        // Hides the logout button from the layout (8 is View.GONE), so its listener from
        // initListener has no visible target after this runs.
        accountCenterBinding2.titleText.setVisibility(8);
        ToolbarListBinding accountCenterBinding3 = binding;
        if (accountCenterBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            accountCenterBinding3 = null;
        }
        accountCenterBinding3.itemList.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The avatar row's binder starts the image pick itself; the crop result comes back through
        // the host activity.
        getAdapter().register(UserProfileAvatarItem.class, new AvatarAdapter());
        getAdapter().register(UserProfileItem.class, new ProfileAdapter());
        ToolbarListBinding accountCenterBinding4 = binding;
        if (accountCenterBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            recyclerView = accountCenterBinding4.itemList;
        }
        // recyclerView is still null only when binding was null, and in that case the throw above
        // has already left the method.
        recyclerView.setAdapter(getAdapter());
    }

    @Override
    protected void initMojiToolbar(MojiToolbar mojiToolbar) {
        Intrinsics.checkNotNullParameter(mojiToolbar, "toolbar");
        super.initMojiToolbar(mojiToolbar);
        mojiToolbar.setTitleText(getString(R.string.pref_setting_account_center));
        mojiToolbar.setBackOnclickListener(view -> {
            if (!isActivityDestroyed()) {
                BaseActivity baseCompatActivity = getBaseCompatActivity();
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
        CurrentUserManager.INSTANCE.addUserChangeListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = ToolbarListBinding.inflate(inflater, container, false);
        initView();
        initListener();
        initData();
        ToolbarListBinding bind = binding;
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
        CurrentUserManager.INSTANCE.removeUserChangeListener(this);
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
            CurrentUserManager.refreshUser(null);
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
    public void onUserChange(CurrentUser user, int result, boolean isLogin) {
        if (isActivityDestroyed()) {
            return;
        }
        getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        CurrentUserManager accountManager = CurrentUserManager.INSTANCE;
        // areEqual is null-safe, so a user with no block status never sees the tip; only the exact
        // string "block" triggers it.
        if (Intrinsics.areEqual(accountManager.getMojiUser().getStatus(), "block")) {
            ToastUtils.make().setGravity(17, 0, 0).show(getString(R.string.user_account_is_frozen), new Object[0]);
        }
    }
}
