/*
 * Supplies a Bundle as a Resource, so absence is reported as an Error.
 */
package navigation

import android.os.Bundle
import app.domain.result.Resource

interface NavigationExtrasProvider {
    fun getExtras(): Resource<Bundle>
}
