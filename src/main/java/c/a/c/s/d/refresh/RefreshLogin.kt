/*
 * Contract for refreshing a login session from a refresh token.
 */
package c.a.c.s.d.refresh

import app.domain.result.Result

interface RefreshLogin {

    suspend fun refreshToken(refreshToken: String?): Result

}
