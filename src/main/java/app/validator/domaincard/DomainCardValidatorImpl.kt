/*
 * Validates payment card input in separate steps: CVC length, billing country and postal code,
 * card number, cardholder name and expiry. Each step returns Valid or Invalid with error codes.
 * The brand detected from the card number drives the CVC length, number length and number format
 * rules. The country list comes from a repository, and the expiry rule is ExpiryDateCheck. The
 * steps share no state and can run in any order.
 */
package app.validator.domaincard

import app.domain.model.PostalCodeDescriptor
import app.domain.payment.Card
import app.domain.result.Resource
import c.a.c.s.d.cardbrand.CardBrandDetector
import c.a.c.s.d.countries.GetAvailableCountries
import app.util.checkExpiry
import app.util.luhnValidator
import app.util.isValid
import app.validation.ValidationError
import app.validation.ValidationError.COUNTRY_VALIDATION_ERROR
import app.validation.ValidationError.DATE_VALIDATION_ERROR
import app.validation.ValidationError.LENGTH_VALIDATION_ERROR
import app.validation.ValidationError.OTHER_VALIDATION_ERROR
import app.validation.ValidationError.POSTAL_CODE_VALIDATION_ERROR
import app.validation.ValidationResult
import app.validation.Validator

class DomainCardValidatorImpl(
    private val brandResolver: CardBrandDetector,
    private val countryRepository: GetAvailableCountries
) : Validator {

    /**
     * Valid only when the CVC length equals the brand's expected length; a null CVC gives a null
     * length, which fails against any non-null brand length.
     */
    override fun validateForm(card: Card): ValidationResult =
        if (brandResolver.detectBrand(card.number).cvcLength == card.cvc?.length) {
            ValidationResult.Valid
        } else {
            ValidationResult.Invalid(listOf(LENGTH_VALIDATION_ERROR))
        }


    /**
     * Collects every error instead of stopping at the first, so a bad country and a bad postal
     * code give two entries.
     */
    override suspend fun validateAsync(card: Card, postalCodeDescriptor: PostalCodeDescriptor): ValidationResult {
        val errors = mutableListOf<ValidationError>()
        if (card.address?.country.isNullOrEmpty()) {
            errors.add(COUNTRY_VALIDATION_ERROR)
        } else {
            // A country missing from the available list and a failed lookup both give
            // COUNTRY_VALIDATION_ERROR, so this step cannot pass while countries are unavailable.
            when (val result = countryRepository.getAvailableCountries()) {
                is Resource.Success -> {
                    if (result.data.none { it.country == card.address?.country }) {
                        errors.add(COUNTRY_VALIDATION_ERROR)
                    }
                }
                is Resource.Error -> {
                    errors.add(COUNTRY_VALIDATION_ERROR)
                }
            }

        }

        // The postal code is checked only when the descriptor says it is shown. A null or empty
        // code and one the display format rejects each add the same error, at most once.
        if (postalCodeDescriptor.shouldShow) {
            when {
                card.address?.postalCode.isNullOrEmpty() -> {
                    errors.add(POSTAL_CODE_VALIDATION_ERROR)
                }
                card.address?.postalCode?.let { !postalCodeDescriptor.displayFormat.isValid(it) } == true -> {
                    errors.add(POSTAL_CODE_VALIDATION_ERROR)
                }
            }
        }


        return if (errors.size > 0) {
            ValidationResult.Invalid(errors)
        } else {
            ValidationResult.Valid
        }
    }

    override fun validateDetails(card: Card): ValidationResult {
        // The brand detected from the number supplies the expected length and format; the Luhn
        // result, length match and format match are computed together from it.
        val (cardNumberValidation, cardNumberLength, numberFormat) =
            brandResolver.detectBrand(card.number)
                .run { Triple(luhnValidator(card.number), numberLength == card.number?.length, card.number?.let { format.isValid(it) }) }

        val errors = mutableListOf<ValidationError>()

        if (!cardNumberValidation) {
            errors.add(OTHER_VALIDATION_ERROR)
        }

        // A null number makes numberFormat null, and anything but true counts as a length error,
        // as does a length mismatch. When both fail, LENGTH_VALIDATION_ERROR is still added only
        // once.
        if (!cardNumberLength || numberFormat != true) {
            errors.add(LENGTH_VALIDATION_ERROR)
        }

        return if (errors.isNotEmpty()) {
            ValidationResult.Invalid(errors)
        } else {
            ValidationResult.Valid
        }
    }


    /**
     * Here Invalid carries no error list, so callers get null errors for a missing name.
     */
    override fun validateSummary(card: Card): ValidationResult =
        if (card.name.isNullOrEmpty()) {
            ValidationResult.Invalid(null)
        } else {
            ValidationResult.Valid
        }

    /**
     * Uses checkExpiry's result when non-null; a null result becomes DATE_VALIDATION_ERROR.
     */
    override fun validateOrder(card: Card): ValidationResult =
        checkExpiry(card.expMonth, card.expYear, ExpiryDateCheck)
            ?: ValidationResult.Invalid(listOf(DATE_VALIDATION_ERROR))
}
