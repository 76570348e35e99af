package app.presentation.userprofile

/**
 * Contains metadata on user which should be presented on screen.
 */
data class UserProfileItemViewModel(
    @JvmField val firstName: String?,
    @JvmField val lastName: String?,
    @JvmField val phoneNumber: String?,
    @JvmField val isPhoneNumberVisible: Boolean = false,
    val email: String? = null,
    @JvmField val isEmailVisible: Boolean = false,
    @JvmField val accountName: String? = null,
    @JvmField val isAccountNameVisible: Boolean = false,
    @JvmField val accountNumber: String? = null,
    @JvmField val isAccountNumberVisible: Boolean = false,
    @JvmField val accountReference: String? = null,
    @JvmField val isAccountReferenceVisible: Boolean = false,
    @JvmField val communicationLanguageVisible: Boolean = false,
    @JvmField val communicationLanguageText: String? = null,
)
