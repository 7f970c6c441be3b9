package app.parse;

/**
 * A text to show for a cloud reply, with the reply's code (200 = success).
 */
public class CloudMessage {
    private final String message;
    private final int code;

    public CloudMessage(String message, int code) {
        this.message = message == null ? "" : message;
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

    public boolean isSuccess() {
        return code == 200;
    }
}
