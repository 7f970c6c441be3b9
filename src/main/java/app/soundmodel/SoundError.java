package app.soundmodel;

/**
 * Why a sound did not play. Reportable errors are faults of the download or the player, shown
 * with their code; the others are states the user can act on (login, balance, language, engine).
 */
public enum SoundError {
    FILE_CONTENT_IS_EMPTY(true),
    ACCOUNT_BALANCE_NOT_ENOUGH(false),
    ACCOUNT_NOT_LOGIN(false),
    FETCH_URL_FAILED(true),
    FETCHED_URL_IS_EMPTY(true),
    FILE_DOWNLOAD_FAILED(true),
    NOT_SUPPORT_LANG(false),
    NET_ERROR(true),
    AUDIO_PLAY_ERROR(true),
    FILE_NOT_EXIST(true),
    TTS_INIT_FAIL(false),
    TTS_ENGINE_NOT_INSTALLED(false),
    TTS_ENGINE_NOT_SUPPORT_LANG(false),
    TTS_PLAY_ERROR(false),
    TEXT_IS_EMPTY(false),
    UNKNOWN(true);

    private final boolean reportable;

    SoundError(boolean reportable) {
        this.reportable = reportable;
    }

    public boolean isReportable() {
        return reportable;
    }
}
