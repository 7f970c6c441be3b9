/*
 * Base bottom sheet fragment that fixes the sheet theme, colors the navigation bar for the current
 * dark or light theme once the view exists, and offers helpers to size the sheet. The helpers
 * reach the Dialog through requireDialog, which throws while no dialog exists. They may therefore
 * only be called once the dialog has been created, for example from onViewCreated or later.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.obvitec.qa.R;

import app.shell.ThemeManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.internal.Intrinsics;
public class SheetFragment extends BottomSheetDialogFragment {

    /**
     * 获取底部表单行为
     */
    @Nullable
    public final BottomSheetBehavior<View> getBottomSheetBehavior() {
        Window window = requireDialog().getWindow();
        // The sheet container is found by the Material library's id; null is returned if the
        // window or that view is missing, so callers must allow for it.
        View view = window != null ? window.findViewById(R.id.design_bottom_sheet) : null;
        return view != null ? BottomSheetBehavior.from(view) : null;
    }

    @Override
    public int getTheme() {
        return R.style.bottom_sheet_theme;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                Context context = window.getContext();
                int colorId = ThemeManager.INSTANCE.isDarkTheme() ? R.color.nav_bar_dark : R.color.nav_bar_light;
                window.setNavigationBarColor(context.getColor(colorId));
            }
        }
    }
    
    /**
     * 设置对话框的最大高度
     * @param maxSheetHeight 最大高度值，单位是像素
     */
    public final void setMaxHeight(int maxSheetHeight) {
        // Zero or negative values are ignored and leave the current layout untouched.
        if (maxSheetHeight <= 0) return;
        Window window = requireDialog().getWindow();
        if (window != null) {
            window.setLayout(-1, maxSheetHeight);
            window.setGravity(80);
        }
    }
    
    /**
     * 设置对话框的预览高度
     * @param peekHeight 预览高度值，单位是像素
     */
    public final void setPeekHeight(int peekHeight) {
        // Zero or negative values are ignored, and nothing happens when no behavior is found.
        if (peekHeight <= 0) return;
        BottomSheetBehavior<View> behavior = getBottomSheetBehavior();
        if (behavior != null) {
            behavior.setPeekHeight(peekHeight);
        }
    }
}
