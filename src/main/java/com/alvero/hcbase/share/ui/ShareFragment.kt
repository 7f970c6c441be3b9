/*
 * Builds a themed RecyclerView of at most two rows from the arguments newInstance sets: platform
 * share icons, then local actions for saving, copying and the system share sheet. No message is
 * held: each tap asks the current plugin for one and sets its mode and scene before handing it to
 * ShareLoginManager, copies its url, saves its thumbnail or passes it to ShareUtils. A tap does
 * nothing when there is no plugin, no message, or when share or more run while the fragment is
 * detached.
 */
package com.alvero.hcbase.share.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvero.hcbase.account.thirdlib.base.ShareAndLoginHandle
import com.alvero.obvitec.entities.CommonShareHorRvEntity
import com.alvero.obvitec.entities.ShareIconTextEntity
import com.alvero.obvitec.entities.SharePlatform
import com.drakeet.multitype.MultiTypeAdapter
import com.obvitec.qa.R
import account.login.ShareMessage
import app.comment.CommonShareAdapter
import app.share.ShareLoginManager
import app.shell.ThemeManager
import app.ui.ClipboardHelper
import app.ui.FileProviderConfig
import app.ui.ImageSaver
import app.ui.ShareUtils
import app.util.ShareFilterKt
import share.ShareActions
import share.ShareMedia
import share.SharePlatforms
import share.SharePluginManager

/**
 * The share panel of the share screens: a row of the installed apps (WeChat, Moments, QQ, Weibo)
 * and a row of local actions. Each tap sends a new message from the SharePluginManager plugin.
 */
class ShareFragment : Fragment() {

    companion object {
        /**
         * media is stored by enum name, which more() compares with ShareMedia.IMAGE.name.
         */
        fun newInstance(media: ShareMedia, platforms: SharePlatforms, actions: ShareActions): ShareFragment =
            ShareFragment().apply {
                arguments = Bundle().apply {
                    putString("media", media.name)
                    putParcelable("platforms", platforms)
                    putParcelable("actions", actions)
                }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // The theme is read once when the view is made; the background and the row adapter both
        // follow it until the view is rebuilt.
        val dark = ThemeManager.isDarkTheme()
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.setBackgroundResource(if (dark) R.drawable.dialog_bg_dark else R.drawable.dialog_bg_light)
        list.adapter = MultiTypeAdapter().apply {
            register(CommonShareHorRvEntity::class.java, CommonShareAdapter(dark))
            items = buildRows()
        }
        return list
    }

    private fun buildRows(): List<CommonShareHorRvEntity> {
        // Without an actions argument, as when the fragment is not made through newInstance, copy
        // is shown and save is hidden.
        val actions = arguments?.getParcelable<ShareActions>("actions") ?: ShareActions(showCopy = true, showSaveAlbum = false)
        // Each platform icon's lambda captures its own mode and scene pair for share(); the list
        // is filtered by ShareFilterKt.filterInstalledShareIcons before it becomes a row.
        val platformItems = ShareFilterKt.filterInstalledShareIcons(listOf(
            ShareIconTextEntity(SharePlatform.PLATFORM_WECHAT, getString(R.string.share_wechat), R.drawable.share_wechat) { share(0, 1) },
            ShareIconTextEntity(SharePlatform.PLATFORM_FRIENDS, getString(R.string.share_wechat_moment), R.drawable.share_friends) { share(0, 2) },
            ShareIconTextEntity(SharePlatform.PLATFORM_QQ, getString(R.string.share_qq), R.drawable.login_qq) { share(2, 1) },
            ShareIconTextEntity(SharePlatform.PLATFORM_WEIBO, getString(R.string.share_sinaweibo), R.drawable.login_weibo) { share(4, 0) }
        ))
        val actionItems = mutableListOf<ShareIconTextEntity>()
        if (actions.showSaveAlbum) {
            actionItems.add(ShareIconTextEntity(SharePlatform.PLATFORM_SAVE, getString(R.string.share_save), R.drawable.share_save) { save() })
        }
        if (actions.showCopy) {
            actionItems.add(ShareIconTextEntity(SharePlatform.PLATFORM_COPY, getString(R.string.share_copy), R.drawable.share_copy_new) { copy() })
        }
        // More is always added, so the action row never ends up empty.
        actionItems.add(ShareIconTextEntity(SharePlatform.PLATFORM_MORE, getString(R.string.share_more), R.drawable.share_more_new) { more() })
        // Rows without icons are dropped: if the filter leaves no platform icon, only the action
        // row is shown.
        return listOf(CommonShareHorRvEntity(platformItems), CommonShareHorRvEntity(actionItems)).filter { it.data.isNotEmpty() }
    }

    /**
     * Called on every tap instead of once, so each action uses the message the plugin makes at
     * that moment; null when there is no plugin or it returns none.
     */
    private fun message(): ShareMessage? = SharePluginManager.getPlugin()?.createShareMessage()

    // mode picks the platform (0 WeChat, 2 QQ, 4 Weibo), scene the target (1 chat, 2 Moments)
    private fun share(mode: Int, scene: Int) {
        val activity = activity ?: return
        val shareMessage = message() ?: return
        // The message is set up before it is handed over; the pairs come from the lambdas in
        // buildRows, for example 0 and 2 for the second platform icon.
        shareMessage.mode = mode
        shareMessage.scene = scene
        // The share was already recorded when the share sheet opened; the answer needs nothing.
        ShareLoginManager.INSTANCE.share(activity, shareMessage, object : ShareAndLoginHandle.LoginCallback {
            override fun onSuccess() {
            }

            override fun onFail() {
            }
        })
    }

    private fun copy() {
        val shareMessage = message() ?: return
        ClipboardHelper.copyTextWithAppLabel(shareMessage.url)
    }

    private fun save() {
        val shareMessage = message() ?: return
        // The current time in milliseconds keeps file names apart between taps. A null thumbnail
        // reaches ImageSaver as a null bitmap, which gives the failure toast.
        ImageSaver.saveToGallery(requireContext(), shareMessage.thumbnail, "${System.currentTimeMillis()}.jpg", true)
    }

    private fun more() {
        val activity = activity ?: return
        val shareMessage = message() ?: return
        // Only IMAGE media writes the thumbnail to a temporary file; other media, or a save that
        // returns null, fall back to sharing the url as text.
        val imageFile = if (arguments?.getString("media") == ShareMedia.IMAGE.name) {
            ShareUtils.saveTempImage(activity, shareMessage.thumbnail)
        } else {
            null
        }
        if (imageFile == null) {
            ShareUtils.shareText(activity, shareMessage.url)
            return
        }
        // The file is shared as a FileProvider content URI under the configured authority;
        // getUriForFile throws IllegalArgumentException for a file outside that provider's paths.
        ShareUtils.shareImage(activity, FileProvider.getUriForFile(activity, FileProviderConfig.fileProviderAuthority, imageFile))
    }
}
