/*
 * One chain step: read the request, optionally change it, then proceed.
 */
package inflate;

import io.github.inflationx.viewpump.InflateResult;

public interface Interceptor {

    InflateResult intercept(Chain chain);

    interface Chain {
        InflateRequest getRequest();

        InflateResult proceed(InflateRequest inflateRequest);
    }
}
