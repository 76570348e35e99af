package app.settings.favourites

// Falls back to the first tab and rebuilds the cells when fetching fails.
class FetchFailureHandler(private val viewModel: UserSettingsViewModel) : (Throwable) -> Unit {
    /**
     * Tab index 0 is the first tab; cells are rebuilt after switching so they match it.
     */
    override fun invoke(p1: Throwable) {
        viewModel.switchTab(0)
        viewModel.buildCells()
    }
}
