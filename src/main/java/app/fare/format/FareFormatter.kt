/*
 * The contract for turning a Fare into display text, which LocalizedFareFormatter implements.
 */
package app.fare.format

import app.domain.fare.Fare

interface FareFormatter {
    fun format(fare: Fare): String
}
