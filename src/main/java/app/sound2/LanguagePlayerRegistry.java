/*
 * Keeps one CombinedSoundPlayer per SoundLanguage, created on first request, and forwards play,
 * stop, reset and status queries to it. A null language means all stored players for stop, reset
 * and readiness, while isPlaying checks only the first player the map yields.
 */
package app.sound2;

import android.content.Context;

import app.soundmodel.SoundLanguage;
import app.soundmodel.SoundTarget;

import java.util.HashMap;
import java.util.Iterator;

public final class LanguagePlayerRegistry {
    private final HashMap<app.soundmodel.SoundLanguage, CombinedSoundPlayer> players = new HashMap<>(1);

    public final void releaseAll() {
        for (CombinedSoundPlayer value : this.players.values()) {
            value.release();
        }
    }

    public final synchronized CombinedSoundPlayer getPlayer(app.soundmodel.SoundLanguage soundLanguage) {
        // Synchronized so two callers asking for the same new language share one player. The new
        // player gets this registry, so its inner players can route other languages back here.
        CombinedSoundPlayer combinedSoundPlayer = this.players.get(soundLanguage);
        if (combinedSoundPlayer == null) {
            CombinedSoundPlayer combinedSoundPlayer2 = new CombinedSoundPlayer(this, soundLanguage);
            this.players.put(soundLanguage, combinedSoundPlayer2);
            return combinedSoundPlayer2;
        }
        return combinedSoundPlayer;
    }

    public boolean isPlaying(app.soundmodel.SoundLanguage soundLanguage) {
        if (soundLanguage == null) {
            // With no language, the answer comes from whichever player the HashMap iterates first;
            // with no players it is false.
            Iterator<CombinedSoundPlayer> iterator = this.players.values().iterator();
            if (iterator.hasNext()) {
                return iterator.next().isPlaying();
            }
            return false;
        } else {
            final CombinedSoundPlayer player = players.get(soundLanguage);
            return player != null && player.isPlaying();
        }
    }

    public boolean isReady(app.soundmodel.SoundLanguage language) {
        boolean defValue = false;
        // With no language, ready means every stored player is idle, and an empty map counts as
        // ready; a language with no player counts as not ready.
        if (language == null) {
            for (CombinedSoundPlayer value : this.players.values()) {
                if (!value.isIdle()) defValue = true;
            }
            return !defValue;
        } else {
            final CombinedSoundPlayer player = players.get(language);
            return player != null && player.isIdle();
        }
    }

    public void reset(SoundLanguage language) {
        // Players are prepared again with prepareAll rather than removed; an unknown language does
        // nothing.
        if (language == null) {
            for (CombinedSoundPlayer player : players.values()) {
                player.prepareAll();
            }
        } else {
            final CombinedSoundPlayer player = players.get(language);
            if (player != null) player.prepareAll();
        }
    }

    public final void initPlayers(Context context, SoundLanguage... soundLanguageList) {
        // Creates and initializes a player for each listed language; an empty list does nothing.
        if (!(soundLanguageList.length == 0)) {
            for (SoundLanguage soundLanguage : soundLanguageList) {
                CombinedSoundPlayer player = this.getPlayer(soundLanguage);
                player.initialize(context);
            }
        }
    }

    public void play(String plaListTag, SoundTarget soundTarget) {
        playWith(plaListTag, soundTarget, false);
    }

    public final void playWith(String playListTag, SoundTarget soundTarget, boolean forceTts) {
        // Creates the player for the target's language if needed; the target must not be null.
        CombinedSoundPlayer combinedSoundPlayer = this.getPlayer(soundTarget.getLanguage());
        combinedSoundPlayer.playWith(playListTag, soundTarget, forceTts);
    }

    public void stop(SoundLanguage language) {
        if (language == null) {
            for (CombinedSoundPlayer value : players.values()) {
                value.stopAll();
            }
        } else {
            CombinedSoundPlayer player = players.get(language);
            if (player != null) player.stopAll();
        }
    }
}
