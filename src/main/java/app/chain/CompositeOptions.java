/*
 * Keeps any number of IntentLauncher instances, in the order given, as one launcher.
 */
package app.chain;

public class CompositeOptions implements IntentLauncher {
    private IntentLauncher[] options;

    public CompositeOptions(IntentLauncher... options) {
        this.options = options;
    }
}
