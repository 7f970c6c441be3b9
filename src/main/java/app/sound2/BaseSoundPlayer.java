/*
 * Shared state and result handling for the sound players: the current target and playlist tag, a
 * ready flag, a busy flag and a listener. scheduleResult posts an outcome to the main looper after
 * the target's delay and replaces any earlier pending one. When the post runs, handleDelayed
 * reports to PlayListManager and, with auto-advance on, either plays on or stops all playback.
 * playOnline chains a second player and routes its outcome back through this player's
 * scheduleResult.
 */
package app.sound2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.sound.PlayListManager;
import app.soundmodel.SoundError;
import app.soundmodel.PlayRequest;
import app.soundmodel.SoundLanguage;
import app.soundmodel.SoundTarget;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BaseSoundPlayer {

    protected SoundTarget player;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AtomicBoolean busy = new AtomicBoolean(false);

    protected String tag;
    /**
     * True when idle; load and starting playback clear it, and results, stops and resets set it
     * again.
     */
    protected boolean ready = true;

    private boolean autoAdvance = true;

    protected PlayCallback listener;

    protected SoundLanguage soundLanguage;

    public BaseSoundPlayer(SoundLanguage soundLanguage) {
        this.soundLanguage = soundLanguage;
    }

    public boolean matchesLanguage(SoundLanguage language) {
        return this.soundLanguage.equals(language);
    }

    public void reset() {
        player = null;
        busy.set(false);
        ready = true;
        cancelPending();
    }

    public Handler getHandler() {
        return handler;
    }

    public boolean isBusy() {
        return busy.get();
    }

    public boolean isIdle() {
        return ready;
    }

    private Runnable timeoutTask;

    // 防抖操作
    protected void scheduleResult(final PlayRequest req) {
        // With two results scheduled inside the delay, the first is removed and only the second
        // runs.
        cancelPending();
        timeoutTask = () -> handleDelayed(req);
        // A null target posts with zero delay, which still runs after the current main-thread
        // work.
        getHandler().postDelayed(timeoutTask, player == null ? 0 : player.getDelay());
    }

    private void handleDelayed(PlayRequest req) {
        this.timeoutTask = null;
        // Without a tag the result only marks the player ready; if the playlist has stopped,
        // everything stops and nothing is reported.
        if (TextUtils.isEmpty(this.tag)) {
            this.ready = true;
            return;
        }
        PlayListManager manager = PlayListManager.INSTANCE;
        if (!manager.isPlayListPlaying(this.tag)) {
            manager.stopAll();
            return;
        }
        this.ready = true;
        manager.finishPlayList(manager.getCurrentTag(), req.isSuccess(), req.getError());

        if (this.autoAdvance) {
            // Continuing needs a silent playlist: a success always plays on, and a failure plays
            // on when the target is TTS and the playlist hidden, or when the playlist is locked;
            // every other case stops all playback.
            if (manager.isPlayListSilent(manager.getCurrentTag())) {
                if (req.isSuccess())
                    manager.playWithRequest(manager.getCurrentTag(), false, req);
                else if (!req.isSuccess()
                        && (this.player != null && this.player.isTts()
                        && manager.isPlayListHidden(manager.getCurrentTag())
                        || manager.isPlayListLocked(manager.getCurrentTag())))
                    manager.playWithRequest(manager.getCurrentTag(), false, req);
                else manager.stopAllPlayback(false);
            } else manager.stopAllPlayback(false);
        }
    }


    protected void stopPlayback() {
        this.ready = true;
        PlayListManager.INSTANCE.stopAll();
    }

    protected void cancelPending() {
        if (this.timeoutTask != null) {
            getHandler().removeCallbacks(this.timeoutTask);
            this.timeoutTask = null;
        }
    }

    public void setListener(PlayCallback listener) {
        this.listener = listener;
    }

    public void setBusy(boolean busy) {
        this.busy.set(busy);
    }

    public void setAutoAdvance(boolean autoAdvance) {
        this.autoAdvance = autoAdvance;
    }

    protected void openWithActivity(SoundTarget player, Activity activity, String listTag, SoundError error) {
        PlayListManager.INSTANCE.notifySoundError(player, activity, listTag, error);
    }

    protected void playOnline(final String playListTag, final CombinedSoundPlayer combinedSoundPlayer) {
        // Turns off the second player's auto-advance so its own result does not move the playlist.
        // Its listener restores auto-advance, detaches itself and schedules this player's result;
        // both outcomes schedule a success, the failure with the message "extra fail". The current
        // target must have an extra.
        this.ready = true;

        combinedSoundPlayer.setAutoAdvance(false);
        combinedSoundPlayer.setListener(new PlayCallback() {
            @Override
            public void onSuccess() {
                combinedSoundPlayer.setAutoAdvance(true);
                combinedSoundPlayer.setListener(null);
                BaseSoundPlayer.this.scheduleResult(new PlayRequest(true, "ok", null));
            }

            @Override
            public void onFailure() {
                combinedSoundPlayer.setAutoAdvance(true);
                combinedSoundPlayer.setListener(null);
                BaseSoundPlayer.this.scheduleResult(new PlayRequest(true, "extra fail", null));
            }
        });
        combinedSoundPlayer.load(playListTag, this.player.getExtra());
    }

    public void load(String tag, SoundTarget player) {
        this.ready = false;
        this.player = player;
        this.tag = tag;
        // The handlers read this back through getCurrentTag when reporting results.
        PlayListManager.INSTANCE.setCurrentTag(tag);
    }

    interface PlayCallback {
        void onSuccess();

        void onFailure();
    }
}
