/*
 * Carries an enabled flag and a timeout for an IntentLauncher. The one-argument constructor fills
 * the timeout with TIMEOUT, which is 4000.
 */
package app.chain;

public class ConnectionOptions implements IntentLauncher {
    static final int TIMEOUT = 4000;
    private boolean enabled;
    private int timeoutMillis;

    public ConnectionOptions(boolean enabled) {
        this(enabled, TIMEOUT);
    }

    public ConnectionOptions(boolean enabled, int timeoutMillis) {
        this.enabled = enabled;
        this.timeoutMillis = timeoutMillis;
    }

}
