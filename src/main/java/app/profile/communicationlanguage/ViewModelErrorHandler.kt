package app.profile.communicationlanguage

/**
 * Used as a plain function value, so it can be passed wherever a (Throwable?) -> Unit handler is
 * expected.
 */
class ViewModelErrorHandler(private val viewModel: UserCommunicationLanguageViewModel) :
    (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        // Every error ends with tab 0, whatever the Throwable was.
        viewModel.selectTab(0)
    }
}
