/*
 * The four delivery kinds, each named by a delivery form string.
 */
package app.booking.model

enum class DeliveryType2 {
    GROCERY, PHARMACY, RESTAURANT, OTHER
}
