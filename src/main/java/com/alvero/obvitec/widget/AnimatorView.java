/*
 * Draws a pull-to-see-more indicator: a curved edge whose bulge grows with progress, plus a text
 * label that changes at the halfway point. Callers set the limit with setMaxWidth and then feed
 * drag deltas to setRefresh, which clamps progress, picks the label and requests a layout.
 * onLayout stores the height that onDraw and drawText use to place the curve and centre the text.
 */
package com.alvero.obvitec.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.RelativeLayout;

import com.obvitec.qa.R;

public class AnimatorView extends RelativeLayout{

    private int maxWidth;
    private String text = "";
    private Paint paint = new Paint();
    private int progress;
    private int textWidth;
    private TextPaint textPaint = new TextPaint();
    private int viewHeight;
    private Path path = new Path();

    private void drawText(Canvas canvas){
        canvas.save();
        StaticLayout staticLayout = new StaticLayout(text,textPaint,textWidth, Layout.Alignment.ALIGN_CENTER,1.0F,0,true);
        int textHeight = staticLayout.getHeight();
        // Vertical offset that centres the text block; for example, a 120 px view and 40 px of
        // text give 40.
        int x = (viewHeight - textHeight)/ 2;
        canvas.translate(textWidth + progress/2, x);
        staticLayout.draw(canvas,null, null, 0);
        canvas.restore();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        path.reset();
        path.moveTo(progress,0);
        // The curve runs from (progress, 0) to (progress, viewHeight) with its control point at
        // the middle of the left edge, so a larger progress gives a deeper arc.
        path.quadTo(0,viewHeight / 2,progress,viewHeight);
        canvas.drawPath(path,paint);
        drawText(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        viewHeight = getHeight();
    }

    public void setMaxWidth(int width){
            this.maxWidth = width;
    }

    /**
     * Until setMaxWidth is called, maxWidth is 0, so every positive progress is clamped back to 0.
     * Example: with maxWidth 200, progress 90 plus an offset of 30 gives 120, which is over 100
     * and selects release_look.
     */
    public void setRefresh(int offset){
            progress += offset;
            if(progress < 0){
                    progress = 0;
                }else if(progress > maxWidth){
                    progress = maxWidth;
                }
            if(progress > maxWidth / 2){
                    text = getResources().getString(R.string.release_look);
                }else{
                    text = getResources().getString(R.string.look_more);
                }
            requestLayout();
        }

    public AnimatorView(Context context) {
        super(context);
    }

}
