/*
 * Base profile fragment that settles, when attached, which user it shows and leaves subclasses to
 * handle a finished image crop.
 */
package com.alvero.hcbase.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;
import android.text.TextUtils;

import account.CurrentUserManager;

import app.image2.ImageLoader;
import app.image2.ImageType;

import java.io.File;

public abstract class AbsUserProfileFragment extends BaseCompatFragment implements ImageLoader.CropCallback {
    protected String userId;
    public static final String EXTRA_USER_ID = "user_id";


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            this.userId = arguments.getString("user_id");
        }
        // A missing or empty "user_id" argument falls back to the signed-in user's id, so from
        // onAttach on userId always names some user.
        if (TextUtils.isEmpty(this.userId)) {
            this.userId = CurrentUserManager.INSTANCE.getCurrentUserId();
        }
    }

    @Override
    public abstract void onFinishCrop(ImageType imageType, Activity activity, File file);
}
