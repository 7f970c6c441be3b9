/*
 * Builds an animator for a floating window view by delegating to the animator set in FloatConfig.
 * It passes that animator the view, its window layout params, the WindowManager and the configured
 * side pattern.
 */
package app.floatwindow;

import android.animation.Animator;
import android.view.View;
import android.view.WindowManager;

import com.lzf.easyfloat.data.FloatConfig;

import floatanim.IFloatAnimator;

import kotlin.jvm.internal.Intrinsics;
public final class FloatAnimationHelper {
	private final FloatConfig config;
	private final WindowManager.LayoutParams layoutParams;
	private final View view;
	private final WindowManager windowManager;

	public FloatAnimationHelper(View view, WindowManager.LayoutParams layoutParams, WindowManager windowManager, FloatConfig floatConfig) {
		// All four arguments are checked for null up front, throwing with the given parameter
		// name.
		Intrinsics.checkNotNullParameter(view, "view");
		Intrinsics.checkNotNullParameter(layoutParams, "params");
		Intrinsics.checkNotNullParameter(windowManager, "windowManager");
		Intrinsics.checkNotNullParameter(floatConfig, "config");
		this.view = view;
		this.layoutParams = layoutParams;
		this.windowManager = windowManager;
		this.config = floatConfig;
	}

	public final Animator createAnimator() {
		IFloatAnimator floatAnimator = this.config.getFloatAnimator();
		// With no animator configured, null is returned, and callers must handle it.
		if (floatAnimator == null) {
			return null;
		}
		return floatAnimator.buildAnimator(this.view, this.layoutParams, this.windowManager, this.config.getSidePattern());
	}
}
