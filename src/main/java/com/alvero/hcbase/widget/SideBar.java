/*
 * A vertical letter index that draws 27 entries evenly from top to bottom and maps the touch
 * height to an entry. While a finger moves, each change of entry notifies the listener and shows
 * the entry in an optional overlay TextView. Lifting or cancelling the touch clears the selection
 * and hides the overlay. The selected index is shared between touch handling and onDraw, which
 * highlights it.
 */
package com.alvero.hcbase.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.obvitec.qa.R;

import com.blankj.utilcode.util.ColorUtils;

public class SideBar extends View {
    /**
     * Public and static, so replacing it changes every instance; onDraw and the touch mapping both
     * divide by its length.
     */
    public static String[] letters;
    private OnLetterChangedListener listener;
    /**
     * -1 means no entry is highlighted.
     */
    private int selectedIndex = -1;
    private final Paint paint = new Paint();
    private int selectColor = ColorUtils.getColor(R.color.selectColor);
    private TextView textView;
    /**
     * -1 is opaque white as an ARGB int.
     */
    private int backgroundColor = -1;
    private Context context;

    public interface OnLetterChangedListener {
        void onLetterChanged(String letter);
    }

    static {
        String[] allLetters = {"热", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
                "N", "O",
                "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
        letters = allLetters;
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float y = event.getY();
        int oldSelectedIndex = selectedIndex;
        OnLetterChangedListener listener = this.listener;
        // Maps touch y to a slot; e.g. height 540 and y 100 give 100/540*27 = 5, which is "E".
        // Indexes outside 0..26, from touches well above or below the bar, are skipped below.
        int selectedIndex = (int) (y / (float) getHeight() * letters.length);
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            setBackground(new ColorDrawable(backgroundColor));
            this.selectedIndex = -1;
            invalidate();
            if (textView != null) {
                textView.setVisibility(INVISIBLE);
            }


        } else {
            setBackground(new ColorDrawable(backgroundColor));
            // Fires only when the slot changes, so holding a finger on one letter notifies once.
            if (oldSelectedIndex != selectedIndex && selectedIndex >= 0 && selectedIndex < letters.length) {
                if (listener != null) {
                    listener.onLetterChanged(letters[selectedIndex]);
                }

                if (this.textView != null) {
                    this.textView.setText(letters[selectedIndex]);
                    this.textView.setVisibility(VISIBLE);
                }

                this.selectedIndex = selectedIndex;
                invalidate();
            }
        }

        // Returning true consumes every event, so the view keeps getting the move and up events of
        // the gesture.
        return true;

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = this.getHeight();
        int width = this.getWidth();
        // Integer slot height; e.g. 540/27 = 20 px, and any remainder below the last letter stays
        // blank.
        int singleHeight = height / letters.length;

        for (int i = 0; i < letters.length; ++i) {
            this.paint.setColor(this.getResources().getColor(R.color.defaultColor));
            this.paint.setTypeface(Typeface.DEFAULT);
            this.paint.setAntiAlias(true);
            this.paint.setTextSize(dpToPx(context, 12));
            if (i == this.selectedIndex) {
                this.paint.setColor(selectColor);
                this.paint.setFakeBoldText(true);
            }

            float xPos = (float) (width / 2) - this.paint.measureText(letters[i]) / 2.0F;
            // y is the text baseline at the bottom of slot i, so letter i sits in the band from
            // i*singleHeight to (i+1)*singleHeight.
            canvas.drawText(letters[i], xPos, (float) (singleHeight * i + singleHeight), this.paint);
            // reset clears the bold and color of a selected entry, which is why every style is set
            // again at the top of the loop.
            this.paint.reset();
        }

    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 rounds to the nearest pixel; e.g. 12 dp at density 2.625 gives 31.5 + 0.5 =
        // 32 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    public void setBackgroundDrawable(int color) {
        // Stores the color only; it is applied on the next touch event, not at once.
        this.backgroundColor = color;
    }

    public void setOnTouchingLetterChangedListener(OnLetterChangedListener listener) {
        this.listener = listener;
    }

    public void setSelectColor(int color) {
        this.selectColor = color;
    }
}
