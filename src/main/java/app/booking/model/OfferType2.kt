/*
 * Two-constant enum whose ordinals follow declaration order, with STANDARD first.
 */
package app.booking.model

enum class OfferType2 {
    STANDARD,
    DELIVERY
}
