/*
 * Pairs a TtsPlayer and an AudioPlayer for one language, both tied to the registry. A target goes
 * to TTS when it is marked TTS or TTS is forced, and to the audio player otherwise. Its idle and
 * playing checks combine both inner players with its own state.
 */
package app.sound2;

import android.content.Context;

import app.soundmodel.SoundLanguage;
import app.soundmodel.SoundTarget;

public class CombinedSoundPlayer extends BaseSoundPlayer {
    private TtsPlayer ttsPlayer;
    private AudioPlayer audioPlayer;

    public CombinedSoundPlayer(LanguagePlayerRegistry registry, SoundLanguage language) {
        super(language);
        this.ttsPlayer = new TtsPlayer(language);
        this.ttsPlayer.setPlayerManager(registry);

        this.audioPlayer = new AudioPlayer(language);
        this.audioPlayer.setRegistry(registry);
    }

    @Override
    public boolean isIdle() {
        // Idle only when both inner players and this wrapper are all ready.
        return audioPlayer.isIdle() && ttsPlayer.isIdle() && ready;
    }

    @Override
    public void load(String tag, SoundTarget player) {
        playWith(tag, player, false);
    }


    public void release() {
        this.audioPlayer.cancelOnline();
    }

    public boolean isPlaying() {
        return audioPlayer.isPlaying() || ttsPlayer.isBusy2();
    }

    public void prepareAll() {
        this.ttsPlayer.initialize();
        this.audioPlayer.prepare();
    }

    public void initialize(Context context) {
        // Creates the TTS engine and the MediaPlayer only when missing, so repeat calls keep
        // existing instances.
        if (!ttsPlayer.isReady()) this.ttsPlayer.createEngine(context, soundLanguage);
        if (!audioPlayer.hasPlayer()) this.audioPlayer.createPlayer();
    }

    public void playWith(String tag, SoundTarget player, boolean forceTts) {
        // Records the tag and target on the wrapper and clears ready, so isIdle is false until
        // stopAll; a null target goes to the audio player.
        super.load(tag, player);
        if (forceTts || (player != null && player.isTts())) ttsPlayer.load(tag, player);
        else audioPlayer.load(tag, player);
    }

    public void stopAll() {
        this.ready = true;
        this.ttsPlayer.stopSpeaking();
        this.audioPlayer.stopPlayer();
    }
}
