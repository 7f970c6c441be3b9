package api.cloud

/**
 * Config group of the cloud API; AppComponents holds it, no call uses it yet.
 */
class Config
