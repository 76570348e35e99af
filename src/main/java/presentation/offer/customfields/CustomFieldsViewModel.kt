/*
 * Loads business custom fields, turns select and text fields into editable view models, and
 * publishes them through `customFields` for the dialog. When the user proceeds, the current inputs
 * are converted back into domain fields and saved. Success runs the completion callback and then
 * dismisses. A failed load, an empty field list or a failed save shows a generic error dialog and
 * dismisses instead.
 */
package presentation.offer.customfields

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.events2.BookingCustomFieldsViewed
import app.analytics.tracking.EventTracker
import app.booking.customfield.CustomFieldViewModel
import app.booking.customfield.SelectViewModel
import app.booking.customfield.TextViewModel
import app.customfields.save.CustomFieldsSaver
import app.domain.field.DomainField
import app.domain.field.DomainFields
import app.domain.field.DomainSelectField
import app.domain.field.DomainTextField
import app.domain.result.Resource
import app.domain.result.Result
import app.presentation.base.MainViewModel
import app.resources.Event
import app.ui.base.GenericDialogErrorEvent
import c.a.c.s.d.businesscustomfields.FetchLegacyBusinessCustomFieldsUseCase
import app.validation.list.ListValidator
import com.belronex.core.presentation.ScreenType
import com.belronex.passengerapp.PassengerAppApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util.launchTrackEvent

class CustomFieldsViewModel(
        application: PassengerAppApplication,
        private val fetchBusinessCustomFieldsUseCase: FetchLegacyBusinessCustomFieldsUseCase,
        val customFieldsValidator: ListValidator,
        private val trackAnalyticsEventUseCase: EventTracker,
        private val saveCustomFieldsUseCase: CustomFieldsSaver,
        private val onCustomFieldsComplete: () -> Unit,
        val onCustomFieldsDismiss: () -> Unit
) : MainViewModel(application) {

    override fun resume() {
        // Records the viewed analytics event each time the screen resumes.
        launchTrackEvent(trackAnalyticsEventUseCase, BookingCustomFieldsViewed)
    }

    /**
     * Holds the editable field rows; set on the main thread after loading and cleared to null on
     * close, so readers must treat it as nullable.
     */
    @JvmField val customFields = MutableLiveData<List<CustomFieldViewModel>>()

    override fun onResume() {
        onCustomFieldsDismiss()
    }

    override fun onScreenChanged(screenType: ScreenType?, userInitialized: Boolean?) {
        // `selectTab(2)` is called before the fetch, and `selectTab(0)` only after fields have
        // been published.
        selectTab(2)

        viewModelScope.launch(Dispatchers.Main) {
            when (val result = fetchBusinessCustomFieldsUseCase.getFields()) {
                is Resource.Success -> {
                    val customFields = result.data
                    // A null or empty field list is handled the same way as a fetch error.
                    if (!customFields.fields.isNullOrEmpty()) {
                        val customFieldViewModels = arrayListOf<CustomFieldViewModel>()
                        customFields.fields.forEach {
                            // Each row starts with an empty input. Field types other than select
                            // and text get no row and are skipped.
                            val viewModel = when (it) {
                                is DomainSelectField -> SelectViewModel(it.id, formatLabel(it), it.hintText, it.isRequired, it.values, MutableLiveData(""))
                                is DomainTextField -> TextViewModel(it.id, formatLabel(it), it.hintText, it.isRequired, MutableLiveData(""))
                                else -> null
                            }
                            viewModel?.let { customFieldViewModels.add(it) }
                        }
                        // The qualifier is needed because the local `customFields` above shadows
                        // the property.
                        this@CustomFieldsViewModel.customFields.value = customFieldViewModels
                        selectTab(0)
                    } else {
                        finishWithResult()
                    }
                }
                is Resource.Error -> finishWithResult()
            }
        }
    }

    private fun finishWithResult() {
        dialog.value = Event(GenericDialogErrorEvent())
        onCustomFieldsDismiss()
    }

    /**
     * Returns an empty list while nothing is loaded or after `onClose`.
     */
    fun getCustomFields() = customFields.value.orEmpty()

    /**
     * Labels are copied back as shown, so required ones keep their " *" suffix; inputs may be
     * null.
     */
    fun toCustomFieldsModel(): DomainFields = DomainFields(
            getCustomFields().mapNotNull {
                when (it) {
                    is SelectViewModel -> DomainSelectField(it.id, it.label, it.hintText, it.isRequired, it.items, it.input.value)
                    is TextViewModel -> DomainTextField(it.id, it.label, it.hintText, it.isRequired, it.input.value)
                    else -> null
                }
            }
    )

    /**
     * For example, a required field labelled "Cost centre" is shown as "Cost centre *", and an
     * optional one keeps its label unchanged.
     */
    fun formatLabel(domainField: DomainField) =
            domainField.label.let { if (domainField.isRequired) "$it *" else it }

    override fun onClose() {
        customFields.postValue(null)
    }

    fun onCustomFieldNextClick() {
        viewModelScope.launch(Dispatchers.Main) {
            when (saveCustomFieldsUseCase.saveCustomFields(toCustomFieldsModel())) {
                is Result.Idle -> {
                    // The completion callback runs before the dismiss callback.
                    onCustomFieldsComplete()
                    onCustomFieldsDismiss()
                }
                is Result.Error -> finishWithResult()
            }
        }
    }
}
