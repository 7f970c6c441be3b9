/*
 * A toolbar container for a favourites screen that holds a normal bar, an editor bar with cancel,
 * select-all and title text, a navigation strip and a search area. MojiFavToolbar_ViewBinding
 * injects the child views into the package-private fields and routes clicks on four of them to
 * onViewClicked. The text setters return early while their field is still null, so they do nothing
 * before binding or after unbind. setIsImmerse(true) calls applyImmersivePadding, which pushes the
 * navigation strip's content below the status bar and sizes the strip to the screen width.
 */
package com.alvero.obvitec.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obvitec.qa.R;
import com.alvero.hcbase.widget.MojiToolbar;

import app.ui.MiuiUtils;

public class MojiFavToolbar extends RelativeLayout {

    /**
     * The binding class fills these fields. They are null before binding and again after unbind,
     * which is why each setter checks its field first.
     */
    @BindView(R.id.customTitle)
    TextView customTitle;
    @BindView(R.id.moji_toolbar_right_image)
    ImageView moreMenu;
    @BindView(R.id.moji_toolbar_sub_right_image)
    ImageView sort;
    @BindView(R.id.toolbar)
    MojiToolbar toolbar;
    @BindView(R.id.cancelBtn)
    TextView cancelBtn;
    @BindView(R.id.selectAllBtn)
    TextView selectAllBtn;
    @BindView(R.id.selectTitle)
    TextView selectTitle;
    @BindView(R.id.editorToolBar)
    MojiToolbar editorToolBar;
    @BindView(R.id.ll_navigation)
    LinearLayout llNavigation;
    @BindView(R.id.fl_search_fav)
    FrameLayout flSearchFav;

    /**
     * Returns null until the binding has run.
     */
    public MojiToolbar getMojiToolbar(){
        return toolbar;
    }
    /***********************各种监听********************/
    @OnClick({R.id.moji_toolbar_right_image, R.id.moji_toolbar_sub_right_image, R.id.cancelBtn, R.id.selectAllBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }

    /**
     * 设置标题
     */
    public void setTvTitleLeft(String title) {
        if (customTitle == null) {
            return;
        }
        customTitle.setText(title);
    }

    /**
     * 设置 文字
     */
    public void setTvRight(String str) {
        if (cancelBtn == null) {
            return;
        }
        // A null or empty string leaves the cancel button's current text in place, whereas
        // setTvLeft and setTitle clear their text in that case.
        if (!TextUtils.isEmpty(str)) {
            cancelBtn.setText(str);
        }
    }

    /**
     * 设置 文字
     */
    public void setTvLeft(String title) {
        if (selectAllBtn == null) {
            return;
        }
        if (!TextUtils.isEmpty(title)) {
            selectAllBtn.setText(title);
        } else {
            selectAllBtn.setText("");
        }
    }

    /**
     * 设置选择标题文字
     */
    public void setTitle(String title) {
        if (selectTitle == null) {
            return;
        }
        if (!TextUtils.isEmpty(title)) {
            selectTitle.setText(title);
        } else {
            selectTitle.setText("");
        }
    }

    public void applyImmersivePadding() {
        // 获取屏幕宽度，状态栏高度，文件夹栏目标高度
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        int statusBarHeight = MiuiUtils.getStatusBarHeight(getContext());
        // 48 dp converted with the strip's display metrics; at density 3.0 this gives 144 px.
        int navigationHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48.0f, llNavigation.getContext().getResources().getDisplayMetrics());

        // 调整文件夹栏目的高度和状态栏高度
        llNavigation.setPadding(llNavigation.getPaddingLeft(), statusBarHeight, llNavigation.getPaddingRight(), llNavigation.getPaddingBottom());
        // New params replace the existing ones, including any layout rules. The height is the
        // status bar plus 48 dp; for example, 72 + 144 gives 216 px.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenWidth, statusBarHeight + navigationHeight);
        llNavigation.setLayoutParams(layoutParams);
    }

    public void setIsImmerse(boolean isImmerse) {
        // Passing false does nothing, and padding applied earlier is not undone.
        if (isImmerse) {
            applyImmersivePadding();
        }
    }

    public TextView getTvTitleLeft() {
        return customTitle;
    }

    public ImageView getIvMoreMenu() {
        return moreMenu;
    }

    public ImageView getIvSort() {
        return sort;
    }

    public TextView getCancelBtn() {
        return cancelBtn;
    }

    public TextView getSelectAllBtn() {
        return selectAllBtn;
    }

    public TextView getSelectTitleText(){
        return selectTitle;
    }

    public FrameLayout getFlSearchFav(){
        return flSearchFav;
    }
    public MojiToolbar getEditorToolBar(){ return editorToolBar; }

    public interface OnTvLeftClickedListener {
    }

    public interface OnIvSortClickedListener {
    }

    public interface OnTvRightClickedListener {
    }

    public interface OnIvRightMoreClickedListener {
    }

    public void setOnTvLeftClickedListener(OnTvLeftClickedListener listener) {
    }

    public void setOnIvSortClickedListener(OnIvSortClickedListener listener) {
    }

    public void setOnTvRightClickedListener(OnTvRightClickedListener listener) {
    }

    public void setOnIvRightMoreClickedListener(OnIvRightMoreClickedListener listener) {
    }

    protected MojiFavToolbar() {
        super(null);
    }

    public MojiFavToolbar(Context context) {
        super(context);
    }

    public MojiFavToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
