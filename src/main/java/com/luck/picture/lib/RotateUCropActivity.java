/*
 * Extends the UCrop cropping screen with a bar of rotate-left and rotate-right buttons pinned to
 * the bottom. It hides the stock controls and returns the crop as a one-item LocalMedia list.
 * onCreate runs the parent setup first. initView then builds the bar and wires its clicks, and
 * addBottomRotateBar inserts the bar and places the crop frame above it. Each click turns the crop
 * image view by 90 degrees one way or the other.
 */
package com.luck.picture.lib;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.obvitec.qa.R;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.UCropView;

import java.io.File;
import java.util.ArrayList;

public class RotateUCropActivity extends UCropActivity {

    /**
     * Generated when the activity is constructed, so the bar gets a unique id that the crop
     * frame's ABOVE rule can point to.
     */
    private final int VIEW_TAGE_ROTATE_BAR = View.generateViewId();
    private LinearLayout rotateBar;
    private GestureCropImageView mGestureCropImageView;
    private Uri inputUri;

    private void addBottomRotateBar() {
        // The bar is added before its layout params are read. Because it was inflated against
        // uCropPhotoBox without being attached, those params already match the parent's layout
        // type, which the cast relies on.
        uCropPhotoBox.addView(rotateBar);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rotateBar.getLayoutParams();
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        FrameLayout cropLayout = findViewById(R.id.ucrop_frame);
        RelativeLayout.LayoutParams cropParams = (RelativeLayout.LayoutParams) cropLayout.getLayoutParams();
        // Keeps the crop area from sliding under the bar. This works only because initView already
        // gave the bar this id.
        cropParams.addRule(RelativeLayout.ABOVE, VIEW_TAGE_ROTATE_BAR);

        // Hides the stock control panel, so the rotate bar is the only set of controls.
        findViewById(R.id.controls_wrapper).setVisibility(View.GONE);

    }

    private void changeColorFilter(ImageView img, int colorFilter) {
        // mutate gives this view its own drawable state, so the tint does not spread to other
        // views drawn from the same icon resource.
        img.getDrawable().mutate();
        // SRC_ATOP paints the colour only over the icon's opaque pixels, so the icon keeps its
        // shape.
        img.getDrawable().setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(colorFilter, BlendModeCompat.SRC_ATOP));
        img.setImageDrawable(img.getDrawable());
    }

    private void initView() {
        mGestureCropImageView = ((UCropView) findViewById(R.id.ucrop)).getCropImageView();
        // Stored for setResultUri, which reports it as the path of the picked media.
        inputUri = getIntent().getParcelableExtra("com.yalantis.ucrop.InputUri");
        rotateBar = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_ucrop_bottom_rotate_bar, uCropPhotoBox, false);
        rotateBar.setId(VIEW_TAGE_ROTATE_BAR);

        ImageView stateRotateLeft = rotateBar.findViewById(R.id.iv_state_rotate_left);
        ImageView stateRotateRight = rotateBar.findViewById(R.id.iv_state_rotate_right);
        // The background falls back to the toolbar color and the icons fall back to the toolbar
        // widget color.
        int backgroundColor = getIntent().getIntExtra("com.yalantis.ucrop.ToolbarColor",
                ContextCompat.getColor(this, R.color.ucrop_color_toolbar));
        int color = getIntent().getIntExtra("com.yalantis.ucrop.UcropToolbarWidgetColor",
                ContextCompat.getColor(this, R.color.ucrop_color_toolbar_widget));
        rotateBar.setBackgroundColor(backgroundColor);
        changeColorFilter(stateRotateLeft, color);
        changeColorFilter(stateRotateRight, color);
        rotateBar.findViewById(R.id.fl_state_rotate_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rotateByAngle(-90);
            }
        });
        rotateBar.findViewById(R.id.fl_state_rotate_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rotateByAngle(90);
            }
        });
    }

    private void rotateByAngle(int angle) {
        // Turns the image about the crop centre, then refits it to the crop frame.
        mGestureCropImageView.cancelAllAnimations();
        mGestureCropImageView.postRotate(angle);
        mGestureCropImageView.setImageToWrapCropBounds();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first, because this class sets no content view of its own, and the lookups in
        // initView and addBottomRotateBar rely on the one the parent sets up.
        super.onCreate(savedInstanceState);
        // initView must come before addBottomRotateBar, which adds the bar that initView inflates.
        initView();
        addBottomRotateBar();

    }

    @Override
    public void setResultUri(Uri uri, float resultAspectRatio, int imageWidth, int imageHeight, int offsetX, int offsetY) {
        ArrayList<LocalMedia> result = new ArrayList<>();
        LocalMedia media = new LocalMedia();
        String cutPath = uri.getPath();
        media.setCutPath(cutPath);
        media.setPath(inputUri.toString());
        // An empty output path means no cut file, so the cut flag is false and the size falls back
        // to another source.
        boolean isCutEd = !TextUtils.isEmpty(cutPath);
        // On Android Q and later, when the original is a content URI, the size comes from the cut
        // file if there is one, else from the real path, else 0. The cut path is also stored as
        // the Android Q path.
        if (SdkVersionUtils.checkedAndroid_Q() && PictureMimeType.isContent(media.getPath())) {
            if (isCutEd) {
                media.setSize(new File(cutPath).length());
            } else {
                if (!TextUtils.isEmpty(media.getRealPath())) {
                    media.setSize(new File(media.getRealPath()).length());
                } else {
                    media.setSize(0);
                }
            }
            media.setAndroidQToPath(cutPath);
        } else {
            // File.length returns 0 for a file that does not exist, so a cut path that was never
            // written gives size 0.
            media.setSize(isCutEd ? new File(cutPath).length() : 0);
        }
        media.setCut(isCutEd);
        result.add(media);
        // Returns the single-item list with RESULT_OK, wrapped in PictureSelector's result intent.
        setResult(RESULT_OK, PictureSelector.putIntentResult(result));
    }
}
