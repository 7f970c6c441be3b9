/*
 * A scrollable empty-state view that inflates new_empty_view into itself and exposes its title,
 * image and refresh button. The refresh button becomes visible as soon as a caller fetches it or
 * registers a callback. A click runs whatever callback is stored at the moment of the click.
 * initView, called from the constructor, looks the child views up once.
 */
package com.alvero.hcbase.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.obvitec.qa.R;


public class MojiNewEmptyView extends NestedScrollView {
    private TextView refreshButton;
    private TextView titleView;
    private ImageView emptyImage;
    private Runnable refreshCallback;
    private Context context;


    public MojiNewEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        // attachToRoot true adds the inflated content directly; NestedScrollView accepts only one
        // direct child, so the layout must have a single root view.
        LayoutInflater.from(context).inflate(R.layout.new_empty_view, this, true);
        titleView = findViewById(R.id.empty_title);
        emptyImage = findViewById(R.id.empty_image);
        refreshButton = findViewById(R.id.empty_refresh);
    }


    /**
     * 获取图片
     */
    public ImageView getEmptyImageView() {
        return emptyImage;
    }

    /**
     * 获取空界面标题
     */
    public TextView getEmptyViewTitleView() {
        return titleView;
    }


    /**
     * 获取刷新按钮
     */
    public TextView getRefreshView() {
        // This getter also shows the button, so a caller that wants it hidden must hide it again
        // after fetching it.
        this.refreshButton.setVisibility(View.VISIBLE);
        return refreshButton;
    }

    /**
     * 设置刷新回调
     */
    public void setRefreshCallBack(Runnable runnable) {
        this.refreshCallback = runnable;
        // If the layout has no empty_refresh view, the runnable is still stored, but nothing can
        // trigger it.
        if (refreshButton == null) {
            return;
        }
        refreshButton.setVisibility(View.VISIBLE);
        refreshButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field is read at click time, so the latest callback runs, and a null one
                // makes the click do nothing.
                if (refreshCallback != null) {
                    refreshCallback.run();
                }
            }
        });
    }


}
