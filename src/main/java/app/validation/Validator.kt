/*
 * Contract for checking a Card, returning Valid or Invalid with optional errors.
 */
package app.validation

import app.domain.model.PostalCodeDescriptor
import app.domain.payment.Card

/**
 * Validator je odgovoran za validaciju Card modela.
 */
interface Validator {
    fun validateForm(card: Card): ValidationResult
    /**
     * Suspends and also takes a PostalCodeDescriptor, so it must be called from a coroutine.
     */
    suspend fun validateAsync(
        card: Card,
        pcd: PostalCodeDescriptor
    ): ValidationResult
    fun validateDetails(card: Card): ValidationResult
    fun validateSummary(card: Card): ValidationResult
    fun validateOrder(card: Card): ValidationResult
}
