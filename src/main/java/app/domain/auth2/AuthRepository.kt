/*
 * Declares suspending calls to request an OTP by type and phone, and to check an email's account
 * as a PermissionState.
 */
package app.domain.auth2

import app.permission.state.PermissionState

interface AuthRepository {
    suspend fun requestOtp(otpType: Int, phone: String)
    suspend fun checkAccount(email: String): PermissionState
}
