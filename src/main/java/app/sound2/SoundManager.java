/*
 * Entry point that keeps a PlayListState per tag and starts targets on the registry's per-language
 * players, reporting state changes to PlayListManager. playNext, resume and playOnce each ask the
 * playlist state whether it may go on. When it may not, or it has no current target,
 * PlayListManager is told to select the playlist instead. stopAll skips work while every player is
 * idle.
 */
package app.sound2;

import android.content.Context;

import app.sound.PlayListManager;
import app.sound.PlayListState;

import app.soundmodel.PlayRequest;
import app.soundmodel.SoundLanguage;
import app.soundmodel.SoundTarget;

import java.util.Arrays;
import java.util.HashMap;

public final class SoundManager {
    private final HashMap<String, PlayListState> playLists = new HashMap<>();
    private final LanguagePlayerRegistry registry = new LanguagePlayerRegistry();

    public final void releaseAll(SoundLanguage language) {
        // Releases the loader caches of every registered player.
        registry.releaseAll();
    }

    public final PlayListState getPlayList(String playListTag) {
        // Creates and stores an empty state on first use of a tag, so callers never get null.
        PlayListState playListState = playLists.get(playListTag);
        if (playListState == null) {
            playListState = new PlayListState();
            this.playLists.put(playListTag, playListState);
        }
        return playListState;
    }

    public final boolean isPlaying(SoundLanguage language) {
        return registry.isPlaying(language);
    }

    public final boolean isReady(SoundLanguage language) {
        return registry.isReady(language);
    }

    public final void playNext(String playListTag) {
        // Starts the current target only when the playlist is not already playing; if it is
        // playing, nothing happens.
        if (!getPlayList(playListTag).canStart(true)) {
            PlayListManager.INSTANCE.selectPlayList(playListTag);
        } else {
            SoundTarget soundTarget = getPlayList(playListTag).currentTarget();
            if (soundTarget == null) {
                PlayListManager.INSTANCE.selectPlayList(playListTag);
            } else if (!PlayListManager.INSTANCE.isPlayListPlaying(playListTag)) {
                PlayListManager.INSTANCE.resumePlayList(playListTag);
                this.registry.play(playListTag, soundTarget);
            }
        }
    }

    public final void resume(String playListTag, boolean forceTts, PlayRequest req) {
        PlayListState playList = this.getPlayList(playListTag);
        // Unlike playNext, this starts the playlist and plays even when it is already playing;
        // forceTts reaches only the playlist state's tryResume.
        if (!playList.tryResume(true, forceTts)) {
            PlayListManager.INSTANCE.selectPlayList(playListTag);
            return;
        }
        SoundTarget currentPlayer = playList.currentTarget();
        if (currentPlayer == null) {
            PlayListManager.INSTANCE.selectPlayList(playListTag);
            return;
        }
        PlayListManager.INSTANCE.startPlayList(playListTag);
        this.registry.play(playListTag, currentPlayer);
    }

    public final void playOnce(String playListTag, boolean forceTts) {
        PlayListState playList = this.getPlayList(playListTag);
        // Same flow as resume, but asks tryPlayOnce; forceTts is not passed to the registry.
        if (!playList.tryPlayOnce(true, forceTts)) {
            PlayListManager.INSTANCE.selectPlayList(playListTag);
        } else {
            SoundTarget soundTarget = playList.currentTarget();
            if (soundTarget == null) {
                PlayListManager.INSTANCE.selectPlayList(playListTag);
            } else {
                PlayListManager.INSTANCE.startPlayList(playListTag);
                this.registry.play(playListTag, soundTarget);
            }
        }
    }

    public final void reset(SoundLanguage language) {
        this.registry.reset(language);
    }

    public final void init(Context context, SoundLanguage... soundLanguageList) {
        // The registry receives a copy of the language array.
        this.registry.initPlayers(context, Arrays.copyOf(soundLanguageList, soundLanguageList.length));
    }

    public final void stopAll() {
        // Returns early when every stored player is idle or none exist; otherwise the playlists
        // stop before the players.
        if (isReady(null)) {
            return;
        }
        PlayListManager.INSTANCE.stopAll();
        registry.stop(null);
    }
}
