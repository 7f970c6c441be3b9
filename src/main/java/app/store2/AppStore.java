/*
 * Keeps an Application reference along with a name, a map from strings to lists of objects whose
 * iteration follows insertion order, and a flat object list. Each starts empty.
 */
package app.store2;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class AppStore {
    private final Application application;
    private LinkedHashMap<String, List<Object>> groups;
    private List<Object> items;
    private String name;

    public AppStore(Application application) {
        // Throws if application is null, naming it app in the message.
        Intrinsics.checkNotNullParameter(application, "app");
        this.application = application;
        this.name = "";
        this.groups = new LinkedHashMap<>();
        this.items = new ArrayList<>();
    }

    public final void clear() {

    }
}
