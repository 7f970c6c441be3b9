package app.realm2;

import io.realm.CompactOnLaunchCallback;

/**
 * Compacts a cache's Realm file on its first open when it has grown past 50 MB and less than half
 * of it is in use.
 */
public class CompactionPolicy implements CompactOnLaunchCallback {
    private static final long MAX_SIZE = 50L * 1024 * 1024;

    private final String name;

    public CompactionPolicy(String name) {
        this.name = name;
    }

    @Override
    public boolean shouldCompact(long totalBytes, long usedBytes) {
        return totalBytes > MAX_SIZE && (double) usedBytes / totalBytes < 0.5;
    }

    @Override
    public String toString() {
        return "CompactionPolicy{" + name + '}';
    }
}
