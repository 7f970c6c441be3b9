/*
 * Base for popups shown at a fixed position over an anchor view, with setters that return the
 * subclass type for chaining. showAt holds the anchor weakly, watches for it to detach and shows
 * the window. When a skin manager is held, showAt also registers with it and reads the dim level
 * from a theme attribute before dimming the window behind. Every dismissal runs release, then the
 * onDismiss2 hook, then any external listener.
 */
package app.popup;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.core.view.ViewCompat;

import com.qmuiteam.qmui.skin.QMUISkinManager;

import java.lang.ref.WeakReference;

import com.qmuiteam.qmui.util.QMUIResHelper;

public abstract class BasePopup<T extends BasePopup> {

    protected Context context;
    /**
     * Held weakly so an open popup does not keep a removed anchor view alive, and cleared in
     * release.
     */
    protected WeakReference<View> anchorRef;
    protected WindowManager windowManager;
    protected final PopupWindow popupWindow;
    private QMUISkinManager host;
    /**
     * -1 means no dim is applied; any other value is written to the popup window's dimAmount.
     */
    private float dimAmount = -1;
    /**
     * 0 means no theme attribute; otherwise the dim is read from this attribute of the current
     * skin's theme.
     */
    private int dimAttr = 0;
    private boolean outsideTouchable = true;
    private PopupWindow.OnDismissListener dismissListener;

    /**
     * Added in showAt and removed in release, so skin changes are followed only while the popup is
     * up.
     */
    private QMUISkinManager.OnSkinChangeListener stateListener = new QMUISkinManager.OnSkinChangeListener() {
        @Override
        public void onSkinChange(QMUISkinManager skinManager, int oldSkin, int newSkin) {
            // The dim follows the new skin's theme attribute while the popup is showing.
            if (dimAttr != 0) {
                dimAmount = QMUIResHelper.getAttrFloatValue(skinManager.getTheme(newSkin), dimAttr);
                applyDim(dimAmount);
            }
        }
    };

    /**
     * Closes the popup when the anchor leaves its window, so the popup does not stay up after its
     * anchor is gone.
     */
    private View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {

        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            dismiss();
        }
    };

    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // ACTION_OUTSIDE arrives for touches beyond the popup when outside touch is enabled;
            // the event is consumed after dismissing.
            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                popupWindow.dismiss();
                return true;
            }
            return false;
        }
    };

    public BasePopup(Context context) {
        this.context = context;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        popupWindow = new PopupWindow(context);
        initPopup();
    }

    private void initPopup() {
        // A non-null background also decides how getDecorView walks up to the window root.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        // Runs for dismissals started by the PopupWindow itself, so release happens even without
        // dismiss(); after dismiss() it runs a second time.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                release();
                onDismiss2();
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }
        });
        // Applies the default of true, which installs the outside-touch interceptor.
        setOutsideTouchable(outsideTouchable);
    }

    private void detachAnchor() {
        if (anchorRef != null) {
            View anchor = anchorRef.get();
            if (anchor != null) {
                anchor.removeOnAttachStateChangeListener(attachListener);
            }
        }
    }

    /**
     * Skipped silently if the window root cannot be found, such as before the popup is shown.
     */
    private void applyDim(float dim) {
        View decorView = getDecorView();
        if (decorView != null) {
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) decorView.getLayoutParams();
            lp.flags = lp.flags | WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            lp.dimAmount = dim;
            onUpdateLayoutParams(lp);
            windowManager.updateViewLayout(decorView, lp);
        }
    }

    public final void dismiss() {
        release();
        popupWindow.dismiss();
    }

    private void release() {
        detachAnchor();
        anchorRef = null;
        if (host != null) {
            host.unRegister(popupWindow);
            host.removeSkinChangeListener(stateListener);
        }
    }

    @SuppressWarnings("unchecked")
    public T setOutsideTouchable(boolean outsideTouch) {
        outsideTouchable = outsideTouch;
        popupWindow.setOutsideTouchable(outsideTouch);
        if (outsideTouch) {
            popupWindow.setTouchInterceptor(touchListener);
        } else {
            popupWindow.setTouchInterceptor(null);
        }
        return (T) this;
    }

    /**
     * With a background set, the content sits one container deeper, so its grandparent is the
     * window root; any exception, such as a missing parent, yields null.
     */
    public View getDecorView() {
        View decorView = null;
        try {
            if (popupWindow.getBackground() == null) {
                decorView = (View) popupWindow.getContentView().getParent();
            } else {
                decorView = (View) popupWindow.getContentView().getParent().getParent();
            }
        } catch (Exception e) {

        }
        return decorView;
    }

    protected void onUpdateLayoutParams(WindowManager.LayoutParams lp) {

    }

    protected void onDismiss2() {

    }

    /**
     * Does nothing when the anchor is not attached. The listener is removed from any previous
     * anchor first, so only the current anchor can trigger dismiss.
     */
    protected void showAt(View anchor, int x, int y) {
        if (!ViewCompat.isAttachedToWindow(anchor))
            return;
        detachAnchor();
        anchor.addOnAttachStateChangeListener(attachListener);
        anchorRef = new WeakReference<View>(anchor);
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);


        // This follows showAtLocation because the window root exists only once shown; the anchor's
        // theme is the fallback when the skin manager has none.
        if (host != null) {
            host.register(popupWindow);
            host.addSkinChangeListener(stateListener);
            if (dimAttr != 0) {
                Resources.Theme theme = host.getCurrentTheme();
                if (theme == null) {
                    theme = anchor.getContext().getTheme();
                }
                dimAmount = QMUIResHelper.getAttrFloatValue(theme, dimAttr);
            }
        }

        if (dimAmount != -1) {
            applyDim(dimAmount);
        }
    }


}
