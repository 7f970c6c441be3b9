/*
 * Keeps a MultiTypeAdapter and lets callers update the status of the first UserProfileAvatarItem
 * in its list. Six public setters each find that item by a linear scan and write a code of 0, 1 or
 * 2 into either its avatar status or its background status. Each setter then tells the adapter to
 * rebind only that row. If the list holds no such item, nothing changes. Subclasses handle crop
 * results through the abstract onFinishCrop, and loadTheme paints the root view with the current
 * theme drawable.
 */
package com.alvero.hcbase.ui.fragment;

import android.app.Activity;
import android.view.View;

import com.drakeet.multitype.MultiTypeAdapter;
import app.image2.ImageLoader;
import app.image2.ImageType;
import app.shell.ThemeManager;

import com.alvero.hcbase.entities.UserProfileAvatarItem;

import java.io.File;

public abstract class BaseAccountCenterFragment extends BaseCompatFragment implements ImageLoader.CropCallback {

    /**
     * 默认
     */
    public static final int ITEM_TYPE_NORMAL = 0;

    /**
     * 性别 入口
     */
    public static final int ITEM_TYPE_GENDER = 1;

    public static final Companion Companion = new Companion();

    /**
     * Starts as an empty adapter, and subclasses may swap it through setAdapter. The status
     * setters read whichever adapter is current at the time of the call, so replacing it after
     * items are bound points later updates at the new list.
     */
    private MultiTypeAdapter adapter = new MultiTypeAdapter();
    protected final MultiTypeAdapter getAdapter() {
        return adapter;
    }
    protected final void setAdapter(MultiTypeAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Sets avatar status 1 and rebinds only that row. For example, with items [header, avatarItem,
     * row], index 1 is notified and the other rows are not redrawn.
     */
    public void setAvatarAuditingStatus() {
        UserProfileAvatarItem userProfileAvatarItem = null;
        for (Object item : adapter.getItems()) {
            if(item instanceof UserProfileAvatarItem) {
                userProfileAvatarItem = (UserProfileAvatarItem) item;
                break;
            }
        }
        if(userProfileAvatarItem != null && userProfileAvatarItem instanceof UserProfileAvatarItem) {
            userProfileAvatarItem.setAvatarStatus(1);
            adapter.notifyItemChanged(adapter.getItems().indexOf(userProfileAvatarItem));
        }
    }

    /**
     * Same scan as the other setters, but it writes avatar status 0.
     */
    public void setAvatarNormalStatus() {
        UserProfileAvatarItem userProfileAvatarItem = null;
        for (Object item : adapter.getItems()) {
            if(item instanceof UserProfileAvatarItem) {
               userProfileAvatarItem = (UserProfileAvatarItem) item;
               break;
            }
        }
        if(userProfileAvatarItem != null && userProfileAvatarItem instanceof UserProfileAvatarItem) {
            userProfileAvatarItem.setAvatarStatus(0);
            adapter.notifyItemChanged(adapter.getItems().indexOf(userProfileAvatarItem));
        }
    }

    /**
     * Same scan, but it writes avatar status 2.
     */
    public void setAvatarNotAllowedStatus() {
        UserProfileAvatarItem userProfileAvatarItem = null;
        for (Object item : adapter.getItems()) {
            if(item instanceof UserProfileAvatarItem) {
                userProfileAvatarItem = (UserProfileAvatarItem) item;
                break;
            }
        }
        if(userProfileAvatarItem != null && userProfileAvatarItem instanceof UserProfileAvatarItem) {
            userProfileAvatarItem.setAvatarStatus(2);
            adapter.notifyItemChanged(adapter.getItems().indexOf(userProfileAvatarItem));
        }
    }

    /**
     * Writes background status 1 and leaves the avatar status untouched. The same row is refreshed
     * because both statuses live on the one item.
     */
    public void setFrontCoverAuditingStatus() {
        UserProfileAvatarItem userProfileAvatarItem = null;
        for (Object item : adapter.getItems()) {
            if(item instanceof UserProfileAvatarItem) {
                userProfileAvatarItem = (UserProfileAvatarItem) item;
                break;
            }
        }
        if(userProfileAvatarItem != null && userProfileAvatarItem instanceof UserProfileAvatarItem) {
            userProfileAvatarItem.setUserBgStatus(1);
            adapter.notifyItemChanged(adapter.getItems().indexOf(userProfileAvatarItem));
        }
    }

    /**
     * Writes background status 0 on the first UserProfileAvatarItem.
     */
    public void setFrontCoverNormalStatus() {
        UserProfileAvatarItem userProfileAvatarItem = null;
        for (Object item : adapter.getItems()) {
            if(item instanceof UserProfileAvatarItem) {
                userProfileAvatarItem = (UserProfileAvatarItem) item;
                break;
            }
        }
        if(userProfileAvatarItem != null && userProfileAvatarItem instanceof UserProfileAvatarItem) {
            userProfileAvatarItem.setUserBgStatus(0);
            adapter.notifyItemChanged(adapter.getItems().indexOf(userProfileAvatarItem));
        }
    }

    /**
     * Writes background status 2 on the first UserProfileAvatarItem.
     */
    public void setFrontCoverNotAllowedStatus() {
        UserProfileAvatarItem userProfileAvatarItem = null;
        for (Object item : adapter.getItems()) {
            if(item instanceof UserProfileAvatarItem) {
                userProfileAvatarItem = (UserProfileAvatarItem) item;
                break;
            }
        }
        if(userProfileAvatarItem != null && userProfileAvatarItem instanceof UserProfileAvatarItem) {
            userProfileAvatarItem.setUserBgStatus(2);
            adapter.notifyItemChanged(adapter.getItems().indexOf(userProfileAvatarItem));
        }
    }

    /**
     * Re-declared abstract so every concrete account screen must handle the crop result, which
     * arrives with its image type, host activity and cropped file.
     */
    @Override
    public abstract void onFinishCrop(ImageType imageType, Activity activity, File mCroppedFile);

    @Override
    protected void loadTheme() {
        // The parent's hook runs first. This method is called from BaseCompatFragment.onStart, so
        // the background is reapplied on every start.
        super.loadTheme();
        View view = getView();
        // getView is null before onCreateView returns a view or after the view is destroyed, so
        // the background is only set when a view exists.
        if(view != null) {
            view.setBackground(ThemeManager.INSTANCE.getThemeDrawable());
        }
    }

    public static final class Companion {
        private Companion() {

        }
    }
}
