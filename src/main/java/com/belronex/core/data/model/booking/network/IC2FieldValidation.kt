/*
 * Wraps a single nullable required flag used by IC2Field.validation.
 */
package com.belronex.core.data.model.booking.network

data class IC2FieldValidation(val required: Boolean?)
