/*
 * A loading-state panel that inflates loading_layout, holding a progress bar, an icon and a
 * message, into itself and switches them by integer codes passed to setLoadType. Codes 3 and 4
 * store the state, hide the progress bar and show the error or empty icon. Codes 5 and 6 show the
 * progress bar, and 2 hides the whole panel. Any GONE visibility, whether from reset, from
 * setLoadType(2) or from an outside caller, sets the stored state to 2 through the overridden
 * setVisibility. setLoadingImg and setTextMessage change the icon and message on top of the
 * current state.
 */
package com.alvero.hcbase.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obvitec.qa.R;



public class MoJiLoadingLayout extends LinearLayout {

    private ProgressBar progressBar;
    ImageView iconView;
    TextView messageView;
    /**
     * Starts at 0; the code here only ever assigns 2, 3 or 4.
     */
    private int loadingState;
    private final Context context;
    public MoJiLoadingLayout(Context context, AttributeSet attributes) {
        super(context, attributes);
        this.context = context;
        //create  Views
        this.initViews();
    }


    @SuppressLint("ResourceType")
    private void initViews(){
        // Inflated with attachToRoot false and then added, so the layout root becomes the single
        // child and keeps its XML layout params.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.loading_layout,this,false);
        progressBar = rootView.findViewById(R.id.loading_progress);
        iconView = rootView.findViewById(R.id.loading_icon);
        messageView = rootView.findViewById(R.id.loading_message);
        this.addView(rootView);
    }

    public void reset() {
        loadingState = 2;
        this.setVisibility(GONE);
    }

    public void applyLoadingIcon() {
        // In states other than 3 and 4 the icon is only made visible and keeps whatever image it
        // already had.
        this.iconView.setVisibility(VISIBLE);
        if (this.loadingState == 3) {
            this.iconView.setImageResource(R.drawable.ic_loading_error);
        } else if (this.loadingState == 4) {
            this.iconView.setImageResource(R.drawable.ic_loading_empty);
        }
    }


    public int getLoadingState() {
        return this.loadingState;
    }

    public void setLoadType(int state) {
        // Every code first shows the panel, so case 1 only repeats this; case 2 then hides it
        // again, which also sets the state to 2. An unknown code just shows the panel.
        this.setVisibility(VISIBLE);
        switch (state) {
            case 1:
                this.setVisibility(VISIBLE);
                break;
            //隐藏
            case 2:
                this.setVisibility(GONE);
                break;
            case 3:
                this.loadingState = 3;
                this.progressBar.setVisibility(GONE);
                this.applyLoadingIcon();
                break;
            case 4:
                this.loadingState = 4;
                this.progressBar.setVisibility(GONE);
                this.applyLoadingIcon();
                break;
            // Case 5 hides both icon and message, while case 6 hides only the icon and leaves the
            // message as it was.
            case 5:
                //隐藏icon和文字
                this.iconView.setVisibility(GONE);
                this.messageView.setVisibility(GONE);
                //加载
                this.progressBar.setVisibility(VISIBLE);
                break;
            case 6:
                this.iconView.setVisibility(GONE);
                this.progressBar.setVisibility(VISIBLE);
                break;

        }
    }


    public void setLoadingImg(int iconResId) {
        this.iconView.setVisibility(VISIBLE);
        // -1 falls back to the state icon: state 3 gives the error image, state 4 the empty image,
        // and any other state keeps the current image.
        if(iconResId != -1){
            this.iconView.setImageResource(iconResId);
        }else{
            this.applyLoadingIcon();
        }
    }



    public void setTextMessage(String text) {
        // TextUtils.isEmpty is true for null as well as "", so both hide the message view instead
        // of showing an empty line.
        if (!TextUtils.isEmpty(text)) {
            this.messageView.setVisibility(VISIBLE);
            this.messageView.setText(text);
        } else {
            this.messageView.setVisibility(GONE);
        }
    }


    @Override
    public void setVisibility(int visibility) {
        // Hiding by any path forgets an error or empty state, so getLoadingState returns 2 after
        // the panel is hidden.
        if (visibility == GONE) {
            loadingState = 2;
        }
        super.setVisibility(visibility);
    }
}
