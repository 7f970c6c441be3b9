package fileio;

import java.io.Closeable;

/**
 * The text of a JSON file, held until closed.
 */
public final class JsonDocument implements Closeable {
    private String content;

    JsonDocument(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    @Override
    public void close() {
        content = null;
    }
}
