/*
 * Base class that builds its (CloudApi, parameter map) pair on the first getState call through the
 * subclass's createState, then returns that same pair on every later call. Subclasses also handle
 * responses in dispatch, and may switch off isAutoRefresh, which defaults to true.
 */
package app.ui;

import java.util.HashMap;

import app.parse.CloudApi;
import app.parse.CloudResponse;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public abstract class LazyStateHolder {
    private final Lazy<Pair<CloudApi, HashMap<String, Object>>> lazyState;

    public LazyStateHolder() {
       // LazyKt.lazy defaults to synchronized mode, so createState runs at most once even when
       // threads race. Because it is deferred until getState, subclass fields are already set when
       // it runs, unless getState is called from a constructor.
       this.lazyState  = LazyKt.lazy(new Function0<Pair<CloudApi, HashMap<String, Object>>>() {
            @Override
            public Pair<CloudApi, HashMap<String, Object>> invoke() {
                return LazyStateHolder.this.createState();
            }
        });
    }

    public abstract <T> void dispatch(CloudResponse<T> cloudResponse);

    public final Pair<CloudApi, HashMap<String, Object>> getState() {
        return (Pair) this.lazyState.getValue();
    }

    protected abstract Pair<CloudApi, HashMap<String, Object>> createState();

    public boolean isAutoRefresh() {
        return true;
    }
}
