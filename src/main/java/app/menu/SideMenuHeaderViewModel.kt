/*
 * Holds a nullable title and a subtitle defaulting to null, exposed as Java fields.
 */
package app.menu

data class SideMenuHeaderViewModel(
    @JvmField val displayTitle: String?,
    @JvmField val displaySubtitle: String? = null,
)
