/*
 * Base view model that loads payment methods from a use case and turns them into bottom-sheet
 * rows. fetchPaymentMethods fills the domain list and a row list, adds a trailing add-card action,
 * and publishes the row list through LiveData. The adapter reads that same list through
 * getPaymentMethods. Dismissal and add-card clicks go to constructor callbacks, and subclasses
 * supply screen setup and reload.
 */
package app.payments.paymentmethods

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.domain.payment.getIconRes
import app.domain.result.Resource
import app.payment.methods2.PaymentMethodsUseCase
import app.presentation.base.MainViewModel
import app.resources.Event
import app.ui.base.GenericDialogErrorEvent
import app.usecase.payment.SetCurrentPaymentMethodUseCase
import com.belronex.core.data.model.payment.DomainPaymentMethod
import com.belronex.core.data.model.payment.getLongDisplayText
import com.belronex.core.presentation.ScreenType
import com.belronex.passengerapp.PassengerAppApplication
import com.belronex.starminicabsApp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class PaymentMethodListViewModel(
  application: PassengerAppApplication,
  val paymentMethodRepository: PaymentMethodsUseCase,
  val cardRepository: SetCurrentPaymentMethodUseCase,
  val onPaymentMethodSelected: () -> Unit,
  val onDismissed: () -> Unit,
  val onAddCreditCard: () -> Unit
) : MainViewModel(application) {
  /**
   * Set from the fetch result's selection and used to mark the matching row as selected.
   */
  internal var selectedPaymentMethod: DomainPaymentMethod? = null
  /**
   * Receives the paymentMethods list object itself, not a copy, so later edits to that list are
   * seen by observers.
   */
  @JvmField internal val paymentMethodsLiveData = MutableLiveData<List<PaymentMethodListItem>>()
  /**
   * Domain methods in fetch order. After a successful fetch, entry i matches row i in
   * paymentMethods, whose last entry is the add-card action.
   */
  internal val domainPaymentMethods = mutableListOf<DomainPaymentMethod>()
  private val paymentMethods = mutableListOf<PaymentMethodListItem>()

  /**
   * Both arguments are ignored. The fetch runs on the main dispatcher inside viewModelScope, so it
   * is cancelled along with the view model.
   */
  override fun onScreenChanged(screen: ScreenType?, loggedIn: Boolean?) {
    selectTab(2)
    viewModelScope.launch(Dispatchers.Main) {
      fetchPaymentMethods()
    }
  }

   /**
    * Tab 2 is selected while loading and tab 0 once rows are published. On error the tab stays at
    * 2, a generic error dialog is set and onDismissed is invoked.
    */
   suspend fun fetchPaymentMethods() {
    selectTab(2)

    when (val result = paymentMethodRepository.fetchPaymentMethods()) {
      is Resource.Success -> {
        // Both lists are cleared only once the result arrives, just before the new list is
        // published, so the adapter never reads a list emptied behind its back.
        domainPaymentMethods.clear()
        paymentMethods.clear()
        val listWithSelection = result.data
        // Rows are compared with this selection using ==. With two methods where only the second
        // equals it, row 1 alone gets selected = true.
        selectedPaymentMethod = listWithSelection.selection
        domainPaymentMethods.addAll(listWithSelection.items)
        paymentMethods.addAll(domainPaymentMethods.map {
          // A missing long display text becomes an empty label. The row has no long-press handler,
          // and its click goes to a PaymentMethodSelectedRef holding this view model.
          PaymentMethodItemViewModel(
              it.id,
              ResourcesCompat.getDrawable(
                  getApplication<PassengerAppApplication>().resources, getIconRes(it.paymentMethodType), null
              ),
              it.getLongDisplayText(getApplication<PassengerAppApplication>()) ?: "",
              PaymentMethodSelectedRef(this),
              null,
              it == selectedPaymentMethod
          )
        })
        // Appended after the methods, so with three methods the list has four entries and the
        // action is at index 3.
        paymentMethods.add(
          PaymentMethodActionViewModel(
              getApplication<PassengerAppApplication>().getString(
                  R.string.payments_screen_button_addCreditCard
              ),
              ::onAddCreditCardClick
          )
        )
        // LiveData setValue must run on the main thread; the Dispatchers.Main launch in
        // onScreenChanged provides this.
        paymentMethodsLiveData.setValue(paymentMethods)
        selectTab(0)
      }
      is Resource.Error -> {
        dialog.setValue(Event(GenericDialogErrorEvent()))
        onDismissed.invoke()
      }
    }
  }

  private fun onAddCreditCardClick() {
    onAddCreditCard()
  }

  /**
   * Returns the live mutable list, not a copy.
   */
  fun getPaymentMethods() = paymentMethods

  fun getPaymentMethodsLiveData() = paymentMethodsLiveData

  /**
   * Invokes the dismissal callback; reloading is done by resume.
   */
  override fun onResume() {
    onDismissed()
  }

  override fun resume() {
    reloadPaymentMethods()
  }

  /**
   * Empties the row list in place and posts an empty list, which postValue delivers later on the
   * main thread. domainPaymentMethods and selectedPaymentMethod are left unchanged.
   */
  override fun onClose() {
    paymentMethods.clear()
    paymentMethodsLiveData.postValue(listOf())
  }

  /** Override in subclass */
  abstract fun initialiseScreen()

  /** Override in subclass */
  abstract fun reloadPaymentMethods()
}
