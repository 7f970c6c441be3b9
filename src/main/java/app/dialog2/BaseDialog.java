package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import app.main.ColorRes;
import app.main.StyleRes;

public abstract class BaseDialog extends Dialog {
    public Context context;

    public BaseDialog(Context context) {
        this(context, StyleRes.BASE_DIALOG_THEME);
    }

    public BaseDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        // initViews runs inside the constructor chain, before subclass field initializers. A
        // subclass field that has an initializer is reset after initViews returns, and context
        // must be assigned first, as it is here.
        initViews();
        setupWindow();
    }

    private void setupWindow() {
        // Also called from the constructor, so overrides must not rely on subclass fields.
        if (!shouldStyleWindow()) return;

        Window window = getWindow();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();

        window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // The width is the full screen width in pixels, anchored to the bottom.
        params.width = metrics.widthPixels;
        window.setAttributes(params);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(context.getResources().getColor(ColorRes.NAV_BAR_DIALOG));
        window.setWindowAnimations(StyleRes.DIALOG_ANIMATION);
    }

    protected boolean shouldStyleWindow() {
        return true;
    }

    protected abstract void initViews();
}
