package app.event

/**
 * A value sent once through LiveData: [getContentIfNotHandled] hands it out a single time, so an
 * observer that comes back does not act on it again; [peekContent] always returns it.
 */
open class LiveEvent<out T>(val content: T) {
    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) {
            return null
        }
        hasBeenHandled = true
        return content
    }

    fun peekContent(): T = content
}
