/*
 * Extends the app bar behavior so that pulling down on a fully expanded bar enlarges
 * userBackground and background, pushes headerLayout and the bar's bottom down, and shows a
 * spinner; releasing far enough starts a refresh. onLayoutChild looks up the views and records the
 * bar's height as its resting bottom. onNestedPreScroll feeds touch scrolls into applyDrag while
 * the bar sits at or past that bottom, and onStopNestedScroll hands off to handleRelease. There,
 * the refresh is decided and everything is reset, animated unless a fling cleared nestedScrolling.
 * dragDistance, scale and collapsedBottom carry the pull between these calls.
 */
package com.alvero.obvitec.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import main.CoreApplication
import app.ui.DisplayUtils
import com.google.android.material.appbar.AppBarLayout
import com.obvitec.qa.R
import loader.SpinnerDrawable
import kotlin.math.max
import kotlin.math.min

class MainMineAppBarBehavior : AppBarLayout.Behavior {
    // Classes and interfaces.
    interface OnRefreshListener {
        fun onRefresh()
    }

    /**
     * Extra scale at full pull, so scale runs from 1 up to 1.8.
     */
    private val maxScale = 0.80f
    /**
     * Pull distance at which scaling stops growing: 300 dp via DisplayUtils.dpToPx, computed once
     * from the application context.
     */
    private val maxDrag = DisplayUtils.dpToPx(CoreApplication.getAppContext(), 300f).toFloat()

    // UI objects.
    private var userBackground: ImageView? = null
    private var background: ImageView? = null
    private var headerLayout: LinearLayout? = null
    private var progressBar: ImageView? = null

    // Data.
    private var loadingDrawable: SpinnerDrawable? = null
    /**
     * Half of this, times (scale - 1), is how far the header and the bar's bottom move.
     */
    private var userBackgroundHeight = 0
    /**
     * Resting bottom of the bar, taken from its height at each layout; pulls only start once
     * child.bottom reaches it.
     */
    private var appBarBottom = 0
    /**
     * Bottom set by the latest applyDrag; the reset animation starts from here.
     */
    private var collapsedBottom = 0
    private var scale = 0F
    /**
     * Accumulated pull in pixels, capped at maxDrag and set back to 0 on release.
     */
    private var dragDistance = 0F
    /**
     * Nothing in this class assigns it, so it stays 0 and setTopAndBottomOffset raises any
     * negative offset to 0.
     */
    private var minOffset = 0
    /**
     * Set on each nested scroll start and cleared by a fast fling; selects an animated or an
     * instant reset in handleRelease.
     */
    private var nestedScrolling = false

    /**
     * Reset animation; while it runs, scrolls outside the pull cases are ignored.
     */
    private var animator: ValueAnimator? = null
    private var listener: OnRefreshListener? = null

    /**
     * The constructor for [MainMineAppBarBehavior].
     */
    constructor() : super()

    /**
     * The constructor for [MainMineAppBarBehavior].
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onLayoutChild(
        parent: CoordinatorLayout,
        abl: AppBarLayout,
        layoutDirection: Int
    ): Boolean {
        // The base layout runs first so abl.height is final before setupViews reads it.
        val ret = super.onLayoutChild(parent, abl, layoutDirection)
        // Setup views.
        setupViews(abl)
        return ret
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: AppBarLayout,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        // Only touch scrolls (type 0) drive the pull. A downward pull (dy < 0) with the bottom at
        // or past appBarBottom grows the drag; an upward scroll while still stretched is fully
        // consumed and shrinks it, e.g. dragDistance 200 and dy 50 leave 150.
        if (userBackground != null && child.bottom >= appBarBottom && dy < 0 && type == 0) {
            // Transform views.
            applyDrag(child, dy)
        }
        else if (userBackground != null && child.bottom > appBarBottom && dy > 0 && type == 0) {
            // Consume all the dy difference.
            consumed[1] = dy
            // Transform views.
            applyDrag(child, dy)
        }
        else {
            // Other scrolls, flings included, are dropped while the reset animation runs, so the
            // base class does not move the bar during it.
            animator?.let { if (it.isRunning) return }
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
        }
    }

    override fun onStartNestedScroll(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        // Accepts every nested scroll whatever its axes, and marks it so a later release animates.
        nestedScrolling = true
        return true
    }

    override fun onStopNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        abl: AppBarLayout,
        target: View,
        type: Int
    ) {
        // Acts only when dragDistance > 0, and runs before the base class's own stop handling.
        handleRelease(abl)
        super.onStopNestedScroll(coordinatorLayout, abl, target, type)
    }

    /**
     * Set up the views of AppBarLayout.
     */
    private fun setupViews(abl: AppBarLayout) {
        // Without this, the scaled images and the moved header would be clipped at the bar's
        // bounds.
        abl.setClipChildren(false)
        appBarBottom = abl.height
        userBackground = abl.findViewById(R.id.userBackground)
        background = abl.findViewById(R.id.background)
        headerLayout = abl.findViewById(R.id.headerLayout)
        val bar: ImageView? = abl.findViewById(R.id.progressBar)
        // A spinner is made only when the progressBar view changed or none exists, so repeated
        // layouts keep the same drawable.
        if (bar !== progressBar || loadingDrawable == null) {
            progressBar = bar
            progressBar?.visibility = View.INVISIBLE
            loadingDrawable = SpinnerDrawable()
            progressBar?.setImageDrawable(loadingDrawable)
        }
        // If userBackground is missing the height is left unchanged; the pull paths are skipped
        // anyway, since they need userBackground.
        userBackground?.let { userBackgroundHeight = it.height }
    }

