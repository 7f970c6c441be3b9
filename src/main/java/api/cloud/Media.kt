package api.cloud

/**
 * Media group of the cloud API; AppComponents holds it, no call uses it yet.
 */
class Media
