/*
 * Wraps the system ClipboardManager for copying, reading, clearing and watching the clipboard.
 * Every entry point does nothing, or returns an empty label or text, until PrivacyManager reports
 * consent. Reads go through getText, which keeps the last text in cacheClipText and asks
 * getTextInner to read the system clipboard again only when forced or once CACHE_TIME has passed
 * since the last read. Exceptions from the clipboard service are caught and swallowed, so callers
 * never see them.
 */
package com.alvero.hcbase.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.Gravity
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import main.CoreApplication
import com.obvitec.qa.R
import privacy.PrivacyManager
import java.util.concurrent.TimeUnit

object MojiClipboardUtils {
    /**
     * Last text read by getText and when it was read; only getText writes these, and every caller
     * of this object shares them.
     */
    private var cacheClipText: CharSequence? = null
    private var lastCacheClipTextTime: Long = 0

    /**
     * Copies text as a plain-text clip labelled with the app's package name, then shows the
     * centred copy toast unless showToast is false.
     */
    @JvmStatic
    @JvmOverloads
    fun copyText(text: CharSequence?, showToast: Boolean = true) {
        if (!PrivacyManager.instance.isAgreed) {
            return
        }
        val clipboardManager =
            CoreApplication.getApp().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        try {
            clipboardManager.setPrimaryClip(
                ClipData.newPlainText(
                    CoreApplication.getApp().packageName,
                    text
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        if (showToast) {
            showCopyToast()
        }
    }

    /**
     * Same as the other overload, but the clip label is the caller's, which the label property
     * reads back while this clip stays primary.
     */
    @JvmStatic
    @JvmOverloads
    fun copyText(label: CharSequence?, text: CharSequence?, showToast: Boolean = true) {
        if (!PrivacyManager.instance.isAgreed) {
            return
        }
        val clipboardManager =
            CoreApplication.getApp().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        try {
            clipboardManager.setPrimaryClip(
                ClipData.newPlainText(
                    label,
                    text
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        if (showToast) {
            showCopyToast()
        }
    }

    /**
     * Looks only at the first item of the primary clip. A missing clip, an empty clip, an item
     * with no text, or any exception all give an empty string, never null.
     */
    private fun getTextInner(): CharSequence {
        val clipboardManager =
            CoreApplication.getApp().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        try {
            val clipData = clipboardManager.primaryClip
            if (clipData != null && clipData.itemCount > 0) {
                val item = clipData.getItemAt(0).text
                if (item != null) {
                    return item
                }
            }
        } catch (e: Exception) {
            return ""
        }
        return ""
    }

    private fun showCopyToast() {
        ToastUtils.make()
            .setGravity(Gravity.CENTER, 0, 0)
            .show(CoreApplication.getApp().getString(R.string.copied))
    }

    /**
     * Without consent the listener is never registered, so a later removeChangedListener has
     * nothing to remove.
     */
    fun addChangedListener(listener: ClipboardManager.OnPrimaryClipChangedListener?) {
        if (!PrivacyManager.instance.isAgreed) {
            return
        }
        (CoreApplication.getApp().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).addPrimaryClipChangedListener(
            listener
        )
    }

    /**
     * Replaces the primary clip with an empty plain-text clip. It leaves cacheClipText alone, so
     * getText(false) inside the cache window still returns the text read earlier.
     */
    fun clear() {
        if (!PrivacyManager.instance.isAgreed) {
            return
        }
        val clipboardManager =
            CoreApplication.getApp().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        try {
            clipboardManager.setPrimaryClip(ClipData.newPlainText(null, ""))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fifteen seconds in milliseconds, 15000: the window in which getText(false) serves
     * cacheClipText.
     */
    val CACHE_TIME = TimeUnit.SECONDS.toMillis(15)

    /**
     * Java callers see this as getLabel(). It gives the label of the current primary clip's
     * description, or an empty string when there is no clip, no consent or an exception.
     */
    @get:JvmName("getLabel")
    val label: CharSequence
        get() {
            if (!PrivacyManager.instance.isAgreed) {
                return ""
            }
            val clipboardManager =
                CoreApplication.getApp().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            return try {
                clipboardManager.primaryClipDescription?.label ?: ""
            } catch (e: Exception) {
                ""
            }
        }

    /**
     * Suppose a read happens at t=1000000. getText(false) at t=1010000 returns the cached text,
     * while a call at t=1015000 or later, or any getText(true), reads the clipboard again. Because
     * lastCacheClipTextTime starts at 0, the first call always reads. Without consent it returns
     * an empty string and leaves the cache untouched.
     */
    fun getText(force: Boolean): CharSequence {
        if (!PrivacyManager.instance.isAgreed) {
            return ""
        }
        LogUtils.i("clip", "getText ---->$force: $CACHE_TIME")
        val currentTime: Long = System.currentTimeMillis()
        if (force || currentTime - lastCacheClipTextTime >= CACHE_TIME) {
            LogUtils.i("clip", "getText force ---->$force: $CACHE_TIME")
            lastCacheClipTextTime = currentTime
            cacheClipText = getTextInner()
        }
        return cacheClipText ?: ""
    }

    fun removeChangedListener(listener: ClipboardManager.OnPrimaryClipChangedListener?) {
        if (!PrivacyManager.instance.isAgreed) {
            return
        }
        (CoreApplication.getApp().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).removePrimaryClipChangedListener(
            listener
        )
    }
}
