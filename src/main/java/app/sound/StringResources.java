/*
 * Holds the string resource ids of the sound players' prompts as constants, so callers refer to
 * them through one class; the two TTS dialog texts with noted arguments are format strings filled
 * with status values.
 */
package app.sound;

import com.obvitec.qa.R;

/**
 * Prompts the sound players show.
 */
public final class StringResources {
    public static final int fileNotExist = R.string.sound_file_not_exist;
    public static final int ttsLanguageSettingStartText = R.string.tts_language_setting_start;
    public static final int ttsLanguageSettingDoneText = R.string.tts_language_setting_done;
    public static final int ttsLanguageSettingEndText = R.string.tts_language_setting_end;
    /** Arguments: init status, language status, engine status. */
    public static final int ttsCheckUrlDialogContentText = R.string.tts_check_dialog_content;
    /** Arguments: init status, language status. */
    public static final int ttsUnsupportedLanguageDialogContentText = R.string.tts_unsupported_language_dialog_content;
    public static final int ttsSettingsDialogContentText = R.string.tts_settings_dialog_content;

    /**
     * The private constructor keeps the class from being instantiated, so it only serves its
     * constants.
     */
    private StringResources() {
    }
}
