package iap;

/**
 * A store screen that a product query asks the user to go through first. Google Play queries
 * need none and hand over null.
 */
public interface IntentLauncher {
}
