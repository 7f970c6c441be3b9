/*
 * Full-screen dialog that previews a list of image URIs, with loading, failed and loaded states,
 * drag-to-dismiss and saving to the gallery. showImages parses the strings into uris and posts
 * message 1 to the main-thread handler, which test-loads the image at currentIndex with Glide.
 * Success hides the progress and failure views and hands the whole list to ImagePreview, which
 * then fetches pictures through this class's load method. Failure leaves the failed view up, and
 * tapping the hint retries the same path after 500 ms. Saving goes from the save button through a
 * permission request to a Glide download written out by ImageSaver.
 */
package app.qa.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obvitec.qa.R;
import com.alvero.obvitec.widget.ImagePreview;
import com.alvero.obvitec.widget.ImagePreviewTarget;
import com.alvero.obvitec.widget.ProgressView;

import app.ui.ImageSaver;
import app.ui.PermissionRequester;
import app.ui.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlin.Unit;

public class ImagePreviewDialog extends Dialog implements ImagePreview.OnPictureLongPressListener, ImagePreview.Loader {
    /**
     * Position to open at; set by showImages and read when the handler loads.
     */
    private int currentIndex = 0;
    private Context context;

    /**
     * Bound to the main looper so Glide requests and view changes run on the UI thread whichever
     * thread posts.
     */
    @SuppressLint({"HandlerLeak"})
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            // Only message code 1 is handled; it triggers loading the current URI.
            if (message.what == 1) {
                List<Uri> list = ImagePreviewDialog.this.uris;
                // With no URIs the failed state is shown instead, with progress stopped.
                if (list == null || list.size() <= 0) {
                    ImagePreviewDialog.this.setLoadState(0, 0, false);
                } else {
                    ImagePreviewDialog imagePreviewDialog = ImagePreviewDialog.this;
                    // Precondition: currentIndex must be a valid index into uris, or get throws.
                    imagePreviewDialog.loadImage(((Uri) imagePreviewDialog.uris.get(ImagePreviewDialog.this.currentIndex)).toString());
                }
            }
        }
    };
    private ImagePreview imagePreview;
    RelativeLayout loadFailView;
    RelativeLayout loadSuccessView;
    ProgressView progressView;
    /**
     * Null until showImages has been given a non-empty array, and set back to null by an empty
     * one.
     */
    private List<Uri> uris;
    private TextView saveView;
    TextView tipsView;
    TextView clickHintView;

    public ImagePreviewDialog(Context context) {
        super(context, R.style.TUIKit_AlertDialogStyle);
        this.context = context;
        initView();
    }

    @Override
    public void onPictureLongPress(ImageView imageView, Uri uri, int i) {
    }

    /**
     * ImagePreview.Loader hook: loads a bitmap at original size (Integer.MIN_VALUE is Glide's
     * Target.SIZE_ORIGINAL), caching every stage on disk, and reports through an
     * ImagePreviewTarget wrapping the given callback.
     */
    @Override
    public void load(Context context, Uri uri, ImagePreview.ImageLoadListener callback) {
        Glide.with(context).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE).load(uri.toString()).into(new ImagePreviewTarget(callback));
    }

    /**
     * Registers this dialog as loader and long-press listener, so the view's images come through
     * load; the status-bar height offsets its content.
     */
    private void initPreview() {
        this.imagePreview.setTranslucentStatus(StatusBarUtils.getStatusBarHeight(this.context));
        this.imagePreview.setErrorImageRes(R.drawable.ic_boxing_default_image);
        this.imagePreview.setOnPictureLongPressListener(this);
        this.imagePreview.setLoader(this);
        this.imagePreview.addOnPreviewListener(new ImagePreview.OnPreviewListener() {
            @Override
            public void onPageChanged(ImagePreview imagePreview, int i, Uri uri, int i2) {
            }

            @Override
            public void onPictureDrag(ImagePreview imagePreview, ImageView imageView, int i, Uri uri, float f, int i2) {
                // Dismisses only when the last drag argument equals 4; other values leave the
                // dialog open.
                if (i2 == 4) {
                    ImagePreviewDialog.this.dismiss();
                }
            }
        });
    }

    /**
     * Test-loads one image before the full list is shown; the memory cache is cleared first, so
     * this request cannot be answered from memory.
     */
    private void loadImage(String str) {
        Glide.get(this.context).clearMemory();
        RequestOptions options = new RequestOptions();
        options.centerCrop();
        Glide.with(this.context).load(str).apply(options).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                // 8 hides failure and progress, 0 shows the loaded views, and false stops the
                // spinner; only now does ImagePreview get the list, starting at currentIndex.
                ImagePreviewDialog.this.setLoadState(8, 0, false);
                ImagePreviewDialog.this.imagePreview.setImageList(ImagePreviewDialog.this.uris, ImagePreviewDialog.this.currentIndex);
            }

            @Override
            public void onLoadFailed(Drawable drawable) {
                super.onLoadFailed(drawable);
                // All views become visible and progress stops, so the failure view and the retry
                // hint both show.
                ImagePreviewDialog.this.setLoadState(0, 0, false);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    /**
     * Checks the storage permission (0 is PERMISSION_GRANTED); when it is missing, this requests
     * it with code 11 and returns without downloading. The Activity cast holds because the save
     * button only reaches here when context is an Activity.
     */
    private void savePicture(String str) {
        if (androidx.core.content.ContextCompat.checkSelfPermission(this.context, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            androidx.core.app.ActivityCompat.requestPermissions((Activity) this.context,
                    new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 11);
        } else {
            downloadPicture(str);
        }
    }

    private void downloadPicture(String str) {
        Glide.with(this.context).load(str).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                // The file is named by the current time in milliseconds plus ".jpg", so saves in
                // different milliseconds get different names.
                ImageSaver.saveToGallery(ImagePreviewDialog.this.context, ImageSaver.toBitmap(drawable), System.currentTimeMillis() + ".jpg", true);
            }

            @Override
            public void onLoadFailed(Drawable drawable) {
                super.onLoadFailed(drawable);
                ImagePreviewDialog imagePreviewDialog = ImagePreviewDialog.this;
                // Shown long and centered through showToast.
                imagePreviewDialog.showToast(imagePreviewDialog.context, ImagePreviewDialog.this.context.getResources().getString(R.string.imge_load_fail));
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    /**
     * i sets the failure view and progress, i2 sets the loaded view, hint and tips, and z starts
     * or stops the progress animation; callers pass View.VISIBLE (0) or View.GONE (8): loading is
     * (0, 8, true), loaded is (8, 0, false), failed is (0, 0, false).
     */
    private void setLoadState(int i, int i2, boolean z) {
        this.loadFailView.setVisibility(i);
        this.progressView.setVisibility(i);
        this.loadSuccessView.setVisibility(i2);
        this.clickHintView.setVisibility(i2);
        this.tipsView.setVisibility(i2);
        if (z) {
            this.progressView.start();
        } else {
            this.progressView.stop();
        }
    }

    private void showToast(Context context, String str) {
        // Duration 1 is Toast.LENGTH_LONG and gravity 17 is Gravity.CENTER.
        Toast makeText = Toast.makeText(context, str, 1);
        makeText.setGravity(17, 0, 0);
        makeText.show();
    }

    /**
     * Called from the constructor: views are looked up before initPreview and bindClickListeners,
     * which both use them.
     */
    public void initView() {
        setContentView(R.layout.dialog_preview_imageview);
        this.imagePreview = (ImagePreview) findViewById(R.id.imagePreview);
        this.saveView = (TextView) findViewById(R.id.tv_save);
        this.tipsView = (TextView) findViewById(R.id.tv_tips);
        this.clickHintView = (TextView) findViewById(R.id.tv_click);
        this.progressView = (ProgressView) findViewById(R.id.progressview);
        this.loadFailView = (RelativeLayout) findViewById(R.id.rl_load_fail);
        this.loadSuccessView = (RelativeLayout) findViewById(R.id.rl_load_success);
        Window window = getWindow();
        DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Centered and sized to the full display.
        window.setGravity(17);
        attributes.width = displayMetrics.widthPixels;
        attributes.height = displayMetrics.heightPixels;
        window.setAttributes(attributes);
        // Integer.MIN_VALUE is WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which
        // setNavigationBarColor needs in order to take effect.
        window.addFlags(Integer.MIN_VALUE);
        window.setNavigationBarColor(this.context.getResources().getColor(R.color.audio_player_bg_color_dark));
        initPreview();
        bindClickListeners();
    }

    public void bindClickListeners() {
        this.saveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ImagePreviewDialog.this.uris == null || ImagePreviewDialog.this.uris.size() <= 0) {
                    return;
                }
                // Saves the picture now on screen, via getCurrentPosition, which can differ from
                // currentIndex after swiping.
                Uri uri = (Uri) ImagePreviewDialog.this.uris.get(ImagePreviewDialog.this.imagePreview.getCurrentPosition());
                if (ImagePreviewDialog.this.context instanceof Activity) {
                    // If context is not an Activity, the tap does nothing.
                    PermissionRequester.INSTANCE.requestStoragePermission((Activity) ImagePreviewDialog.this.context, "SETTING_KEY_PREVIEW_IMAGE", () -> saveUri(uri));
                }
            }

            private Unit saveUri(Uri uri) {
                ImagePreviewDialog.this.savePicture(uri.toString());
                return null;
            }
        });
        this.clickHintView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry: returns to the loading state and reloads after 500 ms through the
                // handler.
                ImagePreviewDialog.this.setLoadState(0, 8, true);
                ImagePreviewDialog.this.handler.sendEmptyMessageDelayed(1, 500L);
            }
        });
        this.loadFailView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImagePreviewDialog.this.dismiss();
            }
        });
    }

    /**
     * Entry point after construction, taking the start position i and the image address strings;
     * precondition: i lies within the array.
     */
    public void showImages(int i, String[] strArr) {
        // The loading state is shown at once on both paths.
        setLoadState(0, 8, true);
        if (strArr == null || strArr.length <= 0) {
            this.uris = null;
            // Empty or null input still waits 500 ms before showing the failed state, as a retry
            // does.
            this.handler.sendEmptyMessageDelayed(1, 500L);
            return;
        }
        this.currentIndex = i;
        this.uris = new ArrayList<>();
        int i2 = 0;
        while (i2 < strArr.length) {
            this.uris.add(Uri.parse(strArr[i2]));
            i2++;
        }
        // Non-empty input is loaded without delay.
        this.handler.sendEmptyMessage(1);
    }
}
