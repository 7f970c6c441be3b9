/*
 * Butter Knife binding for MojiFavToolbar. The constructor looks up each annotated child under
 * source, casts it and stores it in the toolbar's fields. It also puts debounced click listeners
 * on four views, each of which calls onViewClicked. Those four views are kept here so unbind can
 * detach them. unbind nulls every toolbar field and listener, and a second call throws
 * IllegalStateException because target is already null.
 */
package com.alvero.obvitec.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvitec.qa.R;
import com.alvero.hcbase.widget.MojiToolbar;

public class MojiFavToolbar_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses it as the marker that the bindings
   * still exist.
   */
  private MojiFavToolbar target;

  private View moreMenuView;

  private View sortView;

  private View cancelBtnView;

  private View selectAllBtnView;

  public MojiFavToolbar_ViewBinding(final MojiFavToolbar target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing under source or the view has a different
    // type. The quoted text names the field in that error.
    target.customTitle = Utils.findRequiredViewAsType(source, R.id.customTitle, "field 'customTitle'", TextView.class);
    // Clickable views are found once and then cast, so the same View instance fills the field and
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.moji_toolbar_right_image, "field 'moreMenu' and method 'onViewClicked'");
    target.moreMenu = Utils.castView(view, R.id.moji_toolbar_right_image, "field 'moreMenu'", ImageView.class);
    moreMenuView = view;
    // DebouncingOnClickListener filters repeated clicks before calling doClick. doClick forwards
    // the clicked view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.moji_toolbar_sub_right_image, "field 'sort' and method 'onViewClicked'");
    target.sort = Utils.castView(view, R.id.moji_toolbar_sub_right_image, "field 'sort'", ImageView.class);
    sortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MojiToolbar.class);
    view = Utils.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn' and method 'onViewClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancelBtn, "field 'cancelBtn'", TextView.class);
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectAllBtn, "field 'selectAllBtn' and method 'onViewClicked'");
    target.selectAllBtn = Utils.castView(view, R.id.selectAllBtn, "field 'selectAllBtn'", TextView.class);
    selectAllBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selectTitle = Utils.findRequiredViewAsType(source, R.id.selectTitle, "field 'selectTitle'", TextView.class);
    target.editorToolBar = Utils.findRequiredViewAsType(source, R.id.editorToolBar, "field 'editorToolBar'", MojiToolbar.class);
    target.llNavigation = Utils.findRequiredViewAsType(source, R.id.ll_navigation, "field 'llNavigation'", LinearLayout.class);
    target.flSearchFav = Utils.findRequiredViewAsType(source, R.id.fl_search_fav, "field 'flSearchFav'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MojiFavToolbar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the guard above trips on any later call.
    this.target = null;

    target.customTitle = null;
    target.moreMenu = null;
    target.sort = null;
    target.toolbar = null;
    target.cancelBtn = null;
    target.selectAllBtn = null;
    target.selectTitle = null;
    target.editorToolBar = null;
    target.llNavigation = null;
    target.flSearchFav = null;

    // Removing the listeners drops the anonymous classes, which hold target through the captured
    // final parameter.
    moreMenuView.setOnClickListener(null);
    moreMenuView = null;
    sortView.setOnClickListener(null);
    sortView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    selectAllBtnView.setOnClickListener(null);
    selectAllBtnView = null;
  }
}
