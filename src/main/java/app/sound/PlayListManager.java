/*
 * Process-wide singleton that fronts one shared SoundManager and fans playback events out to
 * registered PlayListListener objects. Event methods such as startPlayList or finishPlayList first
 * update the per-tag playing flags, then post a loop over the listener list to the main-thread
 * Handler, so listeners always run on the UI thread in registration order. Per-tag settings are
 * read from PlayListConfig entries in a tag-keyed map, falling back to the entry under
 * "default_play_list_tag" and then to fixed defaults when neither exists. A bound service joins as
 * a listener on connect and leaves on disconnect, and its string actions are mapped to player
 * calls on the current tag.
 */
package app.sound;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.alvero.hcbase.audioplayer.MojiAudioPlayService;

import app.soundmodel.PlayRequest;
import app.soundmodel.SoundEstimate;
import app.soundmodel.SoundError;
import app.soundmodel.SoundTarget;
import app.soundmodel.PlayState;
import app.soundmodel.SoundLanguage;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import app.sound2.SoundManager;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * All state is static, so every caller going through INSTANCE shares the same context, listener
 * list, configs, flags and player.
 */
@SuppressLint("StaticFieldLeak")
public final class PlayListManager {

    public static final PlayListManager INSTANCE = new PlayListManager();

    /**
     * Null until initialize or setAppContext runs; SoundLoader.getProxyUrl reads it to build its
     * proxy cache, so one of them must be called first.
     */
    public static Context appContext;
    /**
     * Set true in onServiceConnected and false in onServiceDisconnected.
     */
    private static final AtomicBoolean serviceRunning = new AtomicBoolean(false);
    /**
     * Copy-on-write, so each posted loop iterates a snapshot even if listeners are added or
     * removed from another thread meanwhile; addListener keeps entries unique.
     */
    private static final CopyOnWriteArrayList<PlayListListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Keyed by tag; the "default_play_list_tag" key also serves as the fallback for any tag that
     * has no entry of its own.
     */
    private static final HashMap<String, PlayListConfig> configs = new HashMap<>();
    private static final SoundManager player = new SoundManager();
    /**
     * Single optional receiver for estimate and error notices; while it is null those notices are
     * dropped.
     */
    private static SoundCallback soundCallback;
    /**
     * The tag that service actions, SoundLoader and isPlayListPlaying treat as current; it starts
     * as the same key used for the default config.
     */
    private static String currentTag = "default_play_list_tag";
    /**
     * A missing key means not playing. Several methods reset every existing key to false instead
     * of clearing the map, so keys are never removed.
     */
    private static final HashMap<String, Boolean> playingStates = new HashMap<>();
    /**
     * Built on the first getHandler call through MainHandlerProvider and reused after that, so all
     * posts share one main-looper Handler.
     */
    private static final Lazy mainHandler = LazyKt.lazy(MainHandlerProvider.INSTANCE);


    private PlayListManager() {
    }

    /**
     * Stores the context first, then passes it and the language list to the player.
     */
    public void initialize(Context context,  SoundLanguage... soundLanguage) {
        INSTANCE.setAppContext(context);
        player.init(context, soundLanguage);
    }

    public void setAppContext(Context context) {
        appContext = context;
    }

    /**
     * The cast is needed because the Lazy field carries no type parameter.
     */
    public Handler getHandler() {
        return (Handler) mainHandler.getValue();
    }

    public void playAudio(String playListTag) {
        player.playNext(playListTag);
    }

    /**
     * Forwards to the player's resume; handleServiceAction uses it for ACTION_NEXT with forcePlay
     * set to true.
     */
    public void playWithRequest(
            String playListTag,
            boolean forcePlay,
            PlayRequest request) {
        player.resume(playListTag, forcePlay, request);
    }

    /**
     * Forwards the same tag and force flag to the player's playOnce.
     */
    public void playPrevious(String playListTag, boolean forcePlay) {
        player.playOnce(playListTag, forcePlay);
    }

    /**
     * Only notifies listeners; the tag's playing flag is left unchanged.
     */
    public void pausePlayList(String playListTag) {
        getHandler().post(() -> {
            for (PlayListListener listener : listeners) {
                listener.onPlayListPaused(playListTag);
            }
        });
    }

    /**
     * Marks every known tag as not playing at once and then notifies listeners; unlike
     * stopAllPlayback it makes no call to the player.
     */
    public void stopAll() {
        // Calling put on a key that already exists during keySet iteration only replaces its
        // value, so the iteration does not throw ConcurrentModificationException.
        for (String tag : playingStates.keySet()) {
            playingStates.put(tag, false);
        }
        getHandler().post(() -> {
            for (PlayListListener listener : listeners) {
                listener.onAllStopped();
            }
        });
    }

    /**
     * The flag is set before the post, so isPlayListPlaying already reports true by the time
     * listeners run.
     */
    public void resumePlayList(String playListTag) {
        playingStates.put(playListTag, true);
        getHandler().post(() -> {
            for (PlayListListener listener : listeners) {
                listener.onPlayListResumed(playListTag);
            }
        });
    }

