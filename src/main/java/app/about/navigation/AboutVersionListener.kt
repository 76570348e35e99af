/*
 * Single callback for a click on the about screen's version entry.
 */
package app.about.navigation

interface AboutVersionListener {

    fun onVersionClick()
}
