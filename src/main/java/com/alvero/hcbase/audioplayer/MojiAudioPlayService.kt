/*
 * An Android service that keeps PlayListManager's playback running and reports its state back as
 * PlayState values. It requests audio focus and registers with PlayListManager in onCreate, and
 * unregisters and gives up focus in onDestroy. A partial wake lock is acquired when a playlist
 * resumes and released on selection, on all-stopped and on destroy. Losing focus while playing
 * stops all playback and marks it, so a later gain restarts the current tag only in that case. It
 * cannot be bound and is driven by start intents.
 */
package com.alvero.hcbase.audioplayer

import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.IBinder
import android.os.PowerManager
import app.sound.PlayListManager
import app.soundmodel.PlayState
import app.soundmodel.SoundError

class MojiAudioPlayService : Service(),
    PlayListManager.PlayListListener, AudioManager.OnAudioFocusChangeListener {

    private lateinit var powerManager: PowerManager
    /**
     * Stays null until the first onPlayListResumed creates the lock.
     */
    private var wakeLock: PowerManager.WakeLock? = null
    private var audioManager: AudioManager? = null
    /**
     * Set only when a focus loss stopped a playing list; any focus gain clears it.
     */
    private var pausedByFocusLoss = false

    companion object {
        private val TAG = MojiAudioPlayService::class.java.simpleName
    }

    /**
     * The isHeld check matters because release() on a lock that is not held throws.
     */
    private fun releaseWakeLock() {
        if (wakeLock?.isHeld == true) {
            wakeLock?.release()
        }
    }

    override fun onPlayListResumed(playListTag: String) {
        PlayListManager.INSTANCE.onServiceState(this, PlayState.PLAY_LIST_START)
        // A new lock is created only when none is held; acquire() has no timeout, so the lock
        // lasts until releaseWakeLock.
        if (wakeLock?.isHeld != true) {
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "Moji::AudioPlay")
            wakeLock?.acquire()
        }
    }

    override fun onPlayListStarted(playListTag: String) {
        PlayListManager.INSTANCE.onServiceState(this, PlayState.PLAY_LIST_NEXT)
    }

    /**
     * Selecting a playlist drops the wake lock and PlayListManager's resources before anything new
     * plays.
     */
    override fun onPlayListSelected(playListTag: String) {
        releaseWakeLock()
        PlayListManager.INSTANCE.releaseResources()
    }

    override fun onPlayListFinished(playListTag: String, success: Boolean, error: SoundError?) {
        PlayListManager.INSTANCE.onServiceState(this, PlayState.SINGLE_PLAY_DONE)
    }

    override fun onAllStopped() {
        PlayListManager.INSTANCE.onServiceState(this, PlayState.PLAY_STOP)
        releaseWakeLock()
    }

    override fun onPlayListEnded(playListTag: String) {
    }

    override fun onPlayListToggled(playListTag: String, flag: Boolean) {
    }

    override fun onPlayListPaused(playListTag: String) {
    }

    override fun onTagSwitched(beforeTag: String, afterTag: String) {
    }

    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            // regained focus
            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT, AudioManager.AUDIOFOCUS_GAIN -> {
                if (pausedByFocusLoss) {
                    PlayListManager.INSTANCE.playAudio(PlayListManager.INSTANCE.currentTag)
                }
                pausedByFocusLoss = false
            }
            // lost focus for a long time
            // lost focus for short time
            AudioManager.AUDIOFOCUS_LOSS, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                // A loss while nothing is playing leaves pausedByFocusLoss unchanged, so the next
                // gain does not start playback.
                if (PlayListManager.INSTANCE.isPlayListPlaying(PlayListManager.INSTANCE.currentTag)) {
                    // MUST stop play
                    PlayListManager.INSTANCE.stopAllPlayback(false)
                    pausedByFocusLoss = true
                }
            }
        }
    }

    /**
     * Asks for lasting focus on STREAM_MUSIC; the grant result is ignored, and nothing happens
     * while audioManager is null.
     */
    private inline fun requireAudioFocus() {
        audioManager?.requestAudioFocus(
            this,
            AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN
        )
    }
    override fun onCreate() {
        super.onCreate()
        powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        requireAudioFocus()
        PlayListManager.INSTANCE.onServiceConnected(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The !! relies on onCreate having set audioManager.
        audioManager!!.abandonAudioFocus(this)
        releaseWakeLock()
        PlayListManager.INSTANCE.onServiceDisconnected(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or a missing extra passes a null action on to PlayListManager.
        val action = intent?.getStringExtra("AUDIO_PLAY_ACTION")
        PlayListManager.INSTANCE.handleServiceAction(action)
        // START_NOT_STICKY means the system does not recreate the service after killing it.
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // Removing the app's task stops the service, and onDestroy then does the cleanup.
        stopSelf()
    }
}
