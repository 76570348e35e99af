/*
 * User record with mostly mutable, empty-by-default fields and two getters recomputed on each
 * read: a full name and a phone number formatted for the default locale's country.
 */
package app.domain.user

import android.telephony.PhoneNumberUtils
import java.util.Locale

data class DomainUser(
    val id: String = "",
    var firstName: String  = "",
    var lastName: String  = "",
    var email: String = "",
    var phone: String = "",
    val analyticsId: String? = null,
    val emailVerified: Boolean? = null,
    var locale: Locale? = null
) {
    val fullName: String
        get() = when {
            // Both names must be non-blank. A blank first name with lastName "Lee" returns the
            // blank first name, not "Lee".
            firstName.isNotBlank() && lastName.isNotBlank() -> "$firstName $lastName"
            else -> firstName
        }

    val formattedPhone: String
        get() {
            val normalized = PhoneNumberUtils.normalizeNumber(phone)
            return if (normalized.isNotEmpty()) {
                PhoneNumberUtils.formatNumber(normalized, Locale.getDefault().country) ?: phone
            } else {
                phone
            }
        }
}
