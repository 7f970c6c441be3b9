package api.cloud

/**
 * Notifications group of the cloud API; AppComponents holds it, no call uses it yet.
 */
class Notifications
