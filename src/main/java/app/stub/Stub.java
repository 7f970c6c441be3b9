package app.stub;

/**
 * Marks a placeholder type.
 */
public interface Stub {
}
