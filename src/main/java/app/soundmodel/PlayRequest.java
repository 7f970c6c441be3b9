package app.soundmodel;

/**
 * The result of one played item, handed on to the play list's next step.
 */
public class PlayRequest {
    private final boolean success;
    private final String message;
    private final SoundError error;

    public PlayRequest(boolean success, String message) {
        this(success, message, null);
    }

    public PlayRequest(boolean success, String message, SoundError error) {
        this.success = success;
        this.message = message;
        this.error = error;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public SoundError getError() {
        return error;
    }
}
