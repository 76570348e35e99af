/*
 * Marks a fare as either fixed or only an estimate.
 */
package com.belronex.core.data.model.fare

enum class FareType {
    FIXED_FARE, ESTIMATE
}
