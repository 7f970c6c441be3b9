package app.parse;

/**
 * Told when the server rejects the current session (invalid or missing session token).
 */
public interface SessionListener {
    void onSessionError();
}
