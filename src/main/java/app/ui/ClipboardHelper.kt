/*
 * Copies plain text to the system clipboard and can show a centred "copied" toast. Both entry
 * points get the ClipboardManager from the application context, so no activity is needed. They
 * differ only in the clip label: one uses the caller's label and the other uses the app's package
 * name. If the clipboard write throws, the error is printed and no toast is shown.
 */
package app.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.Gravity
import main.CoreApplication
import com.obvitec.qa.R
import com.blankj.utilcode.util.ToastUtils
import java.util.concurrent.TimeUnit

object ClipboardHelper {

    private val DURATION_MILLIS = TimeUnit.SECONDS.toMillis(15)

    /**
     * 复制指定文本到剪切板
     * @param label 剪切板标签
     * @param copiedText 要复制的文本
     * @param isShowMessageTip 是否弹出提示信息
     */
    @JvmStatic
    @Suppress("SameParameterValue")
    fun copyTextWithLabel(label: CharSequence?, copiedText: CharSequence?, isShowMessageTip: Boolean = true) {
        val clipboard = CoreApplication.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        // Failures are logged, and the copied toast is skipped when nothing reached the
        // clipboard.
        try {
            clipboard.setPrimaryClip(ClipData.newPlainText(label ,copiedText ))
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        if (isShowMessageTip) {
            showCopiedToast()
        }
    }

    /**
     * 复制指定文本到剪切板
     * @param copiedText 要复制的文本
     * @param isShowMessageTip 是否弹出提示信息
     */
    @JvmStatic
    fun copyTextWithAppLabel(copiedText: CharSequence?, isShowMessageTip: Boolean = true) {
        // Works like copyTextWithLabel, except the label is always the package name.
        val clipboard = CoreApplication.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        // If this write throws, the method returns without showing the toast.
        try {
            clipboard.setPrimaryClip(ClipData.newPlainText(CoreApplication.getAppContext().packageName, copiedText))
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        if (isShowMessageTip) {
            showCopiedToast()
        }
    }

    private fun showCopiedToast() {
        // The zero offsets place the toast at the exact centre of the screen.
        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(CoreApplication.getAppContext().getString(R.string.copied))
    }

}
