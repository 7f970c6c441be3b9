/*
 * Plays one SoundTarget through a MediaPlayer, either streaming a URL through SoundLoader's proxy
 * or playing a local file that SoundLoader fetches first. load decides whether to restart, to hand
 * off to another language's player through the registry, or to start loading. playFile resets the
 * MediaPlayer and prepares it asynchronously, and onPrepared starts playback. The completion
 * listener repeats the clip per the playlist's repeat count, then either plays the target's extra
 * through the matching CombinedSoundPlayer or reports success, and results go through
 * scheduleResult into PlayListManager.
 */
package app.sound2;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

import app.sound.PlayListManager;
import app.sound.SoundLoader;
import app.sound.StringResources;

import app.soundmodel.SoundError;
import app.soundmodel.PlayRequest;
import app.soundmodel.SoundLanguage;
import app.soundmodel.SoundTarget;

import java.io.File;
import java.util.Objects;

public class AudioPlayer extends BaseSoundPlayer {
    private static final String TAG = "e";

    private MediaPlayer mediaPlayer;
    /**
     * Set when onPrepared fires and cleared by load and stopPlayer; load uses it to restart the
     * same target without preparing again, and stopPlayer calls stop only on a prepared player.
     */
    private boolean prepared = false;
    private LanguagePlayerRegistry registry;
    /**
     * Counts plays of the current clip starting at 1 and is compared with the playlist repeat
     * mode; with mode 3 the clip plays at counts 1, 2 and 3 before moving on.
     */
    private int repeatIndex = 1;

    private final SoundLoader onlineSource;

    public AudioPlayer(SoundLanguage language) {
        super(language);
        this.onlineSource = new SoundLoader();
    }

