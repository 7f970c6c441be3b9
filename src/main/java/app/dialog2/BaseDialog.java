/*
 * Base for bottom-anchored dialogs: the constructor stores the context, lets the subclass build
 * its content in initViews, then styles the window unless shouldStyleWindow returns false. Both
 * hooks run inside the superclass constructor, before subclass field initializers run. An override
 * must therefore not rely on those initializers, and any field set in initViews must have no
 * initializer.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;


import com.obvitec.qa.R;

public abstract class BaseDialog extends Dialog {
    public Context context;

    public BaseDialog(Context context) {
        this(context, R.style.base_dialog_theme);
    }

    public BaseDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        initViews();
        setupWindow();
    }

    private void setupWindow() {
        if (!shouldStyleWindow()) return;

        Window window = getWindow();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();

        window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.width = metrics.widthPixels;
        window.setAttributes(params);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(context.getResources().getColor(R.color.nav_bar_dialog));
        window.setWindowAnimations(R.style.dialog_animation);
    }

    protected boolean shouldStyleWindow() {
        return true;
    }

    protected abstract void initViews();
}
