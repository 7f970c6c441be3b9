/*
 * Hosts the account-center screen: it adds a fragment from FragmentFactory, registers for account
 * events and loads the current user's avatar and front-cover images through
 * AccountCenterViewModel. The view model's image-status LiveData drives onImageStatusChanged,
 * which passes each status to the fragment, clears stored URLs for approved images and shows
 * rejection toasts. The view model must be assigned before observeImageStatus runs, and the
 * listener added in onCreate is removed in onDestroy.
 */
package com.zalveno.accountui.ui;

import resources.StringResources;

import theme.ThemeManager;

import kotlin.Unit;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.zalveno.accountui.ui.fragment.BaseAccountCenterFragment;
import com.zalveno.base.account.AccountManager;
import com.zalveno.base.account.MojiUser;
import com.zalveno.base.image.ImageType;

import navigation.FragmentFactory;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import storage.KeyStore;

import activity.BaseCompatActivity;

import viewmodel.AccountCenterViewModel;

import java.util.HashMap;

public final class AccountCenterActivity extends BaseCompatActivity
    implements AccountManager.Listener {
  /**
   * Holds no state; its constructor only delegates to the private no-argument one.
   */
  public static final AccountCenterActivity.Companion companion = new AccountCenterActivity.Companion((DefaultConstructorMarker)null);
  /**
   * May stay null when the factory returns nothing; every later use checks for null first.
   */
  private Fragment fragment;
  private AccountCenterViewModel viewModel;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTranslucentStatusBar(false);
    setThemeStyle(ThemeManager.instance.getCurrentTheme());
    // Must be assigned before observeImageStatus, which reads this field and throws if it is still
    // unset.
    this.viewModel = new ViewModelProvider(this).get(AccountCenterViewModel.class);
    this.fragment = FragmentFactory.createFragment(this);
    if (this.fragment != null) {
      FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
      int containerId = this.getContainerId();
      // commitAllowingStateLoss lets the add go through even after the state has been saved, but
      // the add may then be lost on restore.
      transaction.add(containerId, this.fragment).commitAllowingStateLoss();
    }

    AccountManager accountManager = AccountManager.instance;
    // Paired with removeListener in onDestroy, so AccountManager stops calling this activity once
    // it is gone.
    accountManager.addListener(this);
    this.observeImageStatus();
    KeyStore mKeyStore = KeyStore.getInstance();
    // URLs are read per current user id; a later approval clears them in onImageStatusChanged.
    String avatarUrl = mKeyStore.get(accountManager.getCurrentUserId(), ImageType.AVATAR.getKey());
    mKeyStore = KeyStore.getInstance();
    String frontCoverUrl = mKeyStore.get(accountManager.getCurrentUserId(), ImageType.FRONTCOVER.getKey());
    AccountCenterViewModel viewModel = this.viewModel;
    if (viewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      viewModel = null;
    }

    // If the store returns null for either URL, an empty string is passed in its place.
    if (avatarUrl == null) {
      avatarUrl = "";
    }
    if (frontCoverUrl == null) {
      frontCoverUrl = "";
    }
    viewModel.loadImages(avatarUrl, frontCoverUrl);
  }

  @Override
  protected boolean isTranslucentStatusBar() {
    return true;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    AccountManager.instance.removeListener(this);
  }

  @Override
  public void onAccountLogin() {
  }

  @Override
  public void onAccountLogout() {
    // A logout can arrive after teardown, and then finish is skipped.
    if (this.isDestroyed()) {
      return;
    }

    this.finish();
  }

  private final void observeImageStatus() {
    // Captured once here, so every later status update acts on this user id even if the account
    // changes.
    String currentUserId = AccountManager.instance.getCurrentUserId();
    AccountCenterViewModel viewModel = this.viewModel;
    if (viewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      viewModel = null;
    }

    LiveData imageStatus = viewModel.getImageStatus();
    Function1 onChanged = map -> onImageStatusChanged(this, currentUserId, (HashMap) map);
    // Tied to this activity's lifecycle, so updates stop after it is destroyed.
    imageStatus.observe(this, new FunctionObserver(onChanged));
  }

  // Status codes: 1 = auditing, 2 = passed (normal), -1 = not allowed
  private static final Unit onImageStatusChanged(AccountCenterActivity activity, String currentUserId, HashMap map) {
    // Avatar and front cover are handled independently. A missing map entry gives null, and no
    // branch runs for that image.
    ImageType imageType = ImageType.AVATAR;
    Integer avatarStatus = (Integer)map.get(imageType);
    imageType = ImageType.FRONTCOVER;
    Integer frontCoverStatus = (Integer)map.get(imageType);
    if (avatarStatus != null && avatarStatus.intValue() == 1) {
      Fragment fragment = activity.fragment;
      if (fragment != null && !fragment.isDetached() && fragment instanceof BaseAccountCenterFragment) {
        ((BaseAccountCenterFragment)fragment).setAvatarAuditingStatus();
      }
    } else if (avatarStatus != null && avatarStatus.intValue() == 2) {
      KeyStore keyStore = KeyStore.getInstance();
      imageType = ImageType.AVATAR;
      keyStore.put(currentUserId, imageType.getKey(), "");
      keyStore = KeyStore.getInstance();
      keyStore.remove(currentUserId, imageType.getKey(), "");
      // Refreshes user info once the avatar is approved; the fetched result is ignored by
      // onUserInfoFetched.
      AccountManager.instance.fetchUserInfo(info -> onUserInfoFetched((MojiUser.UserInfo) info));
      Fragment fragment = activity.fragment;
      if (fragment != null && !fragment.isDetached() && fragment instanceof BaseAccountCenterFragment) {
        ((BaseAccountCenterFragment)fragment).setAvatarNormalStatus();
      }
    } else if (avatarStatus != null && avatarStatus.intValue() == -1) {
      // One toast covers both rejections. For example, if avatar is -1 and front cover is -1, only
      // avatarAndFrontCoverNotAllowed shows.
      if (frontCoverStatus != null && frontCoverStatus.intValue() == -1) {
        ToastUtils.make().setGravity(17, 0, 0).show(StringResources.avatarAndFrontCoverNotAllowed);
      } else {
        ToastUtils.make().setGravity(17, 0, 0).show(StringResources.avatarNotAllowed);
      }

      Fragment fragment = activity.fragment;
      if (fragment != null && !fragment.isDetached() && fragment instanceof BaseAccountCenterFragment) {
        ((BaseAccountCenterFragment)fragment).setAvatarNotAllowedStatus();
      }
    }

    if (frontCoverStatus != null && frontCoverStatus.intValue() == 1) {
      Fragment fragment = activity.fragment;
      if (fragment != null && !fragment.isDetached() && fragment instanceof BaseAccountCenterFragment) {
        ((BaseAccountCenterFragment)fragment).setFrontCoverAuditingStatus();
      }
    } else if (frontCoverStatus != null && frontCoverStatus.intValue() == 2) {
      KeyStore keyStore = KeyStore.getInstance();
      imageType = ImageType.FRONTCOVER;
      keyStore.put(currentUserId, imageType.getKey(), "");
      keyStore = KeyStore.getInstance();
      keyStore.remove(currentUserId, imageType.getKey(), "");
      Fragment fragment = activity.fragment;
      if (fragment != null && !fragment.isDetached() && fragment instanceof BaseAccountCenterFragment) {
        ((BaseAccountCenterFragment)fragment).setFrontCoverNormalStatus();
      }
    } else if (frontCoverStatus != null && frontCoverStatus.intValue() == -1) {
      // Skips the toast when the avatar branch already showed the combined message, so each change
      // shows at most one toast.
      if (avatarStatus == null || avatarStatus.intValue() != -1) {
        ToastUtils.make().setGravity(17, 0, 0).show(StringResources.frontCoverNotAllowed);
      }

      Fragment fragment = activity.fragment;
      if (fragment != null && !fragment.isDetached() && fragment instanceof BaseAccountCenterFragment) {
        ((BaseAccountCenterFragment)fragment).setFrontCoverNotAllowedStatus();
      }
    }

    return Unit.INSTANCE;
  }

  /**
   * Only meets the callback's return type; it does nothing with info.
   */
  private static final Unit onUserInfoFetched(MojiUser.UserInfo info) {
    return Unit.INSTANCE;
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {
    }

  }
}
