package share

import android.app.Activity
import android.view.View
import account.login.ShareMessage

/**
 * What the screen that opens a share panel supplies: the view to show and the message to send.
 */
interface SharePlugin {
    /** The view shown above the share panel, or null for none. */
    suspend fun createView(activity: Activity): View?

    /** A new message for each share (WeChat recycles the picture it sends), or null when not ready. */
    fun createShareMessage(): ShareMessage?
}

/**
 * Holds the plugin of the share screen being shown; the screen clears it when it closes.
 */
object SharePluginManager {
    private var plugin: SharePlugin? = null

    @JvmStatic
    fun setPlugin(plugin: SharePlugin?) {
        this.plugin = plugin
    }

    @JvmStatic
    fun getPlugin(): SharePlugin? = plugin
}
