package app.soundmodel;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The reply of "tts-fetch-read": the response code, the audio URL on success, and on code
 * 100000014 the quota and coins the text would cost.
 */
public class SoundEstimate {
    private final int code;
    private final String message;
    private final int estimatedQuota;
    private final int estimatedCoin;

    public SoundEstimate(int code, String message, int estimatedQuota, int estimatedCoin) {
        this.code = code;
        this.message = message;
        this.estimatedQuota = estimatedQuota;
        this.estimatedCoin = estimatedCoin;
    }

    /**
     * The callers' default-argument form; every default is 0 or null, so the mask changes nothing.
     */
    public SoundEstimate(int code, String message, int estimatedQuota, int estimatedCoin, int mask,
                         DefaultConstructorMarker marker) {
        this(code, message, estimatedQuota, estimatedCoin);
    }

    public int getCode() {
        return code;
    }

    public boolean isSuccess() {
        return code == 200;
    }

    /**
     * The audio URL.
     */
    public String getMessage() {
        return message;
    }

    public int getEstimatedQuota() {
        return estimatedQuota;
    }

    public int getEstimatedCoin() {
        return estimatedCoin;
    }
}
