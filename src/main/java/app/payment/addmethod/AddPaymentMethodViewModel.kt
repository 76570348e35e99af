/*
 * Backs an add-card form whose inputs sit in MutableLiveData fields. buildPaymentMethodDetails
 * turns those fields into a Card, and validateCard checks that Card through the Validator, posting
 * one error string (or null) per field. The billing country is chosen by matching billingName
 * against each entry of locales; onCountrySelected then loads a PostalCodeDescriptor into
 * countryState, which validateCard reads, and sets the postal code label. retryCount is reset by
 * onScreenChanged and consumed by verifyAddedPaymentMethod. RedirectCoroutine reads
 * selectedPaymentMethod for the card id.
 */
package app.payment.addmethod

import com.belronex.core.data.model.payment.DomainPaymentMethodType
import com.belronex.core.domain.model.address.DomainAddress
import com.belronex.core.presentation.ScreenType
import com.belronex.passengerapp.PassengerAppApplication
import com.belronex.starminicabsApp.R

import app.presentation.base.MainViewModel
import app.domain.model.PostalCodeDescriptor
import app.domain.payment.Card
import app.domain.payment2.PaymentRepository
import app.payments.confirmation.ConfirmPaymentMethodUseCase
import app.payments.savecard.SaveCreditCardUseCase
import app.resources.Event
import app.domain.result.Resource
import app.validation.ValidationError
import app.validation.ValidationResult
import app.validation.Validator
import app.analytics.tracking.EventTracker
import app.analytics.events.AddPaymentMethodViewed
import app.currency.AmountHolder
import app.booking.locale.config.LocaleDataSource
import app.ui.base.GenericDialogErrorEvent
import app.util.getString
import app.util.launchTrackEvent
import c.a.c.s.d.countries.GetAvailableCountries
import com.belronex.core.data.model.payment.DomainCreditCardBrand
import c.a.c.s.d.cardbrand.CardBrandDetector
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.util.ArrayList
import java.util.Locale

