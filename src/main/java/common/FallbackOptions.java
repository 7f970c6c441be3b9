package common;

/**
 * Fallback image-load options, returned by ImageLoadConfig.getFallbackOptions (none are set).
 */
public final class FallbackOptions {
}
