package app.booking.offer

import app.domain.fare.Fare

/** What a shown offer card holds beside its offer: its fare once fetched and the fleet's ETA. */
class OfferState(var fare: Fare? = null, var eta: String? = null)
