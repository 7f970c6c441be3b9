// Stand-in for Realm Java (io.realm.CompactOnLaunchCallback): asked on the first open of a Realm in the process.
package io.realm;

public interface CompactOnLaunchCallback {
    boolean shouldCompact(long totalBytes, long usedBytes);
}
