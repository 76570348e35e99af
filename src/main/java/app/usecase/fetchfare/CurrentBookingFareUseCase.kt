/*
 * Declares fetching the fare estimate for the current booking.
 */
package app.usecase.fetchfare

import app.domain.fare.Fare
import app.domain.result.Resource

interface CurrentBookingFareUseCase {

    suspend fun fetchFare() : Resource<Fare>

}
