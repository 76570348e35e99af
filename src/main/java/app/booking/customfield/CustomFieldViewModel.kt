/*
 * Common shape of a custom form field, whose entered value is kept in input.
 */
package app.booking.customfield

import androidx.lifecycle.MutableLiveData

interface CustomFieldViewModel {
    val id: String
    val label: String?
    val hintText: String?
    val isRequired: Boolean
    val input: MutableLiveData<String?>
}