    public void endPlayList(String playListTag) {
        getHandler().post(() -> {
            for (PlayListListener listener : listeners) {
                listener.onPlayListEnded(playListTag);
            }
        });
    }

    public void startPlayList(String playListTag) {
        playingStates.put(playListTag, true);
        getHandler().post(() -> {
            for (PlayListListener listener : listeners) {
                listener.onPlayListStarted(playListTag);
            }
        });
    }

    /**
     * Clears the flag of every tag, not only the finished one, before reporting the outcome and
     * error to listeners.
     */
    public void finishPlayList(String playListTag, boolean success, SoundError error) {
        for (String tag : playingStates.keySet()) {
            playingStates.put(tag, false);
        }
        getHandler().post(() -> {
            for (PlayListListener listener : listeners) {
                listener.onPlayListFinished(playListTag, success, error);
            }
        });
    }

    /**
     * Selecting a tag first marks all tags as not playing, then tells listeners which tag was
     * selected.
     */
    public void selectPlayList(String playListTag) {
        for (String tag : playingStates.keySet()) {
            playingStates.put(tag, false);
        }
        getHandler().post(() -> {
            for (PlayListListener listener : listeners) {
                listener.onPlayListSelected(playListTag);
            }
        });
    }

    /**
     * SoundLoader posts this after each background load, and with false when a load is cancelled
     * or the list is disabled.
     */
    public void togglePlayList(String playListTag, boolean success) {
        getHandler().post(() -> {
            for (PlayListListener listener : listeners) {
                listener.onPlayListToggled(playListTag, success);
            }
        });
    }


    /**
     * setCurrentTag calls this only when the tag actually changes.
     */
    public void switchTag(String beforeTag, String afterTag) {
        getHandler().post(() -> {
            for (PlayListListener listener : listeners) {
                listener.onTagSwitched(beforeTag, afterTag);
            }
        });
    }

    /**
     * A missing config counts as enabled; visible, silent and locked follow the same
     * null-means-true rule, while hidden and skippable default to false.
     */
    public boolean isPlayListEnabled(String playListTag) {
        PlayListConfig config = getPlayListConfig(playListTag);
        return config == null || config.isEnabled();
    }

    public boolean isPlayListVisible(String playListTag) {
        PlayListConfig config = getPlayListConfig(playListTag);
        return config == null || config.isVisible();
    }


    /**
     * Checks the stored flag first and asks the player only when that flag is false or absent and
     * the tag is the current one. Example: with no flags stored and currentTag "a", the call for
     * "a" returns player.isPlaying(null) while the call for "b" returns false.
     */
    public boolean isPlayListPlaying(String playListTag) {
        boolean isPlaying = false;
        Boolean playing = playingStates.get(playListTag);
        if (playing != null) {
            isPlaying = playing;
        }
        if (isPlaying) {
            return true;
        }

        if (TextUtils.equals(playListTag, currentTag)) {
            isPlaying = player.isPlaying(null);
        }

        return isPlaying;
    }

    public boolean isPlayListSilent(String playListTag) {
        PlayListConfig config = getPlayListConfig(playListTag);
        return config == null || config.isSilent();
    }

    public boolean isPlayListLocked(String playListTag) {
        PlayListConfig config = getPlayListConfig(playListTag);
        return config == null || config.isLocked();
    }

    public boolean isPlayListHidden(String playListTag) {
        PlayListConfig config = getPlayListConfig(playListTag);
        return config != null && config.isHidden();
    }

    public boolean isPlayListSkippable(String playListTag) {
        PlayListConfig config = getPlayListConfig(playListTag);
        return config != null && config.isSkippable();
    }

    /**
     * Default is 100 when no config exists; SoundLoader multiplies this value by 1024 * 1024 to
     * size its proxy cache.
     */
    public int getPlayListVolume(String playListTag) {
        PlayListConfig config = getPlayListConfig(playListTag);
        return config == null ? 100 : config.getVolume();
    }

    /**
     * Fixed defaults when no config exists: speed 1.0, repeat mode 1 and position 0.
     */
    public float getPlayListSpeed(String playListTag) {
        PlayListConfig config = getPlayListConfig(playListTag);
        return config == null ? 1.0f : config.getSpeed();
    }

    public int getPlayListRepeatMode(String playListTag) {
        PlayListConfig config = getPlayListConfig(playListTag);
        return config == null ? 1 : config.getRepeatMode();
    }

    public int getPlayListPosition(String playListTag) {
        PlayListConfig config = getPlayListConfig(playListTag);
        return config == null ? 0 : config.getPosition();
    }

    /**
     * Returns null when neither the tag nor the default key has an entry, and the is/get helpers
     * above turn that null into their fixed defaults.
     */
    public PlayListConfig getPlayListConfig(String playListTag) {
        //默认配置
        PlayListConfig defaultConfig = configs.get("default_play_list_tag");
        //指定标签的配置
        PlayListConfig playListConfig = configs.get(playListTag);
        //没有指定标签的配置就用默认配置
        return playListConfig == null ? defaultConfig : playListConfig;
    }

    public String getCurrentTag() {
        return currentTag;
    }

