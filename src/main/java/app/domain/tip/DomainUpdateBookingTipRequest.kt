package app.domain.tip

/**
 * The booking to tip and the tip to set.
 */
data class DomainUpdateBookingTipRequest(
    val bookingId: String,
    val tip: DomainTip
)
