package app.config

/**
 * The running build's fixed values (AppConfig): the about screen's label and the privacy policy's address.
 */
interface AppInfo {
    /**
     * Each value is fixed for the running build and does not change at runtime.
     */
    fun buildNumber(): String
    fun hotfixVersion(): String
    fun isDebug(): Boolean
    fun brand(): String
    fun applicationId(): String
    fun versionName(): String
    fun environment(): String
    fun libraryVersion(): String
    fun region(): String
    fun platform(): String
}