    /**
     * switchTag receives the old value before it is overwritten; TextUtils.equals treats two nulls
     * as equal, so going from null to null fires no event.
     */
    public void setCurrentTag(String playListTag) {
        if (!TextUtils.equals(playListTag, currentTag)) {
            switchTag(currentTag, playListTag);
        }
        currentTag = playListTag;
    }

    /**
     * The contains check keeps each listener registered only once.
     */
    public void addListener(PlayListListener listener) {
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
    }

    public void removeListener(PlayListListener listener) {
        if (!listeners.contains(listener)) {
            return;
        }
        listeners.remove(listener);
    }

    public void onServiceBound(Service service) {
    }

    public void onServiceState(Service service, PlayState state) {
    }

    /**
     * Registering the service as a listener means it receives every later event; serviceRunning is
     * set last.
     */
    public void onServiceConnected(MojiAudioPlayService service) {
        addListener(service);
        onServiceBound(service);
        serviceRunning.set(true);
    }

    /**
     * Null, empty and unknown actions are ignored, and every handled action targets currentTag.
     * ACTION_PAUSE stops all playback instead of pausing one tag, passing fromUser false so
     * releaseResources is skipped.
     */
    public void handleServiceAction(String action) {
        if (TextUtils.isEmpty(action)) {
            return;
        }
        switch (action) {
            case "ACTION_NEXT":
                // Forces playback and passes a new PlayRequest labelled "service next".
                PlayListManager.INSTANCE.playWithRequest(
                        currentTag,
                        true,
                        new PlayRequest(
                                true,
                                "service next"));
                break;
            case "ACTION_PLAY_PREVIOUS":
                PlayListManager.INSTANCE.playPrevious(currentTag, true);
                break;
            case "ACTION_PLAY":
                PlayListManager.INSTANCE.playAudio(currentTag);
                break;
            case "ACTION_PAUSE":
                PlayListManager.INSTANCE.stopAllPlayback(false);
                break;
            default:
                break;
        }
    }

    /**
     * Clears the running flag and releases resources before the service stops receiving listener
     * events.
     */
    public void onServiceDisconnected(MojiAudioPlayService service) {
        serviceRunning.set(false);
        releaseResources();
        removeListener(service);
    }


    public void setSoundCallback(SoundCallback callback) {
        soundCallback = callback;
    }

    /**
     * Forwards only when a callback is set; SoundLoader posts this on the main thread when the
     * balance error code comes back.
     */
    public void notifySoundEstimated(SoundTarget soundTarget, Activity activity, SoundEstimate estimated) {
        if (soundCallback != null) {
            soundCallback.onSoundEstimated(soundTarget, activity, estimated);
        }
    }

    public void notifySoundError(
            SoundTarget soundTarget,
            Activity activity,
            String message,
            SoundError errorType) {
        if (soundCallback != null) {
            soundCallback.onSoundError(soundTarget, activity, message, errorType);
        }
    }

    public void releaseResources() {

    }

    public void resetPlayer() {
        player.reset(null);
    }

    public void clearPlayer() {
        player.releaseAll(null);
    }

    /**
     * Unlike stopAll, this stops the player and sends no listener event; fromUser true also calls
     * releaseResources before the flags are reset.
     */
    public void stopAllPlayback(boolean fromUser) {
        if (fromUser) {
            releaseResources();
        }
        for (String tag : playingStates.keySet()) {
            playingStates.put(tag, false);
        }
        player.stopAll();
    }

    /**
     * Single receiver installed through setSoundCallback; both methods also receive the Activity
     * tied to the target.
     */
    public interface SoundCallback {

        void onSoundError(
                SoundTarget soundTarget,
                Activity activity,
                String message,
                SoundError errorType);

        void onSoundEstimated(
                SoundTarget soundTarget,
                Activity activity,
                SoundEstimate estimated);
    }

    /**
     * Read through the lookup helpers above; SoundLoader uses getVoiceCode to prefix cache file
     * names and to request audio. The defaults give voice "f002", not hidden, active and toasts
     * enabled.
     */
    public interface PlayListConfig {
        boolean isSkippable();

        boolean isEnabled();

        int getVolume();

        int getPosition();

        int getRepeatMode();

        default String getVoiceCode() {
            return "f002";
        }

        boolean isSilent();

        boolean isLocked();

        default boolean isHidden() {
            return false;
        }

        boolean isVisible();

        default boolean isActive() {
            return true;
        }

        default boolean isToastEnabled() {
            return true;
        }

        float getSpeed();
    }

    /**
     * Every callback is delivered on the main thread through the Handler posts in PlayListManager.
     */
    public interface PlayListListener {

        void onPlayListResumed(String playListTag);

        void onPlayListSelected(String playListTag);

        void onPlayListStarted(String playListTag);

        void onAllStopped();

        void onPlayListFinished(String playListTag, boolean success, SoundError error);

        void onPlayListToggled(String playListTag, boolean success);

        void onTagSwitched(String beforeTag, String afterTag);

        void onPlayListEnded(String playListTag);

        void onPlayListPaused(String playListTag);
    }


}
