/*
 * A shared, stateless action that does nothing; the copy entry runs it through performAction
 * before copying the link itself.
 */
package app.qa.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class NoOpAction implements Function0<Unit> {
    static final NoOpAction INSTANCE = new NoOpAction();

    private NoOpAction() {
    }

    @Override
    public Unit invoke() {
        execute();
        return Unit.INSTANCE;
    }

    private void execute() {
        // Intentionally empty.
    }
}
