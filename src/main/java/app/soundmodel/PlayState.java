package app.soundmodel;

/**
 * Play list states the audio service reports to PlayListManager.
 */
public enum PlayState {
    PLAY_LIST_START,
    PLAY_LIST_NEXT,
    SINGLE_PLAY_DONE,
    PLAY_STOP
}
