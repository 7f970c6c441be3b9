/*
 * Finds a view in a container that is on screen and, when it has a ViewGroup parent, shows at
 * least half the parent's width. The tagged view is tried first; failing that,
 * checkVisibleDescendants walks the tree depth-first and unwinds by throwing ViewFoundException at
 * the first match, which findTaggedVisibleView catches to return the view.
 */
package util.calendar;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.core.view.NestedScrollingChild;

import com.obvitec.qa.R;

public class ViewFinder {
    /**
     * Returns the tagged view if it is visible enough. Otherwise it returns the first
     * visible-enough NestedScrollingChild in depth-first order, or null.
     */
    public static View findTaggedVisibleView(Context context, View container) {
        // 首先检查带有指定 tag 的视图
        View primary = container.findViewWithTag(context.getString(R.string.target_view_tag));
        if (primary != null && isVisibleEnough(primary)) {
            return primary;
        }
        try {
            checkVisibleDescendants(container);
        }catch (ViewFoundException e){
            // The stack trace is printed for each found view, since a match is reported as an
            // exception.
            e.printStackTrace();
            return e.getView();
        }
        return null;
    }

    private static boolean isVisibleEnough(View v) {
        if (v.getVisibility() != View.VISIBLE) return false;

        ViewParent parent = v.getParent();
        if (parent != null && parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            int parentWidth = group.getWidth();
            Rect visibleRect = new Rect();
            boolean visible = v.getGlobalVisibleRect(visibleRect);
            int visibleWidth = visibleRect.width();
            // Integer halving: a parent 301 px wide needs a visible width of at least 150.
            return visible && visibleWidth >= parentWidth / 2;
        }
        // Without a ViewGroup parent, any on-screen part is enough.
        return v.getGlobalVisibleRect(new Rect());
    }

    // the first match is handed out by throwing ViewFoundException
    private static void checkVisibleDescendants(View parent) throws ViewFoundException {
        // The starting view is itself tested, so the container can be returned.
        if (parent instanceof NestedScrollingChild && isVisibleEnough(parent))
            throw new ViewFoundException(parent);
        if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            int childCount = group.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = group.getChildAt(i);
                // Each child is tested before its subtree; the recursive call then tests it again
                // as parent, which cannot change the result.
                if (child instanceof NestedScrollingChild && isVisibleEnough(child)) {
                    throw new ViewFoundException(child);
                }
                checkVisibleDescendants(child);
            }
        }
    }

    public static class ViewFoundException extends Throwable {
        private View view;

        public ViewFoundException(View view) {
            this.view = view;
        }

        public View getView() {
            return view;
        }
    }
}
