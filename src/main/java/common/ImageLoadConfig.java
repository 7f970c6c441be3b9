package common;

import com.blankj.utilcode.util.ScreenUtils;

public final class ImageLoadConfig {
    public static final ImageLoadConfig INSTANCE = new ImageLoadConfig();
    /**
     * A static field, so one callback is shared process-wide. It stays null until setCallback
     * runs.
     */
    private static ActionCallback callback = null;
    /**
     * Computed once when the class loads. If the screen is 1080 wide, this gives (1080/5)*2 = 432,
     * and the next line gives 1080*2/3 = 720.
     */
    private static final int thumbnailSmall = (ScreenUtils.getScreenWidth() / 5) * 2;
    private static final int thumbnailLarge = (ScreenUtils.getScreenWidth() * 2) / 3;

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
