/*
 * Accepts ratings 1 to 5 inclusive; comments may be null or at most 1000 characters once trimmed.
 */
package app.validation.rating

class RatingCommentValidator : RatingValidator {
    override fun isValid(rating: Float?, comment: String?): Boolean =
        rating != null && rating in 1.0f..5.0f && (comment?.trim()?.let { it.length in 0..1000 } ?: true)
}
