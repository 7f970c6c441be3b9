/*
 * Shows a bottom-sheet dialog for sharing a ShareMessage, either to social platforms or by local
 * actions (save image, copy, system share sheet). showDialog stores the message and host activity
 * and then shows the sheet. onCreateView inflates the binding and obtains a ShareViewModel, and
 * onViewCreated builds two icon grids whose click lambdas dismiss the sheet before running share,
 * save, copy or more. Third-party shares go through ShareLoginManager, which also receives
 * activity results from onActivityResult, and both those shares and system shares are reported
 * through viewModel.requestShare. showDialog must run before any icon is clicked, because
 * shareMessage is lateinit and every action reads it.
 */
package com.alvero.obvitec.ui.fragment

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.obvitec.qa.R
import com.alvero.hcbase.account.thirdlib.base.ShareAndLoginHandle
import com.alvero.obvitec.entities.ShareIconTextEntity
import com.alvero.obvitec.entities.SharePlatform
import account.EnvConfig
import account.login.ShareMessage
import app.binding.ShareDialogBinding
import app.comment.ShareIconAdapter
import app.dialog2.SheetFragment
import app.language.ChineseConverter
import app.qa.SocialRepository
import app.share.ShareLoginManager
import app.shell.ThemeManager
import app.shell.ThemeResources
import app.theme.NewsTheme
import app.ui.ClipboardHelper
import app.ui.FileProviderConfig
import app.ui.ImageSaver
import app.ui.PermissionRequester
import app.ui.ShareUtils
import app.ui.StringFormatter
import app.util.ShareFilterKt.filterInstalledShareIcons
import app.image2.ImageLoadUtils.getAppName
import com.drakeet.multitype.MultiTypeAdapter
import toast.ToastUtil
import viewmodel.ShareViewModel
import viewmodel.SocialOnlyViewModelFactory

class ShareDialogFragment : SheetFragment() {
    private lateinit var binding: ShareDialogBinding
    private lateinit var viewModel: ShareViewModel
    /**
     * Assigned only by showDialog, and reading it earlier throws
     * UninitializedPropertyAccessException. share() writes mode and scene into this same object,
     * so the caller's message is changed too.
     */
    lateinit var shareMessage: ShareMessage
    /**
     * Every action runs against this activity rather than the fragment, and does nothing when it
     * is null or already destroyed.
     */
    var mActivity: FragmentActivity? = null
    /**
     * One ShareIconAdapter instance is registered with both MultiTypeAdapters, so the platform
     * grid and the local grid render the same way.
     */
    private lateinit var shareDelegate: ShareIconAdapter

    companion object {
        @JvmStatic
        fun newInstance(): ShareDialogFragment {
            return ShareDialogFragment()
        }
    }

    /**
     * Type 0 copies the message text and every other type copies its URL, both under the same
     * clipboard label.
     */
    private fun copy() {
        mActivity?.run {
            // This return sits inside the inline run block, so it leaves copy() itself.
            if (isDestroyed) {
                return
            }
            if (shareMessage.type == 0) {
                ClipboardHelper.copyTextWithLabel(
                    "MojiShare",
                    shareMessage.text
                )
            } else {
                ClipboardHelper.copyTextWithLabel(
                    "MojiShare",
                    shareMessage.url
                )
            }
        }
    }