abstract class AddPaymentMethodViewModel(
  application: PassengerAppApplication,
  private val paymentMethodsRepository: PaymentRepository,
  val addCardUseCase: SaveCreditCardUseCase,
  val redirectUseCase: ConfirmPaymentMethodUseCase,
  private val detectCardTypeUseCase: CardBrandDetector,
  private val getAvailableCountriesUseCase: GetAvailableCountries,
  val featureFlags: AmountHolder,
  val cardTypeResolver: Validator,
  private val localeRepository: LocaleDataSource,
  val eventBus: EventTracker,
  val onCompleted: () -> Unit,
  val onCancelled: () -> Unit,
) : MainViewModel(application) {

  @JvmField val cardholderName = MutableLiveData<String>()
  @JvmField val cardNumber = MutableLiveData<String>()
  @JvmField val expiryDate = MutableLiveData<String>()
  @JvmField val cvc = MutableLiveData<String>()
  @JvmField val billingName = MutableLiveData<String>()
  @JvmField val postalCode = MutableLiveData<String>()
  @JvmField val postalCodeLabel = MutableLiveData<String>()
  /**
   * Only its id is read, by RedirectCoroutine, when confirming the payment method and verifying
   * that the card was added.
   */
  var selectedPaymentMethod: Card? = null

  @JvmField val validationErrors = MutableLiveData<List<String>>()
  /**
   * Starts with a default descriptor, so postal code validation has one before any country is
   * chosen.
   */
  @JvmField val countryState = MutableLiveData<PostalCodeDescriptor>().apply { value = PostalCodeDescriptor() }

  val locales = ArrayList<Locale>()
  /**
   * Counts failed lookups in verifyAddedPaymentMethod; only onScreenChanged puts it back to zero.
   */
  private var retryCount = 0
  private var pendingCountryCode: String? = null

  val navigationEvents = MutableLiveData<Event<CardNavigationEvents>>()
  val saveButtonEnabled = MutableLiveData<Boolean>()
  val countryNames = MutableLiveData<List<String>>()
  val countriesLoaded = MutableLiveData<Event<CountriesLoadedEvent>>()
  var selectedCountry: String? = null

  val errorEvents = MutableLiveData<Event<AddPaymentMethodErrorType>>()

  val cardholderNameError = MutableLiveData<String>()
  val cardNumberError = MutableLiveData<String>()
  val expiryDateError = MutableLiveData<String>()
  val cvcError = MutableLiveData<String>()
  val postalCodeError = MutableLiveData<String>()
  val countryError = MutableLiveData<String>()

  /**
   * The country load runs on IO while selectTab(0) runs at once, without waiting for it. The
   * completion handler gets the throwable the job ended with: NoAvailableCountry shows the generic
   * dialog, any other non-null throwable posts CardDetails, and a normal finish posts nothing.
   */
  override fun onScreenChanged(type: ScreenType?, shouldTriggerLoad: Boolean?) {
    retryCount = 0
    viewModelScope.launch(Dispatchers.IO) {
      getAvailableCountriesUseCase.getAvailableCountries()
    }.invokeOnCompletion {
      if (it is NoAvailableCountry) {
        dialog.postValue(Event(GenericDialogErrorEvent()))
      } else if (it != null) {
        errorEvents.postValue(Event(CardDetails))
      }
    }
    selectTab(0)
  }

  // Re-fetches the saved payment methods until the new card shows up, at most twice in total.
  suspend fun verifyAddedPaymentMethod(cardId: String?) {
    // Trace: retryCount 0, first fetch misses, so it becomes 1 and the method recurses; the second
    // fetch misses, so it becomes 2 and the method stops. A hit on the first fetch leaves
    // retryCount unchanged. Once it reaches 2, later calls fetch nothing until onScreenChanged
    // resets it.
    if (retryCount < 2) {
      when (val fetchResult = paymentMethodsRepository.fetchPaymentMethods()) {
        is Resource.Success -> fetchResult.data.any { it.id == cardId }

        else -> false
      }.takeIf { !it }?.also {
        retryCount++
        if (retryCount < 2) {
          verifyAddedPaymentMethod(cardId)
        }
      }
    }
  }

  /**
   * Each Validator check maps Valid to null and Invalid to that field's message. Every check runs
   * even after one fails, so all errors show at once.
   */
  suspend fun validateCard(paymentMethod: Card): Boolean {
    val cardholderNameError = when (cardTypeResolver.validateSummary(paymentMethod)) {
      is ValidationResult.Valid -> null
      is ValidationResult.Invalid -> getString(R.string.payment_method_add_card_invalid_name)
    }

    val cardNumberError = when (cardTypeResolver.validateDetails(paymentMethod)) {
      is ValidationResult.Valid -> null
      is ValidationResult.Invalid -> getString(R.string.payment_method_add_card_invalid_card_number)
    }

    val expiryDateError = when (cardTypeResolver.validateOrder(paymentMethod)) {
      is ValidationResult.Valid -> null
      is ValidationResult.Invalid -> getString(R.string.payment_method_add_card_invalid_expiry_date)
    }

    val cvcError = when (cardTypeResolver.validateForm(paymentMethod)) {
      is ValidationResult.Valid -> null
      is ValidationResult.Invalid -> getString(R.string.payment_method_add_card_invalid_cvc)
    }

    // Falls back to a fresh descriptor if countryState holds null.
    val descriptor: PostalCodeDescriptor = countryState.value ?: PostalCodeDescriptor()
    val postalCodeErrors = when (val addressResult = cardTypeResolver.validateAsync(paymentMethod, descriptor)) {
      is ValidationResult.Valid -> {
        Pair(null, null)
      }
      is ValidationResult.Invalid -> {
        // One Invalid result can set the postal code error, the country error, both, or neither.
        // If its errors list is null or holds neither code, both stay null and the address counts
        // as valid.
        Pair(
          if (addressResult.errors?.contains(ValidationError.POSTAL_CODE_VALIDATION_ERROR) == true) {
            // The postal code wording depends on the selected country.
            when (findSelectedLocale()?.country) {
              Locale.CANADA.country -> getString(R.string.payment_method_add_card_address_zip_postal_invalid)
              Locale.UK.country -> getString(R.string.payment_method_add_card_address_postcode_invalid)
              Locale.US.country -> getString(R.string.payment_method_add_card_address_zip_invalid)
              else -> getString(R.string.payment_method_add_card_address_zip_postal_invalid)
            }
          } else {
            null
          },
          if (addressResult.errors?.contains(ValidationError.COUNTRY_VALIDATION_ERROR) == true) {
            getString(R.string.payment_method_add_card_invalid_country)
          } else {
            null
          }
        )
      }
    }

    // postValue is used because this suspend function may run off the main thread. Posting null
    // clears a message left from an earlier attempt.
    this.cardholderNameError.postValue(cardholderNameError)
    this.cardNumberError.postValue(cardNumberError)
    this.expiryDateError.postValue(expiryDateError)
    this.cvcError.postValue(cvcError)

    postalCodeError.postValue(postalCodeErrors.first)
    countryError.postValue(postalCodeErrors.second)

    // True only when all six messages are null.
    return cardholderNameError == null &&
      cardNumberError == null &&
      expiryDateError == null &&
      cvcError == null &&
      postalCodeErrors.first == null &&
      postalCodeErrors.second == null
  }

  fun buildPaymentMethodDetails(): Card {
    val cardNumberValue = cardNumber.value?.removeWhitespace()

    var expMonth: Int? = null
    var expYear: Int? = null

    val month = expiryDate.value
    // For "07/27", the month becomes 7. A value such as "7/2027" fails the length check, so both
    // month and year stay null.
    if (month != null && month.isValidExpiryFormat()) {
      expMonth = month.substring(0, month.indexOf('/')).toIntOrNull()
    }

    val year = expiryDate.value
    // For "07/27", the year becomes 27 + 2000 = 2027. Non-numeric parts make toIntOrNull return
    // null, so expYear stays null.
    if (year != null && year.isValidExpiryFormat()) {
      // The expiry date holds a two-digit year.
      expYear = year.substring(year.indexOf('/') + 1).toIntOrNull()
        ?.plus(2000)
    }

    val cvcValue = cvc.value

    return Card(
      number = cardNumberValue,
      expMonth = expMonth,
      expYear = expYear,
      cvc = cvcValue,
      name = cardholderName.value,
      type = detectCardTypeUseCase.detectBrand(cardNumber.value?.removeWhitespace()).let {
        // A brand not listed here, or a null result from the detector, becomes UNKNOWN.
        when (it) {
          DomainCreditCardBrand.VISA -> DomainPaymentMethodType.VISA
          DomainCreditCardBrand.MASTERCARD -> DomainPaymentMethodType.MASTERCARD
          DomainCreditCardBrand.AMEX -> DomainPaymentMethodType.AMEX
          DomainCreditCardBrand.DINERS -> DomainPaymentMethodType.DINERS
          DomainCreditCardBrand.DISCOVER -> DomainPaymentMethodType.DISCOVER
          DomainCreditCardBrand.JCB -> DomainPaymentMethodType.JCB
          else -> DomainPaymentMethodType.UNKNOWN
        }
      },
      address = DomainAddress(
        country = findSelectedLocale()?.country,
        postalCode = postalCode.value
      ),
    )
  }

  /**
   * Matches case-insensitively against each locale's displayCountry, which Locale renders in the
   * device's default language; the first match wins, and no match gives null.
   */
  private fun findSelectedLocale(): Locale? =
    locales.firstOrNull {
      it.displayCountry.equals(billingName.value, ignoreCase = true)
    }

  /**
   * Only the length and the presence of a slash are checked; the callers' toIntOrNull calls decide
   * whether the digits parse.
   */
  private fun String.isValidExpiryFormat(): Boolean =
    indexOf('/') >= 0 && length == 5

  /**
   * Turns "4242 4242 4242 4242" into sixteen digits before the brand is detected or the Card is
   * built.
   */
  private fun String.removeWhitespace(): String = filterNot { it.isWhitespace() }

  fun onCountrySelected() {
    // If billingName matches no locale, nothing is posted, and countryState and the label keep
    // their earlier values.
    viewModelScope.launch(Dispatchers.IO) {
      findSelectedLocale()?.let {
        countryState.postValue(localeRepository.fetchLocaleConfig(it))

        // Canada, the UK and the US each get their own wording; every other country gets the
        // combined zip/postal label.
        postalCodeLabel.postValue(
          when (findSelectedLocale()?.country) {

            Locale.CANADA.country -> getString(
              R.string.payment_method_add_card_address_label_postal_code
            )

            Locale.UK.country -> getString(
              R.string.payment_method_add_card_address_label_postcode
            )

            Locale.US.country -> getString(
              R.string.payment_method_add_card_address_label_zip_code
            )

            else -> getString(R.string.payment_method_add_card_address_label_zip_postal_code)
          }
        )
      }
    }
  }

  suspend fun getAvailableCountries() = getAvailableCountriesUseCase.getAvailableCountries()

  fun loadCountries() {
    // Runs on IO and passes this view model to the loadCountries function that takes it.
    viewModelScope.launch(Dispatchers.IO) { loadCountries(this@AddPaymentMethodViewModel) }
  }

  /**
   * Builds a new Card from the current field values on each call; nothing is cached.
   */
  fun currentCard() = buildPaymentMethodDetails()

  /** Empties the form's fields. */
  fun resetState() = listOf(cardholderName, cardNumber, expiryDate, cvc, billingName, postalCode).forEach { it.value = null }

  override fun resume() {
    launchTrackEvent(eventBus, AddPaymentMethodViewed)
  }

  override fun onResume() = onCancelled()
}
