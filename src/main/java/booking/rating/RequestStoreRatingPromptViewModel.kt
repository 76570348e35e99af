/*
 * Texts and callbacks for a store-rating prompt; every field is nullable, so any button, action or
 * dismiss handler may be absent.
 */
package booking.rating

data class RequestStoreRatingPromptViewModel(
        val title: String?,
        val message: String?,
        val positiveButtonText: String?,
        val positiveButtonAction: (() -> Unit)?,
        val negativeButtonText: String?,
        val negativeButtonAction: (() -> Unit)?,
        val dismissAction: (() -> Unit)?
)