    private fun initView() {
        // The theme is read each time the view is built, so the background and colours follow the
        // theme active at that moment.
        val themeModel = ThemeManager.getTheme("news_theme", NewsTheme::class.java)
        binding.rootLayout.setBackgroundResource(themeModel.dialogBackgroundRes)
        binding.titleText.setTextColor(ThemeResources.getThemeColor(R.color.color_3a3a3a))
        binding.closeIcon.setImageResource(
            if (ThemeManager.isDarkTheme) R.drawable.ic_dialog_close_dark else R.drawable.ic_dialog_close
        )
        binding.firstDivider.setBackgroundColor(ThemeResources.getThemeColor(R.color.color_ececec))
        binding.secondDivider.setBackgroundColor(ThemeResources.getThemeColor(R.color.color_ececec))
        binding.closeIcon.setOnClickListener { dismiss() }
        val shareRecyclerView = binding.shareRecyclerView
        // Five columns: the seven platform icons below fill two rows before filtering.
        shareRecyclerView.layoutManager = GridLayoutManager(context, 5)
        val shareIconList = mutableListOf<ShareIconTextEntity>()

        // Each entity carries its own click lambda, which closes the sheet first and then runs the
        // action.
        shareIconList.add(ShareIconTextEntity(
            SharePlatform.PLATFORM_WECHAT,
            getString(R.string.share_wechat),
            R.drawable.login_wechat
        ) {
            dismiss()
            share(0, 1)
        })

        shareIconList.add(ShareIconTextEntity(
            SharePlatform.PLATFORM_FRIENDS,
            getString(R.string.share_wechat_moment),
            R.drawable.share_friends
        ) {
            dismiss()
            share(0, 2)
        })
        shareIconList.add(ShareIconTextEntity(
            SharePlatform.PLATFORM_QQ,
            getString(R.string.share_qq),
            R.drawable.login_qq
        ) {
            dismiss()
            share(2, 1)
        })
        shareIconList.add(ShareIconTextEntity(
            SharePlatform.PLATFORM_QZONE,
            getString(R.string.share_qzone),
            R.drawable.share_qzone
        ) {
            dismiss()
            share(2, 2)
        })
        shareIconList.add(ShareIconTextEntity(
            SharePlatform.PLATFORM_WEIBO,
            getString(R.string.share_sinaweibo),
            R.drawable.login_weibo
        ) {
            dismiss()
            share(4)
        })
        // Twitter and WhatsApp have no share path here; tapping them only shows the no_open toast.
        shareIconList.add(ShareIconTextEntity(
            SharePlatform.PLATFORM_TWITTER,
            getString(R.string.share_twitter),
            R.drawable.login_twitter
        ) {
            dismiss()
            ToastUtil.showToast(context, getString(R.string.no_open))
        })
        shareIconList.add(ShareIconTextEntity(
            SharePlatform.PLATFORM_WHATAPP,
            getString(R.string.share_whatsapp),
            R.drawable.login_whatsapp
        ) {
            dismiss()
            ToastUtil.showToast(context, getString(R.string.no_open))
        })
        // Only the platform grid is passed through filterInstalledShareIcons; the local grid below
        // is never filtered.
        val installPlatformList = filterInstalledShareIcons(shareIconList)
        shareDelegate = ShareIconAdapter()
        MultiTypeAdapter().apply {
            register(ShareIconTextEntity::class.java, shareDelegate)
            items = installPlatformList
        }.also {
            shareRecyclerView.adapter = it
        }
        val localRecyclerView = binding.localRecyclerView
        localRecyclerView.layoutManager = GridLayoutManager(context, 5)
        val localIconList = mutableListOf<ShareIconTextEntity>()
        // Dark or light icon variants are chosen from ThemeManager.isDarkTheme when the list is
        // built, not when it is drawn.
        localIconList.add(
            ShareIconTextEntity(
            SharePlatform.PLATFORM_SAVE,
            getString(R.string.share_save),
            if (ThemeManager.isDarkTheme) R.drawable.share_save_drak else R.drawable.share_save
        ) {
            dismiss()
            save()
        })
        localIconList.add(ShareIconTextEntity(
            SharePlatform.PLATFORM_COPY,
            getString(R.string.share_copy),
            if (ThemeManager.isDarkTheme) R.drawable.share_copy_drak else R.drawable.share_copy
        ) {
            dismiss()
            copy()
        })
        localIconList.add(ShareIconTextEntity(
            SharePlatform.PLATFORM_MORE,
            getString(R.string.share_more),
            if (ThemeManager.isDarkTheme) R.drawable.share_more_drak else R.drawable.share_more
        ) {
            dismiss()
            more()
        })
        MultiTypeAdapter().apply {
            register(ShareIconTextEntity::class.java, shareDelegate)
            items = localIconList
        }.also {
            localRecyclerView.adapter = it
        }
    }

