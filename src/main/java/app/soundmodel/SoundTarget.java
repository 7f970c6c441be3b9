package app.soundmodel;

import android.app.Activity;

import java.io.File;
import java.lang.ref.WeakReference;

import app.sound2.SoundType;

/**
 * One sound to play. By type: TTS is the server's speech of a Q&A target (key = target id,
 * speakerId = target type), TEXT_TO_ONLINE the server's reading of text, AUDIO a file downloaded
 * from url, AUDIO_ONLINE url streamed through the proxy cache. A tts target is spoken by the
 * device's TextToSpeech instead. The extra plays after this one, in its own language.
 */
public class SoundTarget {
    private final SoundType type;
    private final SoundLanguage language;
    private final String key;
    private final int speakerId;
    private final String text;
    private final String url;
    private final boolean tts;
    private SoundTarget extra;
    private long delay;
    private boolean repeatable = true;
    private WeakReference<Activity> activity;
    private File soundFile;

    public SoundTarget(SoundType type, SoundLanguage language, String key, int speakerId, String text,
                       String url, boolean tts) {
        this.type = type;
        this.language = language;
        this.key = key;
        this.speakerId = speakerId;
        this.text = text;
        this.url = url;
        this.tts = tts;
    }

    public SoundType getType() {
        return type;
    }

    public SoundLanguage getLanguage() {
        return language;
    }

    public String getKey() {
        return key;
    }

    public int getSpeakerId() {
        return speakerId;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }

    public boolean isTts() {
        return tts;
    }

    public String getUtteranceId() {
        return key == null ? "" : key;
    }

    public SoundTarget getExtra() {
        return extra;
    }

    public SoundTarget setExtra(SoundTarget extra) {
        this.extra = extra;
        return this;
    }

    /**
     * Milliseconds between this item's end and the play list's next step.
     */
    public long getDelay() {
        return delay;
    }

    public SoundTarget setDelay(long delay) {
        this.delay = delay;
        return this;
    }

    /**
     * Whether the play list's repeat mode applies to this item.
     */
    public boolean isRepeatable() {
        return repeatable;
    }

    public SoundTarget setRepeatable(boolean repeatable) {
        this.repeatable = repeatable;
        return this;
    }

    /**
     * The screen that asked for the sound; its dialogs and prompts go there while it lives.
     */
    public Activity getActivity() {
        return activity == null ? null : activity.get();
    }

    public SoundTarget setActivity(Activity activity) {
        this.activity = new WeakReference<>(activity);
        return this;
    }

    public File getFile() {
        return soundFile;
    }

    public void setSoundFile(File soundFile) {
        this.soundFile = soundFile;
    }
}
