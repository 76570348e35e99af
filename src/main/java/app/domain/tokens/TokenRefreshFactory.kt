/*
 * Contract producing an authentication outcome synchronously, without suspension.
 */
package app.domain.tokens

import auth.model.AuthOutcome

public interface TokenRefreshFactory {
    fun create(): AuthOutcome
}
