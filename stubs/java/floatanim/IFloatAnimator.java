// Stand-in for EasyFloat's OnFloatAnimator (library not served; imported here as floatanim.IFloatAnimator).
package floatanim;

import android.animation.Animator;
import android.view.View;
import android.view.WindowManager;

import app.model.SwipeDirection;

public interface IFloatAnimator {
    /** The animator that moves the floating view in from sidePattern's edge; null for none. */
    Animator buildAnimator(View view, WindowManager.LayoutParams params, WindowManager windowManager, SwipeDirection sidePattern);
}
