/*
 * Network model of one field; every property is nullable, and values defaults to null.
 */
package com.belronex.core.data.model.booking.network

data class IC2Field(
    val id: String?,
    val title: String?,
    val description: String?,
    val type: IC2FieldType?,
    val active: Boolean?,
    val validation: IC2FieldValidation?,
    val values: List<String>? = null
)