    /**
     * Handle the animation when user release the finger.
     *
     * @param child AppBarLayout
     */
    private fun handleRelease(child: AppBarLayout) {
        if (dragDistance > 0) {
            // Refreshing needs the spinner shown (55 dp reached) and at least 115 dp of pull;
            // releasing at 80 dp shows the spinner but stops it instead.
            if (progressBar?.visibility == View.VISIBLE &&
                dragDistance >= DisplayUtils.dpToPx(child.context, 115F)) {
                setRefreshing(true)
                listener?.onRefresh()
            }
            else {
                // Interrupt refreshing.
                stopRefreshing()
            }
            // Cleared before resetting so the next gesture starts from zero.
            dragDistance = 0F
            if (nestedScrolling) {
                // Animate reset.
                animator = ValueAnimator.ofFloat(scale, 1F).setDuration(220)
                animator?.addUpdateListener { animation: ValueAnimator ->
                    val animatedScale = animation.animatedValue as Float
                    ViewCompat.setScaleX(userBackground!!, animatedScale)
                    ViewCompat.setScaleY(userBackground!!, animatedScale)
                    ViewCompat.setScaleX(background!!, animatedScale)
                    ViewCompat.setScaleY(background!!, animatedScale)
                    // Bottom moves from collapsedBottom to appBarBottom by animatedFraction: with
                    // 700 and 600, halfway gives 650 and a header offset of 50.
                    val bottom = (collapsedBottom - (collapsedBottom - appBarBottom) * animation.animatedFraction).toInt()
                    ViewCompat.setTranslationY(
                        headerLayout!!,
                        (bottom - appBarBottom).toFloat()
                    )
                    child.bottom = bottom
                }
                animator?.start()
            }
            else {
                // No animation.
                ViewCompat.setScaleX(userBackground!!, 1F)
                ViewCompat.setScaleY(userBackground!!, 1F)
                ViewCompat.setScaleX(background!!, 1F)
                ViewCompat.setScaleY(background!!, 1F)
                ViewCompat.setTranslationY(headerLayout!!, 0F)
                child.bottom = appBarBottom
            }
        }
    }

    /**
     * Switch refreshing state of the loading progress bar.
     */
    private fun setRefreshing(refresh: Boolean) {
        // Does nothing until setupViews has created the drawable.
        loadingDrawable?.let {
            if (refresh) {
                progressBar?.visibility = View.VISIBLE
                loadingDrawable?.start()
            }
            else {
                progressBar?.visibility = View.INVISIBLE
                loadingDrawable?.stop()
            }
        }
    }

    /**
     * Apply the transformation of views.
     *
     * @param child AppBarLayout.
     * @param dy Y offset difference.
     */
    private fun applyDrag(child: AppBarLayout, dy: Int) {
        // dy is negative when pulling down, so the pull grows; upward scrolls shrink it.
        dragDistance += -dy.toFloat()
        dragDistance = min(dragDistance, maxDrag)
        // Scale is linear in the pull: with maxDrag at 900 px, a 450 px pull gives 0.5 * 0.8 + 1 =
        // 1.4; max keeps it at 1 if the pull falls below zero.
        scale = max(1f, dragDistance / maxDrag * maxScale + 1)
        ViewCompat.setScaleX(userBackground!!, scale)
        ViewCompat.setScaleY(userBackground!!, scale)
        ViewCompat.setScaleX(background!!, scale)
        ViewCompat.setScaleY(background!!, scale)
        // The spinner appears after 55 dp of pull; handleRelease reads this visibility.
        progressBar?.visibility =
            if (dragDistance >= DisplayUtils.dpToPx(child.context, 55F))
                View.VISIBLE else View.INVISIBLE
        // userBackgroundHeight / 2 is integer division: height 400 and scale 1.4 give 200 * 0.4 =
        // 80 px added to the bottom.
        collapsedBottom = appBarBottom + (userBackgroundHeight / 2 * (scale - 1)).toInt()
        // The header moves down by the same amount the bottom grows.
        ViewCompat.setTranslationY(
            headerLayout!!,
            userBackgroundHeight / 2 * (scale - 1)
        )
        child.bottom = collapsedBottom
    }

    /**
     * Interrupt refreshing.
     */
    fun stopRefreshing() = setRefreshing(false)

    /**
     * Record fling movement.
     *
     * @param coordinatorLayout CoordinatorLayout
     * @param child AppBarLayout
     * @param target Target view
     * @param velocityX Horizontal velocity.
     * @param velocityY Vertical velocity.
     * @return If the event is consumed.
     */
    override fun onNestedPreFling(coordinatorLayout: CoordinatorLayout, child: AppBarLayout,
                                  target: View,
                                  velocityX: Float, velocityY: Float): Boolean {
        // A fling with velocityY above 100 clears nestedScrolling, so the coming release resets
        // without animation.
        if (velocityY > 100F) {
            nestedScrolling = false
        }
        return super.onNestedPreFling(coordinatorLayout, child, target,
            velocityX, velocityY)
    }

    fun setOnRefreshListener(listener: OnRefreshListener) {
        // Only one listener is kept; a new one replaces the old.
        this.listener = listener
    }

    override fun setTopAndBottomOffset(offset: Int): Boolean {
        // With minOffset 0, an offset of -120 becomes 0, so the offset passed on is never
        // negative.
        return super.setTopAndBottomOffset(if (offset < minOffset) minOffset else offset)
    }
}
