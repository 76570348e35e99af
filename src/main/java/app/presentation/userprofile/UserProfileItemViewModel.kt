package app.presentation.userprofile

/**
 * Contains metadata on user which should be presented on screen.
 */
data class UserProfileItemViewModel(
    val firstName: String?,
    val lastName: String?,
    val phoneNumber: String?,
    val isPhoneNumberVisible: Boolean = false,
    val email: String? = null,
    val isEmailVisible: Boolean = false,
    val accountName: String? = null,
    val isAccountNameVisible: Boolean = false,
    val accountNumber: String? = null,
    val isAccountNumberVisible: Boolean = false,
    val accountReference: String? = null,
    val isAccountReferenceVisible: Boolean = false,
    val communicationLanguageVisible: Boolean = false,
    val communicationLanguageText: String? = null,
)
