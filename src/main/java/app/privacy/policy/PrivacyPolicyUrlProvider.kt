/*
 * Fills the privacy policy string resource template with region, domain and language, and always
 * returns the result wrapped in Resource.Success.
 */
package app.privacy.policy

import android.content.Context
import app.domain.result.Resource
import app.config.AppInfo
import com.belronex.starminicabsApp.R
import java.util.Locale

class PrivacyPolicyUrlProvider(
    val context: Context,
    private val config: AppInfo
) : PrivacyPolicyUrlSource {

    override suspend fun fetchPrivacyPolicyUrl(): Resource<String> = Resource.Success(
        context.getString(
            R.string.privacy_policy_url,
            config.region(),
            if (config.environment() != "dev") "com" else "dev",
            Locale.getDefault().language
        )
    )
}
