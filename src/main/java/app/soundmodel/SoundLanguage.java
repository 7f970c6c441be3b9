package app.soundmodel;

import java.util.Locale;

/**
 * The languages the players speak; each has its own player pair. The TTS engine tries the
 * locales in order.
 */
public enum SoundLanguage {
    CHINESE(Locale.SIMPLIFIED_CHINESE, Locale.CHINA, Locale.CHINESE),
    JAPANESE(Locale.JAPAN, Locale.JAPANESE);

    private final Locale[] locales;

    SoundLanguage(Locale... locales) {
        this.locales = locales;
    }

    public Locale[] getLocales() {
        return locales;
    }
}
