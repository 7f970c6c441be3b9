package ui

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt

/** Small view helpers shared by the two-layer widgets. */
object ViewHelper {
    /** A colour given as a colour int is used as it is. */
    @ColorInt
    fun resolveColor(@ColorInt color: Int): Int = color

    fun applyEnabled(view: View, enabled: Boolean) {
        view.isEnabled = enabled
    }

    /** Re-measures the text view after its text or layout params changed. */
    fun refreshText(textView: TextView) {
        textView.requestLayout()
        textView.invalidate()
    }
}
