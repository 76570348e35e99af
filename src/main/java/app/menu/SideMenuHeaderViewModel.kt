package app.menu

/**
 * Both texts are nullable; the subtitle may be left out and then stays null.
 */
data class SideMenuHeaderViewModel(
    val displayTitle: String?,
    val displaySubtitle: String? = null,
)
