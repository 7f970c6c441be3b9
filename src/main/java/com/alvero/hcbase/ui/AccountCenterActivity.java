/*
 * Hosts the account-center fragment and reflects the review state of the current user's avatar and
 * front-cover uploads. onCreate gets EditUserProfileViewModel, restores or adds the fragment,
 * registers for account events and observes upload records. It then asks the view model to fetch
 * the records whose ids were stored in MojidicSettings. A crop result for request 100 or 101 goes
 * through ImageLoadUtils to startCrop, which uploads the file with a CropResultCallback that calls
 * back into this activity's fragment and cropListeners. A logout finishes the activity.
 */
package com.alvero.hcbase.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import account.CurrentUserManager;

import account.device.vm.EditUserProfileViewModel;

import app.helper.AccountNavKt;

import app.image2.ImageLoadUtils;
import app.image2.ImageLoader;
import app.image2.ImageType;

import com.obvitec.qa.R;

import app.prefs.MojidicSettings;

import app.shell.ThemeManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.alvero.hcbase.ui.fragment.BaseAccountCenterFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.io.File;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
@Route(path = "/AccountCenter/AccountCenter")
public final class AccountCenterActivity extends BaseActivity implements CurrentUserManager.AccountListener {

    /**
     * Holds no members.
     */
    public static final Companion companion = new Companion(null);


    /**
     * Assigned in onCreate before initObserver runs; initObserver throws if it is still unset.
     */
    private EditUserProfileViewModel viewModel;
    /**
     * Either the fragment restored by the FragmentManager or a new one from AccountNavKt, and
     * possibly null. Every status update checks it for null, detachment and type before calling
     * it.
     */
    private Fragment contentFragment;
    /**
     * CopyOnWriteArrayList lets CropResultCallback iterate over a snapshot even if onDestroy
     * clears the list at the same time.
     */
    private final CopyOnWriteArrayList<ImageLoader.CropCallback> cropListeners =
            new CopyOnWriteArrayList<>();

    /**
     * Static accessors give CropResultCallback, in the same package, access to these private
     * fields.
     */
    public static final CopyOnWriteArrayList<ImageLoader.CropCallback> getCropListeners(AccountCenterActivity activity) {
        return activity.cropListeners;
    }

    public static final Fragment getContentFragment(AccountCenterActivity activity) {
        return activity.contentFragment;
    }

    @Override
    protected boolean isImmerseBarEnable() {
        return true;
    }

