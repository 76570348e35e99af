/*
 * Non-suspending operations over a list of DomainAccount entries: read all, delete one by id,
 * clear all.
 */
package app.data.source

import app.domain.account.DomainAccount
import app.domain.result.Resource
import app.domain.result.Result

interface PlacesSource {
    fun getPlaces(): Resource<List<DomainAccount>>
    fun deletePlace(id: String): Result
    fun clearPlaces(): Result
}
