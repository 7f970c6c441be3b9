package common;

import p3.n_2;

public final class ImageLoadConfig {
    public static final ImageLoadConfig INSTANCE = new ImageLoadConfig();
    /**
     * A static field, so one callback is shared process-wide. It stays null until setCallback
     * runs.
     */
    private static ActionCallback callback = null;
    /**
     * Computed once when the class loads. If n_2.b() returns 1080, this gives (1080/5)*2 = 432,
     * and the next line gives 1080*2/3 = 720.
     */
    private static final int thumbnailSmall = (n_2.b() / 5) * 2;
    private static final int thumbnailLarge = (n_2.b() * 2) / 3;

    private ImageLoadConfig() {
    }

    public final ActionCallback getCallback() {
        return callback;
    }

    public final void setCallback(ActionCallback actionCallback) {
        callback = actionCallback;
    }

    public final FallbackOptions getFallbackOptions() {
        return null;
    }
}
