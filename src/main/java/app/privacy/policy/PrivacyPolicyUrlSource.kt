/*
 * Hides where the privacy policy URL comes from behind a suspending lookup.
 */
package app.privacy.policy

import app.domain.result.Resource

interface PrivacyPolicyUrlSource {
    suspend fun fetchPrivacyPolicyUrl(): Resource<String>
}
