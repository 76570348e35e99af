/*
 * Non-suspending read, save and clear of one DomainAccount; reads return Resource and writes
 * return Result.
 */
package app.data.source

import app.domain.account.DomainAccount
import app.domain.result.Resource
import app.domain.result.Result

interface ProfileSource {
    fun getProfile(): Resource<DomainAccount>
    fun saveProfile(domainAccount: DomainAccount): Result
    fun clearProfile(): Result
}
