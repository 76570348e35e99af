/*
 * Holds a notification: a required id plus optional fields that default to null. Only data is a
 * var, so it alone can be reassigned after construction.
 */
package app.domain.notification

data class Notification2(
    val id: String,
    val title: String? = null,
    val body: String? = null,
    var data: Map<String, String>? = null,
    val hexColor: String? = null,
    val timeout: Long? = null,
    val link: String? = null
) {
    override fun toString(): String {
        return "DomainNotification(id=$id, title=$title, body=$body, data=$data, hexColor=$hexColor, " +
            "timeout=$timeout, link=$link)"
    }
}
