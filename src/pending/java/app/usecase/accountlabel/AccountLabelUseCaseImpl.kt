package app.usecase.accountlabel

import app.data.info.AppInfo
import app.domain.result.Resource

internal class AccountLabelUseCaseImpl(
    private val profileSource: AppInfo
) : AccountLabelUseCase {

    override suspend fun getLabel(): Resource<String> {
        val version = profileSource.versionName
        val platform = profileSource.platform
        val appName = profileSource.appName
        val buildNumber = profileSource.buildNumber
        // Debug builds show the build number so testers can tell builds apart; release builds show
        // the version name instead.
        val appLabel = if (profileSource.isDebugBuild) {
            "$appName - $platform ($buildNumber)"
        } else {
            "$appName - $platform ($version)"
        }
        return Resource.Success(appLabel)
    }
}
