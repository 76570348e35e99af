/*
 * Builds the app label from the brand, the platform and a build identifier read from AppInfo, and
 * always returns it as a success.
 */
package app.usecase.accountlabel

import app.config.AppInfo
import app.domain.result.Resource

internal class AccountLabelUseCaseImpl(
    private val profileSource: AppInfo
) : AccountLabelUseCase {

    override suspend fun getLabel(): Resource<String> {
        val version = profileSource.versionName()
        val platform = profileSource.platform()
        val appName = profileSource.brand()
        val buildNumber = profileSource.buildNumber()
        // Debug builds show the build number and other builds show the version name, so brand X,
        // platform Android and build 42 in debug give "X - Android (42)".
        val appLabel = if (profileSource.isDebug()) {
            "$appName - $platform ($buildNumber)"
        } else {
            "$appName - $platform ($version)"
        }
        return Resource.Success(appLabel)
    }
}
