/*
 * Supplies a URI as a Resource, so absence is reported as an Error.
 */
package navigation

import android.net.Uri
import app.domain.result.Resource

interface IntentDataProvider {
    fun getUri(): Resource<Uri>
}
