/*
 * Base activity that builds a shared screen frame (root, content container, toolbar, loading
 * overlay), applies the light or dark theme, and can wrap content for a transparent status bar.
 * Subclasses steer behaviour by overriding the boolean hooks, which onCreate, onResume,
 * setContentView and dispatchTouchEvent consult. showProgress and hiddenProgress flip a shared
 * loading flag, and while it is set dispatchTouchEvent lets touches through only on views
 * registered as touchable. EventBus registration follows the tag list: onStart registers and
 * onStop unregisters only when a tag is registered, and onDestroy clears the tags, view lists and
 * flag.
 */
package com.alvero.hcbase.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;


import main.CoreApplication;



import com.obvitec.qa.R;


import app.config.NetworkMonitor;
import app.prefs.MojidicSettings;
import app.shell.ActivityResultHandler;
import app.shell.ThemeManager;
import app.ui.NavigationBarUtils;

import com.alvero.hcbase.widget.MoJiLoadingLayout;
import com.alvero.hcbase.widget.MojiToolbar;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.ui.StatusBarUtils;
import keyboard.KeyboardUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.alibaba.android.arouter.launcher.ARouter;
import toast.ToastUtil;

import event.MessageEvent;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Read by dispatchTouchEvent on every touch and written by showProgress, hiddenProgress and
     * setIsLoading; it alone switches touch blocking on and off.
     */
    private final AtomicBoolean isLoading = new AtomicBoolean(false);
    /**
     * Only whether this list is empty matters here: a non-empty list makes onStart and onStop
     * register and unregister with EventBus.
     */
    private final List<String> eventTags = new ArrayList<>();
    /**
     * Views whose visible area still passes touches through while loading;
     * registerTouchableEventView keeps entries unique.
     */
    private final List<View> touchableEventViews = new ArrayList<>();
    private final List<View> disTouchableEventViews = new ArrayList<>();

    /**
     * Delay in milliseconds that the three-argument showProgressWithAutoDismiss passes to the
     * four-argument one.
     */
    public static final int DEFAULT_DELAY_TIME = 1500;
    public static final int HIDE_LOADING_TIME = -1;

    /**
     * These view fields stay null until setDefaultContentView runs, so getProgressView and
     * getDefaultToolbar return null and setRootBackground does nothing before then.
     */
    private View defaultRootView;
    private MojiToolbar defaultToolbar;
    private MoJiLoadingLayout defaultProgressBar;
    private Handler handler;

    /**
     * Same id as the FrameLayout that setDefaultContentView fills, so callers can place fragments
     * into the default content area.
     */
    public int getDefaultContainerId() {
        return R.id.container;
    }

    /**
     * Scales by the current display density; at density 2.0, 16 dp gives 32 px.
     */
    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }


    protected boolean isNavigationBarEnable() {
        return true;
    }


    protected boolean isImmerseBarEnable() {
        return false;
    }


    protected boolean supportGlobProgressEventBar() {
        return true;
    }


    protected boolean isSupportRemoveAllFragment() {
        return false;
    }


    protected boolean checkNetwork() {
        return false;
    }


    public final void hiddenProgress() {
        hiddenProgress(true);
    }


    /**
     * The loading flag is cleared even when z10 is false, which ends touch blocking but leaves a
     * visible progress view on screen.
     */
    public void hiddenProgress(boolean z10) {
        setIsLoading(false);
        if (z10) {
            MoJiLoadingLayout progressView = getProgressView();
            if (progressView != null) {
                progressView.setVisibility(View.GONE);
                progressView.reset();
            }
        }
    }


    /**
     * Returns the view itself when the immersive bar is off; otherwise marks it fitsSystemWindows
     * and nests it in a QMUIWindowInsetLayout, so the window's content becomes the wrapper.
     */
    private View newInsetLayout(View view) {
        if (!isImmerseBarEnable()) {
            return view;
        }
        view.setFitsSystemWindows(true);
        QMUIWindowInsetLayout qMUIWindowInsetLayout = new QMUIWindowInsetLayout(this);
        qMUIWindowInsetLayout.addView(view, new FrameLayout.LayoutParams(-1, -1));
        return qMUIWindowInsetLayout;
    }

    // Orientation requests are ignored on API 26 and 27.
    @Override
    public void setRequestedOrientation(int i10) {
        if (Build.VERSION.SDK_INT != 26 && Build.VERSION.SDK_INT != 27) {
            super.setRequestedOrientation(i10);
        }
    }

    public final void setDefaultContentView(int i10, boolean z10) {
        // Inflates with no parent; the view is then added to the container with params that fill
        // it, so the root's own layout_width and layout_height are not used.
        setDefaultContentView(LayoutInflater.from(this).inflate(i10, (ViewGroup) null), z10);
    }

    public final void setDefaultContentView(boolean z10) {
        // Builds only the base frame and leaves the content container empty, for example for
        // fragments.
        setDefaultContentView((View) null, z10);
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context));
    }


    protected void customFinishTransition() {
        overridePendingTransition(R.anim.enter_anim, R.anim.exit_anim);
    }


    // While loading, only touches on registered touchable views are dispatched.
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Outside loading, or when a subclass turns the feature off, touches take the normal path;
        // an exception thrown while dispatching is printed and the event reported as unhandled.
        if (!supportGlobProgressEventBar() || !isLoading()) {
            try {
                return super.dispatchTouchEvent(motionEvent);
            } catch (Exception e10) {
                e10.printStackTrace();
                return false;
            }
        } else {
            List<View> touchableEventViews2 = getTouchableEventViews();
            if (touchableEventViews2 != null && !touchableEventViews2.isEmpty()) {
                for (View next : touchableEventViews2) {
                    Rect rect = new Rect();
                    // Compares the event's window coordinates with each touchable view's visible
                    // rectangle in global coordinates; the first view containing the point lets
                    // the event through.
                    next.getGlobalVisibleRect(rect);
                    if (rect.contains((int) motionEvent.getX(), (int) motionEvent.getY())) {
                        return super.dispatchTouchEvent(motionEvent);
                    }
                }
            }
            // A hit on a dis-touchable view and a miss both return true, so while loading every
            // touch outside the touchable views is consumed without reaching any view.
            List<View> disTouchableEventViews2 = getDisTouchableEventViews();
            if (disTouchableEventViews2 != null && !disTouchableEventViews2.isEmpty()) {
                Iterator<View> it2 = disTouchableEventViews2.iterator();
                while (it2.hasNext()) {
                    View next2 = it2.next();
                    Rect rect2 = new Rect();
                    next2.getHitRect(rect2);
                    if (rect2.contains((int) motionEvent.getX(), (int) motionEvent.getY())) {
                        return true;
                    }
                }
            }
            return true;
        }
    }


    @Override
    public void finish() {
        // The transition is set after super.finish so it applies to this activity's exit.
        super.finish();
        customFinishTransition();
    }


    public View getDefaultRootView() {
        return this.defaultRootView;
    }


    public MojiToolbar getDefaultToolbar() {
        return this.defaultToolbar;
    }


    public final List<View> getDisTouchableEventViews() {
        return this.disTouchableEventViews;
    }


    public final List<String> getEventBusTags() {
        return this.eventTags;
    }


    /**
     * Created on first call and reused after; it is bound to the main looper, so posted work runs
     * on the UI thread from whichever thread posts it.
     */
    public final Handler getMainHandler() {
        if (this.handler == null) {
            this.handler = new Handler(Looper.getMainLooper());
        }
        return this.handler;
    }


    public int getNavigationBarColor() {
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return getResources().getColor(R.color.navigation_bar_dark);
        }
        return getResources().getColor(R.color.navigation_bar_light);
    }


    public MoJiLoadingLayout getProgressView() {
        return this.defaultProgressBar;
    }


    public List<View> getTouchableEventViews() {
        return this.touchableEventViews;
    }


    /**
     * When offline this both returns false and shows the error dialog, so callers that only want
     * the answer still trigger the dialog.
     */
    public boolean hasNetWork() {
        if (NetworkMonitor.getInstance().isConnected()) {
            return true;
        }
        showNetWorkDialog();
        return false;
    }


    public void hideSoftKeyboard() {
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            KeyboardUtils.hideKeyboard(currentFocus);
        }
    }


    /**
     * The back click finishes only if the activity is not already destroyed; finish then plays the
     * custom exit transition.
     */
    protected void initMojiToolbar(MojiToolbar mojiToolbar) {
        if (mojiToolbar != null) {
            mojiToolbar.showBackIcon();
            mojiToolbar.setBackOnclickListener(view -> {
                if (!isDestroyed()) {
                    finish();
                }
            });
        }
    }


    protected boolean isCommonActivityResult() {
        return true;
    }


    public boolean isLoading() {
        return this.isLoading.get();
    }


    public void loadTheme() {
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            setTheme(R.style.theme_dark);
        } else {
            setTheme(R.style.theme_light);
        }
    }


    @Override
    protected void onActivityResult(int i10, int i11, Intent intent) {
        super.onActivityResult(i10, i11, intent);
        if (isCommonActivityResult()) {
            // Results reach the shared handler after the framework has handled them, unless a
            // subclass returns false from isCommonActivityResult.
            ActivityResultHandler.getInstance().handleActivityResult(this, i10, i11, intent);
        }
    }


    @Override
    protected void onCreate(Bundle bundle) {
        // The theme is set before super.onCreate so views created during creation get the light or
        // dark style.
        setTheme(ThemeManager.INSTANCE.isDarkTheme() ? R.style.theme_dark : R.style.theme_light);
        super.onCreate(bundle);
        // Runs after super.onCreate, which is where fragments saved in the bundle come back; each
        // is removed in its own commit, and any failure is printed and ignored.
        if (isSupportRemoveAllFragment()) {
            try {
                for (Fragment remove : getSupportFragmentManager().getFragments()) {
                    getSupportFragmentManager().beginTransaction().remove(remove).commit();
                }
            } catch (Exception e10) {
                e10.printStackTrace();
            }
        }
        // Fills this activity's ARouter-injected fields from the launching intent.
        ARouter.getInstance().inject(this);
        if (MojidicSettings.getInstance().isBrightModeEnabled()) {
            getWindow().addFlags(128);
        }
        if (isNavigationBarEnable()) {
            NavigationBarUtils.setNavigationBarColor(this, getNavigationBarColor());
        }
        if (isImmerseBarEnable()) {
            StatusBarUtils.setTransparentStatusBar(this);
        }
        if (checkNetwork()) {
            // The result is ignored; only the dialog shown when offline has an effect.
            hasNetWork();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets all shared state so the lists no longer hold views of the destroyed layout.
        this.isLoading.set(false);
        this.eventTags.clear();
        this.touchableEventViews.clear();
        this.disTouchableEventViews.clear();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (isImmerseBarEnable()) {
            // The dark theme keeps light status-bar icons, and the light theme asks for dark
            // ones.
            if (ThemeManager.INSTANCE.isDarkTheme()) {
                StatusBarUtils.setStatusBarDarkMode(this, false);
            } else {
                StatusBarUtils.setStatusBarDarkMode(this, true);
            }
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        List<String> eventBusTags = getEventBusTags();
        if (eventBusTags != null && !eventBusTags.isEmpty()) {
            // Registration depends on the tag list being non-empty at this moment and onStop tests
            // the same thing, so adding or removing tags between the two calls can leave register
            // and unregister unmatched.
            EventBus.getDefault().register(this);
        }
        loadTheme();
    }


    @Override
    protected void onStop() {
        super.onStop();
        List<String> eventBusTags = getEventBusTags();
        if (eventBusTags != null && !eventBusTags.isEmpty()) {
            EventBus.getDefault().unregister(this);
        }
    }


    public final void registerDisTouchableEventView(View view) {
        // Duplicates are skipped, so one unregister call removes a view completely.
        if (!this.disTouchableEventViews.contains(view)) {
            this.disTouchableEventViews.add(view);
        }
    }


    public final void registerEventBusTag(String str) {
        if (!this.eventTags.contains(str)) {
            this.eventTags.add(str);
        }
    }


    public final void registerTouchableEventView(View view) {
        if (!this.touchableEventViews.contains(view)) {
            this.touchableEventViews.add(view);
        }
    }


    public void setIsLoading(boolean z10) {
        this.isLoading.set(z10);
    }


    /**
     * Does nothing before setDefaultContentView has found the root view.
     */
    public final void setRootBackground(Drawable drawable) {
        if (this.defaultRootView != null) {
            this.defaultRootView.setBackground(drawable);
        }
    }


    public void showKeyboard(EditText editText) {
        // The keyboard is raised only for an empty field; with text present the call does nothing.
        if (TextUtils.isEmpty(editText.getText().toString())) {
            KeyboardUtils.showKeyboard(editText, true);
        }
    }


    public void showNetWorkDialog() {
        ThemeManager.createAppCompatBuilder(this).setTitle(R.string.network_error_title).setMessage(R.string.network_error_message).setPositiveButton(17039370, null).show();
    }


    public void showProgress() {
        showProgress(true);
    }


    public void showProgressWithAutoDismiss(boolean z10, String str, int i10) {
        showProgressWithAutoDismiss(z10, str, i10, DEFAULT_DELAY_TIME);
    }


    public void showToast(CharSequence charSequence) {
        // Uses the application context, so the toast does not depend on this activity staying
        // alive.
        ToastUtil.show(CoreApplication.getAppContext(), charSequence);
    }


    public final void unRegisterDisTouchableEventView(View view) {
        this.disTouchableEventViews.remove(view);
    }


    public final void unRegisterEventBusTag(String str) {
        this.eventTags.remove(str);
    }


    public final void unRegisterTouchableEventView(View view) {
        this.touchableEventViews.remove(view);
    }


    public void setDefaultContentView(View view, boolean z10) {
        // Goes through this class's setContentView(int), so with the immersive bar on the base
        // layout is wrapped as well.
        setContentView(R.layout.base_layout);
        this.defaultRootView = findViewById(R.id.root);
        // The container is used without a null check when a view is given and the toolbar is
        // always dereferenced, so base_layout must provide both ids.
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.container);
        if (view != null) {
            frameLayout.addView(view, new FrameLayout.LayoutParams(-1, -1));
        }
        this.defaultProgressBar = (MoJiLoadingLayout) findViewById(R.id.progress);
        MojiToolbar mojiToolbar = (MojiToolbar) findViewById(R.id.toolbar);
        this.defaultToolbar = mojiToolbar;
        // With z10 true the toolbar gets a back button that finishes the activity; otherwise it is
        // hidden.
        if (z10) {
            initMojiToolbar(mojiToolbar);
            this.defaultToolbar.setVisibility(View.VISIBLE);
            return;
        }
        mojiToolbar.setVisibility(View.GONE);
    }


    public void showProgress(boolean z10) {
        // Passes an empty message and load type 5, while the two-argument overload passes load
        // type 6.
        showProgress(z10, "", 5);
    }


    public void showProgressWithAutoDismiss(boolean z10, String str, int i10, int i11) {
        showProgress(z10, str, i10);
        // The delayed hide is not tied to this call, so if showProgress runs again before the
        // delay ends, that later progress is hidden too when it fires.
        getMainHandler().postDelayed(this::hiddenProgress, (long) i11);
    }


    @Override
    public void setContentView(int resLayoutId) {
        // With the immersive bar on, the layout is inflated here and routed through
        // setContentView(View) so it gets wrapped; otherwise the framework inflates it directly.
        if (isImmerseBarEnable()) {
            setContentView(LayoutInflater.from(this).inflate(resLayoutId, (ViewGroup) null));
        } else {
            super.setContentView(resLayoutId);
        }
    }


    public void showProgress(boolean z10, String str) {
        showProgress(z10, str, 6);
    }


    public void showToast(int i10) {
        ToastUtil.show(CoreApplication.getAppContext(), CoreApplication.getAppContext().getString(i10));
    }


    @Override
    public void setContentView(View view) {
        super.setContentView(newInsetLayout(view));
    }


    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        // When wrapped, the given layout params apply to the inset wrapper, not to the original
        // view.
        super.setContentView(newInsetLayout(view), layoutParams);
    }


    public void showProgress(boolean z10, String str, int i10) {
        // The flag is set even when z10 is false or the progress view is null, so touches can be
        // blocked with no overlay shown.
        setIsLoading(true);
        if (z10) {
            MoJiLoadingLayout progressView = getProgressView();
            if (progressView != null) {
                progressView.setVisibility(View.VISIBLE);
                progressView.setTextMessage(str);
                progressView.setLoadType(i10);
            }
        }
    }
}
