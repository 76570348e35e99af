/*
 * Drives the user profile screen through LiveData that the view observes, with every update sent
 * by postValue. On resume it clears the email helper, tracks the view on the IO dispatcher,
 * selects tab 2 and starts a load that fetches the communication languages and then the account. A
 * fetched account is mapped to a UserProfileItemViewModel by a business or a personal branch, then
 * the email text and confirmation icon are posted and tab 0 is selected. A failed fetch posts a
 * null item and selects tab 1.
 */
package app.presentation.userprofile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.events.UserProfileViewed
import app.analytics.tracking.EventTracker
import app.booking.locale.LocaleProvider
import app.businessaccount.BusinessAccountChecker
import app.domain.account.DomainUserAccount
import app.domain.account2.FetchUserAccountUseCase
import app.domain.result.Resource
import app.domain.user.DomainUser
import app.presentation.base.MainViewModel
import app.resources.Event
import app.usecase.email.IsUserEmailConfirmedUseCase
import app.usecase.logout.LogoutUseCase
import app.util.getString
import app.util.toDisplayName
import app.validation.StringValidator
import com.belronex.passengerapp.PassengerAppApplication
import com.belronex.starminicabsApp.R
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserProfileViewModel internal constructor(
    application: PassengerAppApplication,
    private val fetchUserAccountUseCase: FetchUserAccountUseCase,
    internal val logoutUseCase: LogoutUseCase,
    internal val trackAnalyticsEventUseCase: EventTracker,
    private val isBusinessAccountUseCase: BusinessAccountChecker,
    private val isUserEmailConfirmedUseCase: IsUserEmailConfirmedUseCase,
    private val localeValidator: StringValidator,
    private val fetchCommunicationLanguagesUseCase: LocaleProvider,
    internal val onLogoutCompleted: (() -> Unit)?,
    internal val onEmailUpdated: (() -> Unit)?,
    internal val onAccountUpdated: (() -> Unit)?
) : MainViewModel(application) {

    // ---- LiveData ----
    @JvmField var userProfileItem = MutableLiveData<UserProfileItemViewModel?>()
    /**
     * Holds the account email, or the add-email button label when the email is empty.
     */
    @JvmField val emailText = MutableLiveData<String>()
    /**
     * Null means no helper; only a successful confirmation check on an empty email sets text here.
     */
    @JvmField val emailHelperText = MutableLiveData<String?>()
    /**
     * Drawable id of the email status icon, or null when no icon should show.
     */
    @JvmField var emailIconRes = MutableLiveData<Int?>()
    var pendingEvent = MutableLiveData<Event<EmptyHolder>>()

    /**
     * Clears the email helper text, tracks the screen view and reloads the user content.
     */
    override fun resume() {
        // Cleared up front so a helper from the previous load doesn't stay visible while
        // reloading.
        emailHelperText.postValue(null)
        // Tracking is fire-and-forget; the content load below doesn't wait for it.
        viewModelScope.launch(Dispatchers.IO) {
            trackAnalyticsEventUseCase.track(UserProfileViewed)
        }
        // Tab 2 holds only until displayUserContent picks tab 0 or 1.
        selectTab(2)
        fetchUserContent()
    }

    /**
     * Fetches the communication languages and the user account, then displays them.
     */
    private fun fetchUserContent() {
        // Running in viewModelScope means clearing the view model cancels a load still in flight.
        viewModelScope.launch(Dispatchers.Main) {
            // Languages are fetched before the account, so the account fetch waits for them.
            val localeList = (fetchCommunicationLanguagesUseCase.loadLocales() as? Resource.Success)?.data.orEmpty()
            displayUserContent(fetchUserAccountUseCase.fetchAccount(true), localeList)
        }
    }

    /**
     * Shows the fetched user account or clears it when fetching failed.
     */
    private suspend fun displayUserContent(
        resource: Resource<DomainUserAccount>,
        languages: List<Locale>
    ) {
        when (resource) {
            is Resource.Success -> {
                // Mapping suspends on the business-account check before the item is posted.
                userProfileItem.postValue(mapUserProfileToItemViewModel(resource.data, languages))

                // For example, an email of "" posts the add-email label instead of a blank field.
                emailText.postValue(if (resource.data.user.email.isNotEmpty()) {
                    resource.data.user.email
                } else {
                    getString(R.string.profile_screen_button_addEmail)
                })

                // Runs after the item is posted, so the icon and helper can update after the
                // profile shows.
                fetchEmailValidationState(resource.data.user)

                // Tab 0 is selected only after the email state check returns.
                selectTab(0)
            }
            is Resource.Error -> {
                // Posting null removes a profile shown by an earlier successful load.
                userProfileItem.postValue(null)
                selectTab(1)
            }
        }
    }

    /**
     * Resets the helper, then picks a state: confirmation Success with empty email shows the
     * invoice-by-email helper and no icon; Success with an email shows ic_confirm when true,
     * ic_warning when false; any other result removes the icon and leaves the helper null.
     */
    suspend fun fetchEmailValidationState(user: DomainUser) {
        emailHelperText.postValue(null)

        // Confirmation status comes from the use case; the user argument is read only for its
        // email.
        when (val isConfirmed = isUserEmailConfirmedUseCase.isConfirmed()) {
            is Resource.Success -> {
                if (user.email.isEmpty()) {
                    emailHelperText.postValue(getString(R.string.profile_screen_text_invoiceByEmail))
                    emailIconRes.postValue(null)
                } else {
                    emailIconRes.postValue(if (isConfirmed.data) {
                        R.drawable.ic_confirm
                    } else {
                        R.drawable.ic_warning
                    })
                }
            }
            else -> {
                emailIconRes.postValue(null)
            }
        }
    }

    /**
     * Maps user account item to user profile item view model.
     * Shows/hides user account data depending on business.
     */
    private suspend fun mapUserProfileToItemViewModel(
        userAccountItem: DomainUserAccount,
        languages: List<Locale>
    ): UserProfileItemViewModel {
        // The business branch ignores the languages list.
        return if (isBusinessAccountUseCase.isBusinessAccount()) {
            mapBusinessUserProfile(userAccountItem)
        } else {
            val user = userAccountItem.user
            val locale = user.locale
            // A null locale gives an empty tag, but the null check in the lambda below keeps the
            // language hidden whatever the validator says.
            val localeTag = locale?.toLanguageTag() ?: ""
            val isValidLocaleTag = localeValidator.isValid(localeTag)

            // A match is the full tag or just the language: a user locale en-GB matches en-US in
            // the list by "en", provided the tag also passes the validator.
            val isLocaleVisible = isValidLocaleTag && languages.any { lang ->
                locale != null &&
                    (lang.toLanguageTag() == locale.toLanguageTag() || lang.language == locale.language)
            }

            // Computed even when the language row is hidden.
            val localeString = locale?.toDisplayName()

            // Personal profiles show phone and email and hide every account field.
            UserProfileItemViewModel(
                firstName = user.firstName,
                lastName = user.lastName,
                phoneNumber = user.formattedPhone,
                isPhoneNumberVisible = true,
                email = user.email,
                isEmailVisible = true,
                accountName = null,
                isAccountNameVisible = false,
                accountNumber = null,
                isAccountNumberVisible = false,
                accountReference = null,
                isAccountReferenceVisible = false,
                communicationLanguageVisible = isLocaleVisible,
                communicationLanguageText = localeString
            )
        }
    }

    /**
     * Returns UserProfileItemViewModel with the account details, each visible when not empty.
     */
    private fun mapBusinessUserProfile(userAccountItem: DomainUserAccount): UserProfileItemViewModel {
        // Business profiles hide phone and email; each account field shows only when non-null and
        // non-empty, so a reference of "" is hidden.
        val user = userAccountItem.user
        val accountName = userAccountItem.account.name
        val accountNumber = userAccountItem.account.number
        val reference = userAccountItem.account.reference

        return UserProfileItemViewModel(
            firstName = user.firstName,
            lastName = user.lastName,
            phoneNumber = user.formattedPhone,
            isPhoneNumberVisible = false,
            email = null,
            isEmailVisible = false,
            accountName = accountName,
            isAccountNameVisible = !accountName.isNullOrEmpty(),
            accountNumber = accountNumber,
            isAccountNumberVisible = !accountNumber.isNullOrEmpty(),
            accountReference = reference,
            isAccountReferenceVisible = !reference.isNullOrEmpty(),
            communicationLanguageVisible = false,
            communicationLanguageText = null
        )
    }
}
