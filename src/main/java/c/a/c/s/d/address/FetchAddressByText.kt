/*
 * Contract for resolving a text value into one domain address.
 */
package c.a.c.s.d.address

import app.domain.result.Resource
import com.belronex.core.domain.model.address.DomainAddress

interface FetchAddressByText {

    suspend fun fetchAddressByText(text: String): Resource<DomainAddress>

}
