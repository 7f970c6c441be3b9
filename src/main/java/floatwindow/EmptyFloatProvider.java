package floatwindow;

import floatprovider.FloatProvider;

/**
 * A FloatProvider implementation that declares no members of its own.
 */
public final class EmptyFloatProvider implements FloatProvider {
}
