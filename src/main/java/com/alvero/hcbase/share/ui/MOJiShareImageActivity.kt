/*
 * Shows a share panel over a translucent backdrop for an image or another ShareMedia type. The
 * companion start method packs platforms, actions and the media name into the intent. initView
 * reads them back with fallbacks and places ShareFragment in the share container. It also adds an
 * optional view from the plugin held by SharePluginManager. A click on the root finishes the
 * activity, and onDestroy clears that plugin.
 */
package com.alvero.hcbase.share.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.FragmentUtils
import com.alvero.hcbase.widget.MojiToolbar
import com.obvitec.qa.R
import databinding.ActivityShareImageBinding
import share.ShareActions
import share.ShareMedia
import share.SharePlatforms
import share.SharePluginManager
import kotlinx.coroutines.launch
import com.alvero.hcbase.ui.BaseActivity

class MOJiShareImageActivity : BaseActivity() {

    companion object {
        fun start(
            context: Context,
            platforms: SharePlatforms = SharePlatforms(showFollowerxShare = true),
            actions: ShareActions? = null,
            media: ShareMedia = ShareMedia.IMAGE
        ) {
            val intent = Intent(context, MOJiShareImageActivity::class.java)
                .putExtra("platforms", platforms)
                .putExtra("media", media.name)
            // Actions go into the intent only when given; otherwise initView falls back to its own
            // default, with copy shown and save-to-album hidden.
            if (actions != null) intent.putExtra("actions", actions)
            context.startActivity(intent)
        }
    }

    private val binding by lazy { ActivityShareImageBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        super.setDefaultContentView(binding.root, true)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the plugin held by SharePluginManager, which initView reads to build its extra
        // view, so it has to be set again before another share screen can use it.
        SharePluginManager.setPlugin(null)
    }

    private fun initView() {
        val backgroundColor = "#66000000"
        // The colour string is ARGB, so the leading byte sets the backdrop's transparency.
        super.setRootBackground(ColorDrawable(Color.parseColor(backgroundColor)))
        // Media travels as its enum name. A missing extra falls back to IMAGE, while an unknown
        // name makes valueOf throw IllegalArgumentException.
        val media = ShareMedia.valueOf(intent.getStringExtra("media") ?: ShareMedia.IMAGE.name)
        // From API 33 the typed getParcelableExtra overload is used and older versions use the
        // untyped one. A missing extra yields SharePlatforms() with its own defaults, not the
        // default that start passes.
        val platforms = (if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("platforms", SharePlatforms::class.java)
        } else {
            intent.getParcelableExtra<SharePlatforms>("platforms")
        }) ?: SharePlatforms()
        val actions = (if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("actions", ShareActions::class.java)
        } else {
            intent.getParcelableExtra<ShareActions>("actions")
        }) ?: ShareActions(
            showCopy = true,
            showSaveAlbum = false
        )
        lifecycleScope.launch {
            // With no plugin, or when createView returns null, nothing is added to flRoot.
            SharePluginManager.getPlugin()?.let {
                val rightView = it.createView(this@MOJiShareImageActivity)
                if (rightView != null) {
                    binding.flRoot.addView(rightView)
                }
            }
        }
        binding.flRoot.setOnClickListener {
            // Clicks that reach flRoot itself finish the activity.
            closeOnClick(it)
        }
        FragmentUtils.replace(
            supportFragmentManager,
            ShareFragment.newInstance(media, platforms, actions),
            R.id.fl_share_container
        )
    }

    private fun closeOnClick(view: View) {
        finish()
    }

    fun isBackEnabled(): Boolean = true

    override fun initMojiToolbar(toolbar: MojiToolbar?) {
        super.initMojiToolbar(toolbar)
        toolbar?.getBackView()?.setImageResource(R.drawable.ic_toolbar_back)
    }
}
