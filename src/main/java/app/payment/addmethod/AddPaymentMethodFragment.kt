/*
 * Hosts the add-card form, binding one layout to a view model subclass and passing user input to
 * it. Text watchers, the country click listener and the Save menu item forward input and actions
 * to the view model. LiveData observers registered in onCreateView carry its state back to the
 * form: field errors, the Save item's enabled state, the chosen country and focus moves. Work that
 * must finish even if the view goes away, such as saving and handling activity results, is
 * launched in the view model scope. Countries are requested only after every observer is in place.
 */
package app.payment.addmethod

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import app.databinding.AbstractFormBinding
import app.presentation.base.DialogObserver
import app.resources.Event
import app.ui.base.BaseFragment
import app.ui.base.ErrorDialogEvent
import app.ui.base.inject
import app.util.hideKeyboard
import app.util.showKeyboard
import com.belronex.starminicabsApp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Base form for adding a payment method, typed by the view model it drives.
 */
abstract class AddPaymentMethodFragment<T : AddPaymentMethodViewModel> : BaseFragment<T>() {

    /**
     * Assigned in onCreateView and read by the watchers through getBinding, so it is usable only
     * after the view is created.
     */
    private lateinit var binding: AbstractFormBinding
    /**
     * Stays null until the menu is inflated, so save-state updates arriving earlier are skipped.
     */
    private var saveMenuItem: MenuItem? = null
    private lateinit var countryAdapter: ArrayAdapter<String>

    // Gives the text watchers access to the binding
    fun getBinding(): AbstractFormBinding = binding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tied to this fragment's lifecycle, so a back press goes to the view model's cancel
        // handling instead of the default pop, and only while the fragment is active.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.onCancelled()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is handled in the view model scope, so it outlives this
        // fragment's view.
        viewModel.viewModelScope.launch { RedirectCoroutine(viewModel, requestCode, data).run() }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_add_payment_method_fragment, menu)
        // Kept so that the saveButtonEnabled observer can toggle the item later.
        saveMenuItem = menu.findItem(R.id.menu_add_payment_method_fragment_save_card)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_add_payment_method,
            container,
            false
        )
        // Runs before viewModel is read on the lines below.
        inject()
        // Needed for LiveData expressions in the layout to update the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setHasOptionsMenu(true)
        (requireActivity() as AppCompatActivity).supportActionBar?.title = getString(R.string.payments_screen_title_addCreditCard)

        // The item is set to the observed value.
        viewModel.saveButtonEnabled.observe(viewLifecycleOwner) { isSaveEnabled: Boolean ->
            saveMenuItem?.isEnabled = isSaveEnabled
        }

        // The Event wrapper hands out its content once, so the country is not written again when
        // the observer re-attaches. Passing false to setText keeps the autocomplete from filtering
        // and opening its dropdown.
        viewModel.countriesLoaded.observe(viewLifecycleOwner) { event: Event<CountriesLoadedEvent> ->
            event.getContentIfNotHandled()?.let { selection: CountriesLoadedEvent ->
                binding.fragmentAddPaymentMethodCountryAutocomplete.setText(selection.country, false)
            }
        }

        // The view model posts this when a field becomes valid, and focus then moves to the next
        // view below the focused one.
        viewModel.navigationEvents.observe(viewLifecycleOwner) { event: Event<CardNavigationEvents> ->
            event.getContentIfNotHandled()?.let {
                (activity?.currentFocus?.focusSearch(View.FOCUS_DOWN))?.requestFocus()
            }
        }
        val context = requireContext()
        countryAdapter = ArrayAdapter(context, android.R.layout.simple_dropdown_item_1line, ArrayList<String>())

        binding.fragmentAddPaymentMethodCardNumber.addTextChangedListener(CardNumberWatcher(this))
        binding.fragmentAddPaymentMethodExpiryDate.addTextChangedListener(ExpiryDateWatcher(this))

        binding.fragmentAddPaymentMethodCountryAutocomplete.setAdapter(countryAdapter)
        binding.fragmentAddPaymentMethodCountryAutocomplete.onItemClickListener = CountryItemClickListener(this)

        viewModel.cardholderNameError.observe(viewLifecycleOwner, FieldErrorObserver(binding.fragmentAddPaymentMethodCardholderName))
        viewModel.cardNumberError.observe(viewLifecycleOwner, FieldErrorObserver(binding.fragmentAddPaymentMethodCardNumber))
        viewModel.expiryDateError.observe(viewLifecycleOwner, FieldErrorObserver(binding.fragmentAddPaymentMethodExpiryDate))
        viewModel.cvcError.observe(viewLifecycleOwner, FieldErrorObserver(binding.fragmentAddPaymentMethodCvc))
        viewModel.postalCodeError.observe(viewLifecycleOwner, FieldErrorObserver(binding.fragmentAddPaymentMethodPostalCode))
        viewModel.countryError.observe(viewLifecycleOwner, FieldErrorObserver(binding.fragmentAddPaymentMethodCountryNameText))
        viewModel.dialog.observe(viewLifecycleOwner, DialogObserver<ErrorDialogEvent>(context))
        binding.fragmentAddPaymentMethodCardholderName.requestFocus()
        // Appended with += so that filters already set on the field are kept.
        binding.fragmentAddPaymentMethodPostalCode.filters += InputFilter.AllCaps()

        // Called last so that the values it posts reach the observers registered above.
        viewModel.loadCountries()
        return binding.root
    }

    override fun onDestroy() {
        binding.root.hideKeyboard()
        // Clears the view model state so the form does not keep this session's input.
        viewModel.resetState()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_add_payment_method_fragment_save_card -> {
                // Saving runs in the view model scope, so it is not cancelled when the menu closes.
                viewModel.viewModelScope.launch { AddPaymentMethodSaveCardContinuation(viewModel)() }
                // Returning true marks the menu click as consumed.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.resume()
        // Brings up the keyboard for the focused field, which at first is the cardholder name.
        activity?.currentFocus?.showKeyboard()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hideKeyboardOnDestroy()
    }
}
