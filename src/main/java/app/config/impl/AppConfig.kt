/*
 * Fixed build metadata for AppInfo: every value is a hard-coded constant, and isDebug always
 * reports false.
 */
package app.config.impl

import app.config.AppInfo

class AppConfig : AppInfo {
    /**
     * The build number is an Int literal returned as its decimal string.
     */
    override fun buildNumber() = 71950.toString()

    override fun hotfixVersion() = "0"

    override fun isDebug() = false

    override fun brand() = "starminicabs"

    override fun applicationId() = "com.belronex.starminicabsApp"

    override fun versionName() = "8.1.0"

    override fun environment() = "prod"

    override fun libraryVersion() = "1.21.0"

    override fun region() = "uk"

    override fun platform() = "Android"
}
