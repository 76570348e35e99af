/*
 * Callbacks for the about screen's terms, privacy policy, licences and contact actions.
 */
package app.about.navigation

interface AboutNavigation {

    fun onTermsClick()

    fun onPrivacyPolicyClick()

    fun onLicencesClick()

    fun onContactClick()
}
