/*
 * Scanner screen built on the base capture activity that adds a bottom bar with a flashlight
 * toggle and an album picker. setupBottomLayout inflates the bar, shows or hides each part from
 * the display settings and wires the clicks. onFlashLightStateChanged later swaps the flashlight
 * icon through the binding kept from that inflation.
 */
package com.alvero.zxing.android;

import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding2.CompatItemBinding;

import com.obvitec.qa.R;

import kotlin.jvm.internal.Intrinsics;
import capture.BaseCaptureActivity;

import capture.CaptureHandler;

import camera.CameraManager;

import settings.DisplaySettings;

public final class CaptureActivity extends BaseCaptureActivity {

    /**
     * Toggles the flash only when the activity's handler is a CaptureHandler and a camera manager
     * exists; otherwise the click does nothing.
     */
    private static final void onFlashlightClick(CaptureActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        final Handler handler = this$0.getCaptureHandler();
        CaptureHandler captureHandler;
        if (handler instanceof CaptureHandler) {
            captureHandler = (CaptureHandler) handler;
        } else {
            captureHandler = null;
        }

        if (captureHandler != null) {
            CameraManager cameraManager = this$0.getCameraManager();
            if (cameraManager != null) {
                cameraManager.toggleFlashLight(captureHandler);
            }
        }

    }

    /**
     * Opens the system picker for images; the chosen image comes back under request code 10.
     */
    private static final void onAlbumClick(CaptureActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intent intent = new Intent();
        intent.setAction("android.intent.action.PICK");
        intent.setType("image/*");
        this$0.startActivityForResult(intent, 10);
    }


    @Override
    public void setupBottomLayout(FrameLayout bottomLayout) {
        Intrinsics.checkNotNullParameter(bottomLayout, "bottomLayout");
        LayoutInflater layoutInflater = this.getLayoutInflater();
        // Inflating with attachToRoot true adds the bar to bottomLayout; the binding is kept for
        // later icon updates.
        CompatItemBinding binding = CompatItemBinding.inflate(layoutInflater, bottomLayout, true);
        this.binding = binding;
        if (binding != null) {
            CompatItemBinding views = binding;
            View view = (View) views.bottomLayout;
            // config comes from the base class, and checkNotNull throws a NullPointerException if
            // the settings are not loaded before this runs.
            DisplaySettings settings = config;
            Intrinsics.checkNotNull(settings);
            // 0 and 8 are View.VISIBLE and View.GONE.
            view.setVisibility(settings.isShowBottomLayout() ? 0 : 8);
            view = (View) views.flashLightLayout;
            settings = config;
            Intrinsics.checkNotNull(settings);
            // The flashlight row needs both the setting and device flash support reported by the
            // package manager.
            view.setVisibility((!settings.isShowFlashLight() || !BaseCaptureActivity.isFlashLightSupported(this.getPackageManager())) ? 8 : 0);
            view = (View) views.albumLayout;
            settings = config;
            Intrinsics.checkNotNull(settings);
            view.setVisibility(settings.isShowAlbum() ? 0 : 8);
            ((View) views.flashLightLayout).setOnClickListener((clicked) -> CaptureActivity.onFlashlightClick(this, clicked));
            ((View) views.albumLayout).setOnClickListener((clicked) -> CaptureActivity.onAlbumClick(this, clicked));
        }

    }

    /**
     * Null until setupBottomLayout runs, so flashlight state changes before then update nothing.
     */
    private CompatItemBinding binding;

    @Override
    public void onFlashLightStateChanged(int state) {
        CompatItemBinding current = this.binding;
        if (current != null) {
            CompatItemBinding views = current;
            AppCompatImageView iconView = views.secondIconView;
            if (iconView != null) {
                // State 8 selects the alternate icon, any other state the default one.
                if (state == 8) {
                    iconView.setImageResource(R.drawable.flash_light_icon_alt);
                } else {
                    iconView.setImageResource(R.drawable.flash_light_icon);
                }
            }
        }

    }
}
