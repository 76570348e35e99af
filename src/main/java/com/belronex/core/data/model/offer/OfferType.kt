/*
 * Two offer kinds; constant names are lowercase exactly as written.
 */
package com.belronex.core.data.model.offer

enum class OfferType {
    standard,
    delivery
}
