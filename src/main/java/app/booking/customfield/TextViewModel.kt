/*
 * Describes one free-text custom booking field; the entered text sits in replaceable
 * MutableLiveData that data binding can observe.
 */
package app.booking.customfield

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData

data class TextViewModel(
    override val id: String,
    override val label: String?,
    override val hintText: String?,
    override val isRequired: Boolean,
    override var input: MutableLiveData<String?> = MutableLiveData()
) : BaseObservable(), CustomFieldViewModel
