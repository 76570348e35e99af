/*
 * Delivery categories as lowercase constants; name lookup via valueOf must match that casing.
 */
package com.belronex.core.data.model.booking.local

enum class DeliveryType {
    grocery, pharmacy, restaurant, other
}
