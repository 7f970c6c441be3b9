package payenv;

import com.alipay.sdk.app.EnvUtils;

/**
 * Which Alipay gateway the SDK pays through.
 */
public final class PayEnvironment {
    public enum Mode {
        ONLINE
    }

    private PayEnvironment() {
    }

    public static void setMode(Mode mode) {
        if (mode == Mode.ONLINE) {
            EnvUtils.setEnv(EnvUtils.EnvEnum.ONLINE);
        }
    }
}
