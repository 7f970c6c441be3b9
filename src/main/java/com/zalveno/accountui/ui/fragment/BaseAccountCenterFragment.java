/*
 * Holds the list adapter shared by account-center screens and runs the pick, upload and audit flow
 * for avatar and front-cover images. selectPhoto opens the picker, turns the first returned path
 * into a File and uploads it for the current user id. The upload callback then does one of three
 * things: it records a pending audit and marks the header row, it reports success through the
 * subclass's onFinishCrop, or it shows the error. The six status setters each find the first
 * UserProfileAvatarItem in the adapter, set a numeric status on it and redraw only that row.
 */
package com.zalveno.accountui.ui.fragment;

import theme.ThemeManager;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import media.MediaUtils;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.zalveno.base.account.AccountManager;
import com.zalveno.base.image.ImageLoaderManager;
import com.zalveno.base.image.ImageType;
import com.zalveno.base.image.ImageUploader;
import com.alvero.hcbase.entities.UserProfileAvatarItem;
import com.alvero.hcbase.ui.fragment.BaseCompatFragment;

import res.StringResources;

import recycler.ItemAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import storage.KeyStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import photo.PhotoPicker;

public abstract class BaseAccountCenterFragment extends BaseCompatFragment implements ImageLoaderManager.CropCallback {
    public static final int ITEM_TYPE_GENDER = 1;
    public static final int ITEM_TYPE_NORMAL = 0;
    public static final Companion Companion = new Companion(null);

    /**
     * Returns the instance created at field initialisation unless setAdapter has replaced it;
     * subclasses register binders and set items on this same object.
     */
    protected final ItemAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void loadTheme() {
        super.loadTheme();
        View view = getView();
        if (view != null) {
            view.setBackground(ThemeManager.INSTANCE.getBackgroundDrawable());
        }
    }

    @Override
    public abstract void onFinishCrop(ImageType imageType, Activity activity, File file);

