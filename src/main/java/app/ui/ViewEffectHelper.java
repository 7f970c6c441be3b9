/*
 * Animates touch feedback on a view. A press shrinks the view and drops its elevation; with tilt
 * enabled, a touch away from the centre tilts it about its middle. onTouchDown picks the effect
 * from the touch point and returns a direction code, which the caller hands back to onTouchUp so
 * that the matching release or untilt runs. All animations last duration milliseconds and share
 * one OvershootInterpolator.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.obvitec.qa.R;

public class ViewEffectHelper {
    public final int duration = 300;
    private final float rotationDegrees = 7;
    /**
     * A tension of 3 makes animations bounce past their end value more than the interpolator's
     * default does before settling.
     */
    public OvershootInterpolator overshootInterpolator = new OvershootInterpolator(3);
    private final float pressedScale = 0.8f;
    private final float pressedTranslationZ = 0;
    private boolean reversed = false;

    public interface Listener {
    }

    public ViewEffectHelper() {
    }

    public void setListener(Listener l) {
    }

    private void animateTilt(View view, int direction, String property) {
        // Directions 3 and 4 tilt by -7 degrees, and 1 and 2 by +7. The start value is read from
        // the axis the property animates, rotationY for 2 and 4 and rotationX for 1 and 3, and is
        // truncated to an int.
        float v = (float) rotationDegrees;
        if (direction == 3 || direction == 4)
            v = -v;
        int from = (int) (direction == 2 || direction == 4 ? view.getRotationY() : view.getRotationX());
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, property, from, v).setDuration(duration);
        animator.setInterpolator(overshootInterpolator);
        animator.start();
    }

    private void animateUntilt(View view, int direction, String property) {
        int from = (int) (direction == 2 || direction == 4 ? view.getRotationY() : view.getRotationX());
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, property, from, 0).setDuration(duration);
        animator.setInterpolator(overshootInterpolator);
        animator.start();
    }

    public void animatePress(View view) {
        try {
            // The resting translationZ is saved in a view tag only when no Float is stored yet.
            // Pressing again mid-animation therefore keeps the first resting value, which
            // animateRelease restores.
            Object originZObj = view.getTag(R.id.origin_translation_z);
            float originZ = view.getTranslationZ();
            if (originZObj == null || !(originZObj instanceof Float))
                view.setTag(R.id.origin_translation_z, originZ);

            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                    PropertyValuesHolder.ofFloat("translationZ", originZ, pressedTranslationZ),
                    PropertyValuesHolder.ofFloat("scaleX", view.getScaleX(), pressedScale),
                    PropertyValuesHolder.ofFloat("scaleY", view.getScaleY(), pressedScale)
            ).setDuration(duration);
            animator.setInterpolator(overshootInterpolator);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                }
            });
            animator.start();
        } catch (Exception ignore) {
        }
    }

    public void animateRelease(View view) {
        try {
            Object originZObj = view.getTag(R.id.origin_translation_z);
            // Brings translationZ back to the tagged resting value, or to 0 when none was saved,
            // and scales back to 1.
            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                    PropertyValuesHolder.ofFloat("translationZ", view.getTranslationZ(), originZObj != null && originZObj instanceof Float ? (float) originZObj : 0),
                    PropertyValuesHolder.ofFloat("scaleX", view.getScaleX(), 1f),
                    PropertyValuesHolder.ofFloat("scaleY", view.getScaleY(), 1f)
            ).setDuration(duration);
            animator.setInterpolator(overshootInterpolator);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                }
            });
            animator.start();
        } catch (Exception ignore) {
        }
    }

    /**
     * Returns 1 without animating for a non-clickable view, 0 after a plain press, or the tilt
     * direction 1 to 4. onTouchUp expects this value back.
     */
    public int onTouchDown(View view, boolean tiltEnabled, float x, float y) {
        if (!view.isClickable()) {
            return 1;
        }

        if (!tiltEnabled) {
            animatePress(view);
            return 0;
        }

        int width = view.getWidth();
        int height = view.getHeight();

        // 0：中间区域（只缩放），1~4：倾斜方向
        int direction = 0;
        int outf = width / 5;
        int outf1 = height / 5;
        // The centre box is the middle fifth on both axes. For a 100 by 100 view, outf and outf1
        // are 20, so only 40 < x < 60 and 40 < y < 60 gives a press instead of a tilt.
        if (outf * 2 < x && x < outf * 3 && outf1 * 2 < y && y < outf1 * 3) {
            direction = 0;
        } else if (x < width / 2 && y < height / 2) {//左上
            // Outside the centre, each quadrant is split along its diagonal by comparing scaled
            // distances. For example, at (10, 30) in a 100 by 100 view, 10/50 = 0.2 is not greater
            // than 30/50 = 0.6, so direction 4 tilts about the Y axis by -7 degrees.
            if (x / (width / 2) > y / (height / 2))
                direction = 1;
            else
                direction = 4;
        } else if (x < width / 2 && y >= height / 2) {//左下
            if ((width - x) / (width / 2) > (y) / (height / 2))
                direction = 4;
            else
                direction = 3;
        } else if (x >= width / 2 && y >= height / 2) {//右下
            if ((width - x) / (width / 2) > (height - y) / (height / 2))
                direction = 3;
            else
                direction = 2;
        } else {//右上
            if (x / (width / 2) > (height - y) / (height / 2))
                direction = 2;
            else
                direction = 1;
        }

        if (direction != 0) {
            String animationType = "";
            switch (direction) {
                case 1:
                    animationType = "rotationX";
                    break;

                case 2:
                    animationType = "rotationY";
                    break;

                case 3:
                    animationType = "rotationX";
                    break;

                case 4:
                    animationType = "rotationY";
                    break;
            }

            // Setting the pivot at the centre makes the tilt turn about the middle of the view.
            view.setPivotX(width / 2);
            view.setPivotY(height / 2);
            animateTilt(view, direction, animationType);
            return direction;
        }

        view.setPivotX(width / 2);
        view.setPivotY(height / 2);
        animatePress(view);
        return 0;
    }

    public void onTouchUp(View view, int direction, boolean forceNoAnimate) {
        this.reversed = forceNoAnimate;
        if (!view.isClickable()) {
            return;
        }

        // Direction 0 reverses the press; directions 1 to 4 animate the same rotation property
        // back to 0.
        if (direction == 0) {
            animateRelease(view);
        } else {
            String animationType = "";
            switch (direction) {
                case 1:
                    animationType = "rotationX";
                    break;

                case 2:
                    animationType = "rotationY";
                    break;

                case 3:
                    animationType = "rotationX";
                    break;

                case 4:
                    animationType = "rotationY";
                    break;
            }
            animateUntilt(view, direction, animationType);
        }
    }
}
