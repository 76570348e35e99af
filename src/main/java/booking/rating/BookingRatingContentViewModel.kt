/*
 * Immutable pair of optional rating content text and a flag saying whether it is visible.
 */
package booking.rating

data class BookingRatingContentViewModel(
        @JvmField val content: String?,
        @JvmField val isContentVisible: Boolean
)
