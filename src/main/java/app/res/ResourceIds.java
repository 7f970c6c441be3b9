package app.res;

import com.obvitec.qa.R;

/**
 * String resources the cloud layer shows by itself.
 */
public final class ResourceIds {
    /** The generic toast for a failed network call. */
    public static final int stringId = R.string.network_tip_no_network;

    private ResourceIds() {
    }
}
