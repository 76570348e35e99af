/*
 * Forwards the text, as the suggestion id, to the remote source's suggestion-details call.
 */
package c.a.c.s.d.address

import app.data.remote.RemoteDataSource
import app.domain.result.Resource
import app.util.toLanguageCode
import com.belronex.core.domain.model.address.DomainAddress
import java.util.Locale

class FetchAddressByTextImpl(
    private val addressRepository: RemoteDataSource
) : FetchAddressByText {

    /**
     * Language comes from the device default locale on each call.
     */
    override suspend fun fetchAddressByText(text: String): Resource<DomainAddress> =
        addressRepository.fetchAddressSuggestionDetails(suggestionId = text, lang = Locale.getDefault().toLanguageCode())

}
