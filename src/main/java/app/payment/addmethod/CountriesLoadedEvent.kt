/*
 * Data holder for a single country string, which may be null.
 */
package app.payment.addmethod

data class CountriesLoadedEvent(val country: String?)
