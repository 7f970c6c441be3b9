/*
 * Adapts a plain Function0 callback into a Kotlin Lambda of arity 0 whose invoke runs the wrapped
 * callback and returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PermissionCallbackWrapper extends Lambda<Unit> implements Function0<Unit> {
    final Function0<Unit> callback;

    public final void invokeCallback() {
        callback.invoke();
    }

    @Override
    public Unit invoke() {
        invokeCallback();
        return Unit.INSTANCE;
    }

    PermissionCallbackWrapper(Function0<Unit> wrapped) {
        super(0);
        this.callback = wrapped;
    }
}
