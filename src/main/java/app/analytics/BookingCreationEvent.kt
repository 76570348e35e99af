/*
 * Wraps a booking creation's fare estimate and payment type as schema-tagged analytics data; a
 * null payment type stays in the map.
 */
package app.analytics

class BookingCreationEvent(
    fareEstimatorAmount: Int,
    fareEstimatorType: String,
    paymentType: String?
) : SelfDescribingData(
    schema = "iglu:com.example/booking_creation/jsonschema/1-0-2",
    data = mapOf(
        "fare_estimator_amount" to fareEstimatorAmount,
        "fare_estimator_type" to fareEstimatorType,
        "payment_type" to paymentType,
    )
)