    /**
     * Must run on every new MediaPlayer because createPlayer replaces the instance; the completion
     * listener is attached separately in playFile.
     */
    private void setupListeners() {
        mediaPlayer.setOnErrorListener((mp, what, extra) -> this.onError(mp, what, extra));
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                Log.i(TAG, "onPrepared ---> ");
                // Playback starts only when this tag's playlist is visible; otherwise the prepared
                // player waits until load is called again with the same target.
                prepared = true;
                PlayListManager.INSTANCE.pausePlayList(tag);
                if (PlayListManager.INSTANCE.isPlayListVisible(tag)) startPlayback();
            }
        });
    }

    private boolean onError(MediaPlayer mp, int what, int extra) {
        // Schedules a delayed failure and tells any listener at once.
        Log.i(TAG, "onError ---> what: " + what + " extra: " + extra);
        scheduleResult(new PlayRequest(false, "play error", SoundError.AUDIO_PLAY_ERROR));
        if (listener != null) listener.onFailure();
        // Returning true keeps MediaPlayer from also calling the completion listener.
        return true;
    }

    private void checkFileAndPlay(SoundTarget player, boolean success, SoundError error, int code) {
        // Plays only a file that exists and is not empty; otherwise a toast with the error ordinal
        // and code is shown when the error is reportable and the current playlist enables toasts,
        // and the loader's error is scheduled as a failure.
        if (player.getFile() != null && player.getFile().exists() && player.getFile().length() > 0) {
            playFile(player);
        } else {
            PlayListManager mgr = PlayListManager.INSTANCE;
            PlayListManager.PlayListConfig config = mgr.getPlayListConfig(mgr.getCurrentTag());
            if (error != null && error.isReportable() && config != null && config.isToastEnabled()) {
                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                        .show(Utils.getApp().getString(StringResources.fileNotExist) + "[" + error.ordinal() + "-" + code + "]");
            }
            scheduleResult(new PlayRequest(false, "file not exist", error));
        }
    }

    private void playFile(SoundTarget player) {
        PlayListManager mgr = PlayListManager.INSTANCE;
        // Checks again that the playlist is still playing, since this can be reached from the
        // loader's callback after playback stopped; if not, all playback stops.
        if (!mgr.isPlayListPlaying(this.tag)) {
            stopPlayback();
            return;
        }

        if (this.mediaPlayer == null) {
            createPlayer();
        }

        // Resetting the count and reattaching completionListener replaces the replay handler that
        // an earlier repeat may have left on the player.
        this.repeatIndex = 1;
        this.mediaPlayer.setOnCompletionListener(completionListener);
        try {
            // reset returns the MediaPlayer to its idle state, which setDataSource requires before
            // a new source.
            this.mediaPlayer.reset();
            String filePath;
            if (player.getType() == SoundType.AUDIO_ONLINE) {
                filePath = player.getUrl();
                if (TextUtils.isEmpty(filePath)) {
                    scheduleResult(new PlayRequest(false, "url is empty", SoundError.FILE_NOT_EXIST));
                    return;
                }
                // Online URLs are played through the loader's proxy URL rather than fetched
                // directly.
                filePath = this.onlineSource.getProxyUrl(filePath);
            } else {
                File sourceFile = player.getFile();
                filePath = sourceFile.getAbsolutePath();
                if (TextUtils.isEmpty(filePath)) {
                    scheduleResult(new PlayRequest(false, "file is empty", SoundError.FILE_NOT_EXIST));
                }
            }
            this.mediaPlayer.setDataSource(filePath);
            // prepareAsync returns at once and playback begins in onPrepared; any exception in
            // this block is reported as AUDIO_PLAY_ERROR.
            this.mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            scheduleResult(new PlayRequest(false, "play error", SoundError.AUDIO_PLAY_ERROR));
        }
    }

    /**
     * When the clip ends, a repeatable target is replayed while the count is below the repeat
     * mode. After that, a target with an extra hands the extra to the registry's player for its
     * language, and the result arrives later through playOnline. Only without an extra is success
     * scheduled and the listener told here.
     */
    private final MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            Log.i(TAG, "onCompletion ---> ");
            if (player != null && player.isRepeatable()) {
                PlayListManager mgr = PlayListManager.INSTANCE;
                // With mode 2 and count 1 the clip replays once, the count becomes 2, and advance
                // handles the next finish.
                if (mgr.getPlayListRepeatMode(mgr.getCurrentTag()) > repeatIndex) {
                    mediaPlayer.setOnCompletionListener(
                            mp1 -> advance(mp1)
                    );
                    startPlayback();
                    repeatIndex++;
                    return;
                } else {
                    if (player != null && player.getExtra() != null) {
                        CombinedSoundPlayer ttsPlayer = registry.getPlayer(player.getExtra().getLanguage());
                        playOnline(AudioPlayer.this.tag, ttsPlayer);
                        return;
                    } else
                        scheduleResult(new PlayRequest(true, "ok", null));
                }
            } else {
                if (player != null && player.getExtra() != null) {
                    CombinedSoundPlayer ttsPlayer = registry.getPlayer(player.getExtra().getLanguage());
                    playOnline(AudioPlayer.this.tag, ttsPlayer);
                    return;
                } else
                    scheduleResult(new PlayRequest(true, "ok", null));
            }
            if (listener != null) listener.onSuccess();
        }

        // replays the clip until the playlist's repeat count is reached
        private void advance(MediaPlayer mpp) {
            // Once the limit is met, completionListener and a count of 1 are restored so the next
            // clip starts with the normal handler.
            if (repeatIndex >= PlayListManager.INSTANCE.getPlayListRepeatMode(PlayListManager.INSTANCE.getCurrentTag())) {
                mediaPlayer.setOnCompletionListener(completionListener);
                repeatIndex = 1;
                if (player != null && player.getExtra() != null) {
                    CombinedSoundPlayer ttsPlayer = registry.getPlayer(player.getExtra().getLanguage());
                    playOnline(AudioPlayer.this.tag, ttsPlayer);
                } else {
                    scheduleResult(new PlayRequest(true, "ok", null));
                    if (listener != null) listener.onSuccess();
                }
            } else {
                startPlayback();
                repeatIndex++;
            }
        }
    };

    public void cancelOnline() {
        // Clears the loader's cache; CombinedSoundPlayer.release calls this.
        onlineSource.clearCache();
    }

    public boolean hasPlayer() {
        return mediaPlayer != null;
    }

    public boolean isPlaying() {
        if (!hasPlayer()) return false;
        // While ready is false, which holds after load or start until a result or stop, this
        // reports true even if the MediaPlayer is still preparing.
        if (!ready) return true;
        return mediaPlayer.isPlaying();
    }

    public void prepare() {
        createPlayer();
    }

    public void setRegistry(LanguagePlayerRegistry registry) {
        this.registry = registry;
    }

    public synchronized void createPlayer() {
        // Returns at once while the busy flag is set; otherwise reset releases any old MediaPlayer
        // and clears the target and pending result before a new MediaPlayer gets its listeners.
        if (isBusy()) return;
        setBusy(true);
        reset();
        mediaPlayer = new MediaPlayer();
        setupListeners();
        setBusy(false);
    }

    public void startPlayback() {
        PlayListManager mgr = PlayListManager.INSTANCE;
        // Starts only if this tag's playlist is playing and a MediaPlayer exists; otherwise all
        // playback stops.
        if (!mgr.isPlayListPlaying(this.tag)) {
            stopPlayback();
            return;
        }
        if (!hasPlayer()) {
            stopPlayback();
            return;
        }
        try {
            float speed = mgr.getPlayListSpeed(this.tag);
            // The playlist speed is applied before start, and a speed of exactly 1 is passed as
            // 1.01; failures here are only logged.
            mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(speed == 1F ? 1.01F : speed));
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.ready = false;
    }

    public void stopPlayer() {
        // Cancelling the pending result and the loader request first keeps a late result or file
        // callback from acting after the stop.
        cancelPending();
        onlineSource.disposeRequest();
        this.ready = true;
        if (this.hasPlayer() && this.prepared) {
            mediaPlayer.stop();
            this.prepared = false;
        }
    }

    @Override
    public void reset() {
        super.reset();
        // After this, hasPlayer is false until createPlayer runs again.
        if (mediaPlayer == null) return;
        mediaPlayer.stop();
        mediaPlayer.reset();
        mediaPlayer.release();
        mediaPlayer = null;
    }

    @Override
    public void load(String tag, SoundTarget player) {
        // Stops everything if the playlist is not playing, and restarts a target that is the same
        // as the current one and already prepared.
        PlayListManager mgr = PlayListManager.INSTANCE;
        if (!mgr.isPlayListPlaying(tag)) {
            stopPlayback();
            return;
        }
        if (Objects.equals(player, this.player) && this.prepared) {
            startPlayback();
            return;
        }
        // Records the tag and target and clears ready; a target in another language is passed to
        // the registry for that language's player.
        super.load(tag, player);
        this.prepared = false;
        if (!matchesLanguage(player.getLanguage())) {
            if (this.registry != null) this.registry.play(tag, player);
            else
                scheduleResult(new PlayRequest(false, "can't find language player", SoundError.NOT_SUPPORT_LANG));
        } else {
            // Detaching the old completion listener keeps a finish of the previous clip from
            // scheduling a result for the new target.
            if (this.mediaPlayer != null) this.mediaPlayer.setOnCompletionListener(null);
            if (player.getType() == SoundType.AUDIO_ONLINE) {
                playFile(player);
            } else {
                // Local targets are fetched by the loader, which then calls checkFileAndPlay.
                onlineSource.load(player, this::checkFileAndPlay, true);
            }
        }
    }
}
