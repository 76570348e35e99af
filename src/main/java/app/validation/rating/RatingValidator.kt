/*
 * Contract for checking a nullable rating together with an optional comment.
 */
package app.validation.rating

interface RatingValidator {
    fun isValid(rating: Float?, comment: String?): Boolean
}
