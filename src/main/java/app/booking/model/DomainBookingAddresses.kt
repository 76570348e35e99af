/*
 * Pairs a pickup address with a destination address, and either one may be null.
 */
package app.booking.model

import com.belronex.core.domain.model.address.DomainAddress

data class DomainBookingAddresses(val pickup: DomainAddress?, val destination: DomainAddress?)
