package com.alvero.hcbase.widget;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/*
 * 界面空视图
 * Empty view
 */
public class MojiEmptyView extends LinearLayout {
    private ImageView emptyImage;

    private TextView titleView;


    /**
     * Empty view image
     * @return  imageView
     */
    public ImageView getEmptyImageView(){
        return emptyImage;
    }

    /**
     * Empty view title
     * @return  textView
     */
    public TextView getEmptyViewTitleView(){
        return titleView;
    }

    /**
     * Only subclasses can call this, and LinearLayout gets a null context.
     */
    protected MojiEmptyView() {
        super(null);
    }

}
