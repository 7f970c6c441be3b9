package share

/**
 * What a share panel hands on. It travels between screens by its name.
 */
enum class ShareMedia {
    IMAGE,
    VIDEO
}
