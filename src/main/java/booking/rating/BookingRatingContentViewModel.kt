package booking.rating

/**
 * Content text is nullable; visibility is kept as a separate flag.
 */
data class BookingRatingContentViewModel(
        val content: String?,
        val isContentVisible: Boolean
)