    private void initObserver() {
        // Read once here, so the status handlers clear stored keys for the account that was
        // current when observation began.
        String accountId = CurrentUserManager.INSTANCE.getCurrentUserId();
        EditUserProfileViewModel editUserProfileViewModel = viewModel;
        if (editUserProfileViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            editUserProfileViewModel = null;
        }
        // Upload status per image type: 1 auditing, 2 passed, -1 not allowed
        Function1<HashMap<ImageType, Integer>, Unit> function1 = new Function1<HashMap<ImageType, Integer>, Unit>() {
            @Override // kotlin.jvm.functions.Function1
            public Unit invoke(HashMap<ImageType, Integer> runningMessageMap) {
                onRecordsChanged(runningMessageMap);
                return Unit.INSTANCE;
            }

            public final void onRecordsChanged(HashMap<ImageType, Integer> runningMessageMap) {
                // The avatar and front-cover statuses are handled in two independent chains, so
                // one update can change both.
                ImageType it1 = ImageType.AVATAR;
                Integer num = runningMessageMap.get(it1);
                ImageType it2 = ImageType.FRONTCOVER;
                Integer num2 = runningMessageMap.get(it2);
                if (num != null && num.intValue() == 1) {
                    Fragment fragment = AccountCenterActivity.this.contentFragment;
                    if (fragment != null && !fragment.isDetached() && fragment instanceof BaseAccountCenterFragment) {
                        ((BaseAccountCenterFragment) fragment).setAvatarAuditingStatus();
                    }
                } else if (num != null && num.intValue() == 2) {
                    // Clearing the stored record id and temp file for a passed avatar means the
                    // next onCreate fetches nothing for it. The user is refreshed to pick up the
                    // new avatar.
                    MojidicSettings.getInstance().setImageUploadRecordId(accountId, it1.getKey(), "");
                    MojidicSettings.getInstance().setImageUploadTempFile(accountId, it1.getKey(), "");
                    CurrentUserManager.refreshUser(null);
                    Fragment fragment2 = AccountCenterActivity.this.contentFragment;
                    if (fragment2 != null && !fragment2.isDetached() && fragment2 instanceof BaseAccountCenterFragment) {
                        ((BaseAccountCenterFragment) fragment2).setAvatarNormalStatus();
                    }
                } else if (num != null && num.intValue() == -1) {
                    // When both images are rejected, this branch shows one combined toast and the
                    // front-cover branch below stays silent. For example, {AVATAR: -1, FRONTCOVER:
                    // -1} gives one toast and sets both not-allowed states.
                    if (num2 == null || num2.intValue() != -1) {
                        ToastUtils.make().setGravity(17, 0, 0).show(R.string.avatar_not_allowed);
                    } else {
                        ToastUtils.make().setGravity(17, 0, 0).show(R.string.avatar_and_front_cover_not_allowed);
                    }
                    Fragment fragment3 = AccountCenterActivity.this.contentFragment;
                    if (fragment3 != null && !fragment3.isDetached() && fragment3 instanceof BaseAccountCenterFragment) {
                        ((BaseAccountCenterFragment) fragment3).setAvatarNotAllowedStatus();
                    }
                }
                if (num2 != null && num2.intValue() == 1) {
                    Fragment fragment4 = AccountCenterActivity.this.contentFragment;
                    if (fragment4 != null && !fragment4.isDetached() && fragment4 instanceof BaseAccountCenterFragment) {
                        ((BaseAccountCenterFragment) fragment4).setFrontCoverAuditingStatus();
                    }
                } else if (num2 != null && num2.intValue() == 2) {
                    // A passed front cover clears its stored keys like the avatar does, but this
                    // branch does not refresh the user.
                    MojidicSettings.getInstance().setImageUploadRecordId(accountId, it2.getKey(), "");
                    MojidicSettings.getInstance().setImageUploadTempFile(accountId, it2.getKey(), "");
                    Fragment fragment5 = AccountCenterActivity.this.contentFragment;
                    if (fragment5 != null && !fragment5.isDetached() && fragment5 instanceof BaseAccountCenterFragment) {
                        ((BaseAccountCenterFragment) fragment5).setFrontCoverNormalStatus();
                    }
                } else if (num2 != null && num2.intValue() == -1) {
                    // Skips the front-cover toast whenever the avatar is also -1, because the
                    // combined message was already shown above.
                    if (num == null || num.intValue() != -1) {
                        ToastUtils.make().setGravity(17, 0, 0).show(R.string.front_cover_not_allowed);
                    }
                    Fragment fragment6 = AccountCenterActivity.this.contentFragment;
                    if (fragment6 != null && !fragment6.isDetached() && fragment6 instanceof BaseAccountCenterFragment) {
                        ((BaseAccountCenterFragment) fragment6).setFrontCoverNotAllowedStatus();
                    }
                }
            }
        };
        LiveData<HashMap<ImageType, Integer>> uploadRecordStatusLiveData = editUserProfileViewModel.getRecordsLiveData();
        // Tied to this activity's lifecycle, so LiveData stops delivering after destroy. The raw
        // value is passed on through observeStatus.
        uploadRecordStatusLiveData.observe(this, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                observeStatus(function1, obj);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDefaultContentView(false);
        setRootBackground(ThemeManager.INSTANCE.getThemeDrawable());
        ViewModel viewModel1 = new ViewModelProvider(this).get(EditUserProfileViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel1, "ViewModelProvider(this).…ileViewModel::class.java)");
        viewModel = (EditUserProfileViewModel) viewModel1;
        // After a recreation the FragmentManager has already restored the fragment, so it is
        // reused and not added a second time.
        Fragment restored = getSupportFragmentManager().findFragmentById(getDefaultContainerId());
        Fragment accountCenterFragment = restored != null ? restored : AccountNavKt.getAccountCenterFragment(this);
        contentFragment = accountCenterFragment;
        if (accountCenterFragment != null) {
            if (restored == null) {
                // commitAllowingStateLoss lets the add go through even if the state has already
                // been saved.
                getSupportFragmentManager().beginTransaction().add(getDefaultContainerId(), accountCenterFragment).commitAllowingStateLoss();
            }
            if (accountCenterFragment instanceof BaseAccountCenterFragment) {
                // The cast assumes that every BaseAccountCenterFragment also implements
                // ImageLoader.CropCallback.
                cropListeners.add((ImageLoader.CropCallback) accountCenterFragment);
            }
        }
        // Paired with removeAccountListener in onDestroy.
        CurrentUserManager.INSTANCE.addAccountListener(this);
        initObserver();
        // Loads the ids saved by CropResultCallback.onSaved for the current user. The fetched
        // statuses return through the records LiveData that initObserver has just observed.
        String avatarId = MojidicSettings.getInstance().getImageUploadRecordId(CurrentUserManager.INSTANCE.getCurrentUserId(), ImageType.AVATAR.getKey());
        String frontCoverId = MojidicSettings.getInstance().getImageUploadRecordId(CurrentUserManager.INSTANCE.getCurrentUserId(), ImageType.FRONTCOVER.getKey());
        EditUserProfileViewModel editUserProfileViewModel = viewModel;
        if (editUserProfileViewModel != null) {
            Intrinsics.checkNotNullExpressionValue(avatarId, "avatarId");
            Intrinsics.checkNotNullExpressionValue(frontCoverId, "frontCoverId");
            editUserProfileViewModel.uploadRecordFetch(avatarId, frontCoverId);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 100: avatar image, 101: front cover image
        if (requestCode == 100 || requestCode == 101) {
            // Maps the request code to the image type: 100 gives AVATAR, and any other accepted
            // code, which can only be 101, gives FRONTCOVER.
            ImageType type = requestCode == 100 ? ImageType.AVATAR : ImageType.FRONTCOVER;
            // handleCropResult calls the lambda with the image type, the crop activity and the
            // file, and startCrop then uploads that file.
            ImageLoadUtils.handleCropResult(this, type, intent, (type2, activity, file) -> startCrop(AccountCenterActivity.this, type2, activity, file));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Once the list is cleared, a CropResultCallback that succeeds later notifies no listener.
        cropListeners.clear();
        CurrentUserManager.INSTANCE.removeAccountListener(this);
    }

    @Override // account.CurrentUserManager.AccountListener
    public void onAccountLogin() {
    }

    @Override // account.CurrentUserManager.AccountListener
    public void onAccountLogout() {
        // Skips finish if the activity is already destroyed.
        if (!isDestroyed()) {
            finish();
        }
    }

    @Override // account.CurrentUserManager.AccountListener
    public void onRefreshAccountState() {
    }

    /**
     * Bridges the untyped LiveData value into the typed status handler; the cast happens inside
     * invoke.
     */
    private static final void observeStatus(Function1 $tmp0, Object p1) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p1);
    }

    /**
     * Uploads the cropped file under the current user id. The callback keeps a reference to this
     * activity so it can reach the fragment and listeners.
     */
    private static final void startCrop(final AccountCenterActivity this$0, ImageType imageType, Activity cropActivity, File cropFile) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(imageType, "imageType");
        ImageLoadUtils.uploadImage(cropActivity, cropFile, imageType, CurrentUserManager.INSTANCE.getCurrentUserId(), new CropResultCallback(this$0, imageType, cropActivity, cropFile));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
