package app.resources

open class Event<out T>(private val content: T) {
    var handled = false
        private set

    /**
     * Returns content only on the first call and null afterwards. peekContent always returns it.
     */
    fun getContentIfNotHandled(): T? {
        return if (handled) {
            null
        } else {
            handled = true
            content
        }
    }

    /** The content once, as [getContentIfNotHandled]: the names the screens and the feedback toast read it by. */
    fun fetch(): T? = getContentIfNotHandled()
    fun getContent(): T? = getContentIfNotHandled()

    fun peekContent(): T = content
}
