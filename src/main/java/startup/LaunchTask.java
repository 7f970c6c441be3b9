package startup;

import com.atilika.kuromoji.ipadic.Tokenizer;

/**
 * Work the splash starts off the main thread: it builds the Japanese tokenizer and runs it once
 * over a sample text, so that its dictionary is loaded before a screen needs it.
 */
public final class LaunchTask {
    private static volatile Tokenizer tokenizer;

    private LaunchTask() {
    }

    public static void execute(String sample) {
        if (tokenizer == null) {
            synchronized (LaunchTask.class) {
                if (tokenizer == null) {
                    tokenizer = new Tokenizer();
                }
            }
        }
        tokenizer.tokenize(sample);
    }
}
