package app.domain.tip

/**
 * Both fields are nullable; an empty request is representable.
 */
data class DomainUpdateBookingTipRequest(
    val bookingId: String?,
    val tip: DomainTip?
)
