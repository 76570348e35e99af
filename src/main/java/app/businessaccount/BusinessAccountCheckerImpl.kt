/*
 * Fetches the profile from ProfileSource on every call and compares its account type. A profile
 * result that is not Resource.Success counts as false.
 */
package app.businessaccount

import app.data.source.ProfileSource
import app.domain.account.AccountType
import app.domain.result.Resource

class BusinessAccountCheckerImpl(
    private val bookingRepository: ProfileSource
) : BusinessAccountChecker {

    override suspend fun isBusinessSolution(): Boolean {
        val accountType = bookingRepository.getProfile()
        return accountType is Resource.Success && accountType.data.type == AccountType.BUSINESS_SOLUTION
    }

    override suspend fun isLegacyBusiness(): Boolean {
        val accountType = bookingRepository.getProfile()
        return accountType is Resource.Success && accountType.data.type == AccountType.LEGACY_BUSINESS
    }

    /**
     * Each check fetches the profile on its own, so an account that is not legacy is fetched
     * twice. The || skips the second fetch after a legacy match.
     */
    override suspend fun isBusinessAccount(): Boolean {
        // Business Solution and Legacy users are treated alike here; legacy is checked first.
        return isLegacyBusiness() || isBusinessSolution()
    }
}
