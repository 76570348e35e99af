/*
 * Vehicle details where every field defaults to null, so callers can pass any subset by name.
 */
package app.booking.model

data class DomainVehicle(
    val id: String? = null,
    val make: String? = null,
    val model: String? = null,
    val year: String? = null,
    val colour: String? = null,
    val plate: String? = null,
    val licenceRegistration: String? = null
)
