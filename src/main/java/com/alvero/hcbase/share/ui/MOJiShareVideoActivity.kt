/*
 * Plays a prepared share video above a share panel. On create it places ShareFragment with VIDEO
 * media and fixed actions. It shows ShareVideoDialog, whose replay and close callbacks lead back
 * here, asks the SharePluginManager plugin to prepare the video, and observes progress from
 * ShareVideoViewModel. Once progress reaches 100, the preview is swapped for the VideoView and
 * playback starts. Pause, completion, resume and mask taps toggle flVideoMask between paused and
 * playing states, and onDestroy stops playback and clears the plugin.
 */
package com.alvero.hcbase.share.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.FragmentUtils
import com.alvero.hcbase.widget.MojiToolbar
import res.Ids
import databinding.ActivityShareVideoBinding
import theme.ThemeManager
import share.ShareActions
import share.ShareMedia
import share.SharePlatforms
import share.SharePluginManager
import dialog.ShareVideoDialog
import kotlinx.coroutines.launch
import viewmodel.ShareVideoViewModel
import base.BaseCompatActivity

class MOJiShareVideoActivity : BaseCompatActivity() {

    companion object {

        /**
         * Only platforms are passed, because initView fixes the media and actions itself.
         */
        fun start(context: Context, platforms: SharePlatforms) {
            val intent = Intent(context, MOJiShareVideoActivity::class.java)
                .putExtra("platforms", platforms)
            context.startActivity(intent)
        }
    }

    private val viewModel: ShareVideoViewModel by viewModels()
    private val binding by lazy { ActivityShareVideoBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        super.setDefaultContentView(binding.root, true)
        initView()
        observeProgress()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the plugin that startProgress asks to prepare the video. Playback is stopped only
        // if it is still running.
        SharePluginManager.setPlugin(null)
        binding.videoView.apply {
            if (isPlaying) {
                stopPlayback()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        pausePlayback()
    }

    override fun onResume() {
        super.onResume()
        // Playback restarts here only when progress has already reached 100 (see playIfReady).
        playIfReady()
    }

    private fun initView() {
        super.setRootBackground(ThemeManager.getColorBackgroundCard())
        val platforms = (if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("platforms", SharePlatforms::class.java)
        } else {
            intent.getParcelableExtra<SharePlatforms>("platforms")
        }) ?: SharePlatforms()
        // Actions are not read from the intent: copy is always offered and save-to-album is
        // hidden.
        val actions = ShareActions(
            showCopy = true,
            showSaveAlbum = false
        )
        FragmentUtils.replace(
            supportFragmentManager,
            ShareFragment.newInstance(ShareMedia.VIDEO, platforms, actions),
            Ids.fl_share_container
        )
        val fragment = ((supportFragmentManager.findFragmentByTag(ShareVideoDialog::class.java.simpleName)
                as? ShareVideoDialog) ?: ShareVideoDialog()).apply {
            setOnReplayListener {
                onPlayAgain()
            }
            setOnCloseListener {
                onCloseRequested()
            }
        }
        // The dialog is tagged with its simple class name. Replay runs startProgress again, and
        // close finishes the activity.
        if (!fragment.isAdded) {
            fragment.show(supportFragmentManager, ShareVideoDialog::class.java.simpleName)
        }
        // 视频配置
        startProgress()
        binding.videoView.setOnCompletionListener {
            onPlaybackCompleted()
        }
        binding.flVideoPlay.setOnClickListener {
            onMaskClicked()
        }
    }

    /**
     * 视频进度变更
     */
    private fun observeProgress() {
        // The observer is bound to this activity's lifecycle, so LiveData delivers values only
        // while the activity is at least started.
        viewModel.getProgress().observe(this) { progress ->
            onProgressChanged(progress)
        }
    }

    private fun onProgressChanged(progress: Int) {
        // Skips progress that arrives while the activity is finishing, so no delayed playback task
        // is posted for a closing screen.
        if (isFinishing) return
        updateProgress(progress)
    }

    /**
     * 再播一次事件
     */
    private fun onPlayAgain() {
        startProgress()
    }

    /**
     * 关闭事件
     */
    private fun onCloseRequested() {
        finish()
    }

    /**
     * 播放结束事件
     */
    private fun onPlaybackCompleted() {
        pausePlayback()
    }

    /**
     * 播放遮罩点击
     */
    private fun onMaskClicked() {
        playIfReady()
    }

    override fun isBackEnabled(): Boolean = true

    override fun configureToolbar(toolbar: MojiToolbar?) {
        super.configureToolbar(toolbar)
    }

    private fun updateProgress(progress: Int) {
        // Only values of 100 or more act. For example, 100 posts a task that, 800 ms later, hides
        // ivPreview, shows videoView, loads viewModel.getVideoPath() and starts playback. Each
        // such call posts its own task.
        if (progress >= 100) {
            binding.videoView.postDelayed({
                binding.ivPreview.visibility = View.GONE
                binding.videoView.visibility = View.VISIBLE
                binding.videoView.setVideoPath(viewModel.getVideoPath())
                binding.videoView.start()
            }, 800)
        }
    }

    private fun startProgress() {
        // 进度初始化
        updateProgress(0)
        // prepareVideo runs in lifecycleScope, so its coroutine is cancelled with the activity.
        // With no plugin the call is skipped and updateProgress still runs.
        lifecycleScope.launch {
            SharePluginManager.getPlugin()?.prepareVideo()
            updateProgress(-1)
        }
    }

    private fun playIfReady() {
        // Does nothing until the LiveData holds a value. With progress at 100 or more and the
        // video not playing, the mask is hidden before playback starts.
        val progress = viewModel.getProgress().value ?: return
        if (progress >= 100 && !binding.videoView.isPlaying) {
            binding.flVideoMask.visibility = View.GONE
            binding.videoView.start()
        }
    }

    private fun pausePlayback() {
        if (binding.videoView.isPlaying) {
            binding.videoView.pause()
        }
        // The mask is shown even when the video was not playing, such as after completion, so a
        // tap on it can call playIfReady.
        binding.flVideoMask.visibility = View.VISIBLE
    }

}
