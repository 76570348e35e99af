package app.navigation3

interface SettingsView : EventHandler {

    suspend fun saveSettings()

    suspend fun clearSettings()

    suspend fun loadSettings()
    fun reloadSettings()

    fun showSettingsMenu()

    fun showProfile()
    fun hideProfile()

    fun showSuccess()
    fun showSaving()
    fun hideSaving()
    fun showWarning()
    fun hideWarning()
    fun showToast(message: String, detail: String)
    fun dismissToast()
}
