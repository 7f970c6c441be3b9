/*
 * Draws a twelve-spoke loading spinner that turns in 30-degree steps. start registers this
 * drawable as the animator's update listener. Each update snaps the animated angle down to a
 * multiple of 30, stores it in rotation and invalidates. draw then rotates the canvas by that
 * angle before stamping the cached spoke path twelve times. The path is rebuilt only when the
 * bounds size changes.
 */
package loader;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

public class SpinnerDrawable extends LoaderBase implements Animatable, ValueAnimator.AnimatorUpdateListener {

    protected Path path;
    protected ValueAnimator animator;
    protected int cachedWidth = 0;
    protected int cachedHeight = 0;
    protected int rotation = 0;

    public SpinnerDrawable() {
        super();
        path = new Path();

        //启动器（控制总体动画）
        animator = ValueAnimator.ofInt(30, 360 * 10);
        // The value runs from 30 to 3600 over 10 seconds, ten turns per cycle; a null interpolator
        // makes the run linear.
        animator.setDuration(10000);
        animator.setInterpolator(null);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(Canvas canvas) {

        final Rect bounds = getBounds();
        final int w = bounds.width();
        final int h = bounds.height();

        // Spoke thickness scales with width: w = 220 gives radius 10, so the capsule spans x 160
        // to 220 at mid-height.
        final float radius = Math.max(1f, w / 22f);

        if (!((cachedWidth == w) && (cachedHeight == h))) {
            path.reset();
            path.addCircle(w - radius, h / 2f, radius, Path.Direction.CW);
            path.addRect(w - 5f * radius, h / 2f - radius, w - radius, h / 2f + radius, Path.Direction.CW);
            path.addCircle(w - 5f * radius, h / 2f, radius, Path.Direction.CW);

            cachedWidth = w;
            cachedHeight = h;
        }

        canvas.save();

        canvas.rotate(rotation, w / 2f, h / 2f);

        // Twelve copies 30 degrees apart. Alpha starts at 68 and grows by 17 per spoke, so later
        // spokes draw brighter.
        for (int i = 0; i < 12; i++) {
            paint.setAlpha((i + 4) * 17);
            canvas.rotate(30f, w / 2f, h / 2f);
            canvas.drawPath(path, paint);
        }

        canvas.restore();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        final int angle = (int) valueAnimator.getAnimatedValue();
        // Integer division snaps down, for example 95 becomes 90, so the spinner ticks rather than
        // glides.
        rotation = ((angle / 30) * 30);
        invalidateSelf();
    }

    @Override
    public void start() {
        // The guard keeps a repeated start from adding this listener twice.
        if (!animator.isRunning()) {
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator.isRunning()) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }
}
