/*
 * Re-checks the custom-field form each time an observed value changes, and enables the dialog's OK
 * menu item only when the validator accepts every current field value.
 */
package presentation.offer.customfields

import androidx.lifecycle.Observer
import com.belronex.booking.presentation.offer.customfields.CustomFieldDialogFragment
import com.belronex.starminicabsApp.booking.R

class CustomFieldMenuObserver<T : String?>(private val fragment: CustomFieldDialogFragment) : Observer<T> {

    override fun onChanged(charSequence: T) {
        // The emitted value itself is ignored; the whole field list is rebuilt from the view
        // model, so one observer can serve every input.
        fragment.binding.toolbar.menu.findItem(R.id.menu_ok).isEnabled =
            fragment.viewModel.let {
                it.customFieldsValidator.isValid(it.toCustomFieldsModel())
            }
    }
}
