/*
 * Store where every read and write uses the single prefsName file, whatever identifier is passed.
 */
package app.prefs.store

import android.content.Context

class DefaultPrefsStore(name: String, context: Context) : SharedPrefsStore(name, context) {

    override fun resolvePrefsName(id: String?): String = prefsName
}
