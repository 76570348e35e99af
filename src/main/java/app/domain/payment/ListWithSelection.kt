/*
 * Pairs a list of items of any type with an optional selected item.
 */
package app.domain.payment

data class ListWithSelection<T>(
    val selection: T?,
    val items: List<T>
) {
    override fun toString(): String {
        return "DomainListWithSelection(selection=$selection, items=$items)"
    }
}