    /**
     * Hands the message to the system share flow and reports it through the view model, but only
     * for types 0 and 1.
     */
    private fun more() {
        mActivity?.run {
            if (isDestroyed) {
                return
            }
            // type 0 shares text, type 1 shares an image
            when (shareMessage.type) {
                0 -> {
                    // Builds the text as title, prefix, URL and hashtag on one line, then the
                    // converted text on the next. For example, title "A", prefix "p", url "u" and
                    // text "t" give "A p u #日语单词#" followed by a newline and the converted "t".
                    val shareText = StringFormatter.format(
                        "%s %s %s %s\n%s",
                        shareMessage.title,
                        EnvConfig.prefix, shareMessage.url,
                        "#日语单词#",
                        ChineseConverter.toTraditional(shareMessage.text)
                    )
                    ShareUtils.shareText(this, shareText)
                }
                1 -> {
                    // Type 1 first writes the thumbnail to a temporary file. If that returns null,
                    // nothing is shared, but requestShare below still runs.
                    val imageFile = ShareUtils.saveTempImage(this, shareMessage.thumbnail)
                    imageFile?.let {
                        // A content URI from the FileProvider lets the receiving app read the
                        // file. The authority has to match a provider declared in the manifest, or
                        // getUriForFile throws.
                        val uri =
                            FileProvider.getUriForFile(
                                this@run,
                                FileProviderConfig.fileProviderAuthority,
                                it
                            )
                        ShareUtils.shareImage(this@run, uri)
                    }
                }
                else -> return
            }
            // Runs once the share intent is started, not when the user finishes sharing.
            viewModel.requestShare(shareMessage)
        }
    }

    /**
     * Saving applies only to image messages (type 1); for other types the Save icon just closes
     * the sheet.
     */
    private fun save() {
        mActivity?.run {
            if (isDestroyed) {
                return
            }
            if (shareMessage.type == 1) {
                // Permission is handled in two stages: the app's own PermissionRequester callback
                // runs first, and only inside it does Dexter check WRITE_EXTERNAL_STORAGE.
                PermissionRequester.INSTANCE.requestStoragePermission(this, "SETTING_KEY_SHARE_DIALOG") {
                    Dexter.withActivity(mActivity)
                        .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .withListener(object : PermissionListener {
                            override fun onPermissionGranted(response: PermissionGrantedResponse) {
                                // The file name is the current epoch time in milliseconds plus
                                // ".jpg", so saves made in different milliseconds get distinct
                                // names.
                                ImageSaver.saveToGallery(
                                    mActivity,
                                    shareMessage.thumbnail,
                                    "${System.currentTimeMillis()}.jpg",
                                    true
                                )
                            }

                            override fun onPermissionDenied(response: PermissionDeniedResponse) {
                                Toast.makeText(this@run,
                                    getString(R.string.permission_denied_toast,
                                        getAppName(this@run)
                                    ), Toast.LENGTH_SHORT
                                ).show()
                            }

                            // When a rationale would be shown, the request is cancelled and the
                            // user gets the same toast as for a denial.
                            override fun onPermissionRationaleShouldBeShown(
                                permission: PermissionRequest,
                                token: PermissionToken
                            ) {
                                token.cancelPermissionRequest()
                                Toast.makeText(this@run,
                                    getString(R.string.permission_denied_toast,
                                        getAppName(this@run)
                                    ), Toast.LENGTH_SHORT
                                ).show()
                            }
                        }).check()
                }
            }
        }
    }

    // flag selects the platform (0 WeChat, 2 QQ, 4 Weibo), scene the target (1 chat, 2 moments or QZone)
    private fun share(flag: Int, scene: Int = 0) {
        // Weibo calls this without a scene, so scene stays 0.
        mActivity?.let {
            if (it.isDestroyed) {
                return
            }
            shareMessage?.run {
                // Mode and scene are written into the message before it is handed to
                // ShareLoginManager, which reads them to choose the platform and target.
                this.mode = flag
                this.scene = scene
            }
            // Only a successful share is reported to the view model; onFail does nothing.
            ShareLoginManager.INSTANCE.share(it, shareMessage, object : ShareAndLoginHandle.LoginCallback {
                override fun onSuccess() {
                    viewModel.requestShare(shareMessage)
                }

                override fun onFail() {

                }
            })
        }
    }

    /**
     * Platform SDKs return their results to the activity or fragment. Forwarding them lets
     * ShareLoginManager deliver the LoginCallback set up in share().
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        ShareLoginManager.INSTANCE.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ShareDialogBinding.inflate(inflater, container, false)
        // The factory builds the view model with a new SocialRepository. ViewModelProvider returns
        // any view model already stored for this fragment owner instead of creating another.
        viewModel = ViewModelProvider(
            this,
            SocialOnlyViewModelFactory(SocialRepository())
        )[ShareViewModel::class.java]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The icons are built only after the view exists, since initView uses the binding and
        // resource lookups.
        initView()
    }

    /**
     * Both fields are set before show(), because view creation and the click handlers read them
     * after the fragment transaction commits.
     */
    fun showDialog(shareMessage: ShareMessage, activity: FragmentActivity) {
        this.shareMessage = shareMessage
        this.mActivity = activity
        show(activity.supportFragmentManager, "ShareDialog")
    }
}