    /**
     * Returns silently if the activity is destroyed or the fragment has no host, so a tap then
     * does nothing.
     */
    public void selectPhoto(ImageType imageType, String key) {
        Intrinsics.checkNotNullParameter(imageType, "imageType");
        Intrinsics.checkNotNullParameter(key, "key");
        if (isActivityDestroyed()) {
            return;
        }
        FragmentActivity activity = getBaseCompatActivity();
        if (activity == null) {
            activity = null;
        }
        if (activity == null) {
            return;
        }
        final FragmentActivity baseCompatActivity = activity;
        // The key from the avatar row is passed straight to the picker; the other arguments are
        // fixed flags and sizes passed as they are.
        PhotoPicker.pickImage(activity, imageType, false, true, true, 0, 0, key, result -> {
            Intrinsics.checkNotNullParameter(result, "result");
            // collectionSizeOrDefault returns the list's own size here, so the 10 is only a
            // fallback. Only the first file is used, and an empty pick uploads nothing.
            ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault((List<String>) result, 10));
            for (String str : (List<String>) result) {
                list.add(new File(str));
            }
            final File file = (File) CollectionsKt.firstOrNull(list);
            if (file != null) {
                // The activity captured when the picker opened is used for the upload and later
                // for onFinishCrop, even if the fragment has detached since.
                ImageUploader.upload(baseCompatActivity, file, imageType, AccountManager.INSTANCE.getCurrentUserId(), new ImageLoaderManager.AuditCallback() {
                    @Override
                    public void onAuditing(String requestId, File outputFile) {
                        Intrinsics.checkNotNullParameter(requestId, "requestId");
                        ToastUtils.make().setGravity(17, 0, 0).show(StringResources.imageAuditingTip);
                        KeyStore.getInstance().saveRequestId(AccountManager.INSTANCE.getCurrentUserId(), imageType.getTypeKey(), requestId);
                        KeyStore.getInstance().savePath(AccountManager.INSTANCE.getCurrentUserId(), imageType.getTypeKey(), outputFile != null ? outputFile.getAbsolutePath() : null);
                        if (imageType == ImageType.AVATAR) {
                            BaseAccountCenterFragment.this.setAvatarAuditingStatus();
                        }
                        if (imageType == ImageType.FRONTCOVER) {
                            BaseAccountCenterFragment.this.setFrontCoverAuditingStatus();
                        }
                    }

                    @Override
                    public void onSuccess() {
                        BaseAccountCenterFragment.this.onFinishCrop(imageType, baseCompatActivity, file);
                        if (imageType == ImageType.AVATAR) {
                            AccountManager.INSTANCE.requestUserInfo(info -> Unit.INSTANCE);
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        // A null or empty error message is dropped with no toast.
                        if (errorMsg != null && errorMsg.length() != 0) {
                            showToast(errorMsg);
                        }
                    }
                });
            }
            return Unit.INSTANCE;
        }, () -> Unit.INSTANCE, it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            MediaUtils.scanFile((String) it);
            return Unit.INSTANCE;
        }, 0, 1072, null);
    }

    protected final void setAdapter(ItemAdapter itemAdapter) {
        Intrinsics.checkNotNullParameter(itemAdapter, "<set-?>");
        this.adapter = itemAdapter;
    }

    /**
     * All six setters share one scheme: 0 is normal, 1 is auditing and 2 is not allowed. If no
     * avatar item is in the list, for example before initData runs, nothing changes. With the
     * header at position 0, this redraws only row 0.
     */
    public void setAvatarAuditingStatus() {
        List items = adapter.getItems();
        Object adapterItem = null;
        for (Object obj : items) {
            if (obj instanceof UserProfileAvatarItem) {
                adapterItem = obj;
                break;
            }
        }
        if (adapterItem != null && (adapterItem instanceof UserProfileAvatarItem)) {
            ((UserProfileAvatarItem) adapterItem).setAvatarStatus(1);
            adapter.notifyItemChanged(adapter.getItems().indexOf(adapterItem));
        }
    }

    public void setAvatarNormalStatus() {
        List items = adapter.getItems();
        Object adapterItem = null;
        for (Object obj : items) {
            if (obj instanceof UserProfileAvatarItem) {
                adapterItem = obj;
                break;
            }
        }
        if (adapterItem != null && (adapterItem instanceof UserProfileAvatarItem)) {
            ((UserProfileAvatarItem) adapterItem).setAvatarStatus(0);
            adapter.notifyItemChanged(adapter.getItems().indexOf(adapterItem));
        }
    }

    public void setAvatarNotAllowedStatus() {
        List items = adapter.getItems();
        Object adapterItem = null;
        for (Object obj : items) {
            if (obj instanceof UserProfileAvatarItem) {
                adapterItem = obj;
                break;
            }
        }
        if (adapterItem != null && (adapterItem instanceof UserProfileAvatarItem)) {
            ((UserProfileAvatarItem) adapterItem).setAvatarStatus(2);
            adapter.notifyItemChanged(adapter.getItems().indexOf(adapterItem));
        }
    }

    /**
     * Front-cover state is kept on the same header item, in its user background status, so the
     * cover setters look for UserProfileAvatarItem too.
     */
    public void setFrontCoverAuditingStatus() {
        List items = adapter.getItems();
        Object adapterItem = null;
        for (Object obj : items) {
            if (obj instanceof UserProfileAvatarItem) {
                adapterItem = obj;
                break;
            }
        }
        if (adapterItem != null && (adapterItem instanceof UserProfileAvatarItem)) {
            ((UserProfileAvatarItem) adapterItem).setUserBgStatus(1);
            adapter.notifyItemChanged(adapter.getItems().indexOf(adapterItem));
        }
    }

    public void setFrontCoverNormalStatus() {
        List items = adapter.getItems();
        Object adapterItem = null;
        for (Object obj : items) {
            if (obj instanceof UserProfileAvatarItem) {
                adapterItem = obj;
                break;
            }
        }
        if (adapterItem != null && (adapterItem instanceof UserProfileAvatarItem)) {
            ((UserProfileAvatarItem) adapterItem).setUserBgStatus(0);
            adapter.notifyItemChanged(adapter.getItems().indexOf(adapterItem));
        }
    }

    public void setFrontCoverNotAllowedStatus() {
        List items = adapter.getItems();
        Object adapterItem = null;
        for (Object obj : items) {
            if (obj instanceof UserProfileAvatarItem) {
                adapterItem = obj;
                break;
            }
        }
        if (adapterItem != null && (adapterItem instanceof UserProfileAvatarItem)) {
            ((UserProfileAvatarItem) adapterItem).setUserBgStatus(2);
            adapter.notifyItemChanged(adapter.getItems().indexOf(adapterItem));
        }
    }

    /**
     * Created once per fragment instance; its constructor arguments are fixed and passed as they
     * are.
     */
    private ItemAdapter adapter = new ItemAdapter(null, 0, null, 7, null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
