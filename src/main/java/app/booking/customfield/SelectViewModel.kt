/*
 * Describes one custom booking field answered by choosing among items; the chosen text sits in
 * replaceable live data that data binding can observe.
 */
package app.booking.customfield

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData

internal data class SelectViewModel(
    override val id: String,
    override val label: String?,
    override val hintText: String?,
    override val isRequired: Boolean,
    val items: List<String>,
    override var input: MutableLiveData<String?> = MutableLiveData()
) : BaseObservable(), CustomFieldViewModel
