/*
 * Holds an optional list of addresses together with an optional source string.
 */
package app.domain.address

import com.belronex.core.domain.model.address.DomainAddress

data class DomainAddressList(val suggestions: List<DomainAddress>?, val source: String?)
