/*
 * Request body pairing an installation id with a device token, both optional.
 */
package com.belronex.core.data.model.user

data class RegisterDeviceRequestBody(
        val installationId : String? = null,
        val deviceToken : String? = null
)
