/*
 * Hosts the tip editing screen. It binds SetTipViewModel to the layout and toolbar, runs each edit
 * in the input field through the view model, and shows the save action only while the displayed
 * tip passes validation. Saving raises loading and runs submitTip in the view model's scope, and a
 * submitted state then closes the screen with a back press. Tapping the divider opens a tip-type
 * popup, and TipTypeMenuListener passes the choice back to the view model.
 */
package app.tips.settip

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.databinding.ToolbarEditBinding
import app.domain.tip.TipType
import app.resources.SimpleTextWatcher
import app.ui.base.BaseFragment
import app.ui.base.inject
import app.util.hideKeyboard
import com.belronex.starminicabsApp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class SetTipFragment : BaseFragment<SetTipViewModel>() {

    /**
     * Assigned in onCreateView, and the click listeners and callbacks all read it, so none of them
     * may run before the view is created.
     */
    private lateinit var binding: ToolbarEditBinding

    /**
     * Last input the view model accepted; it is passed back as the prior value and written into
     * the field after each edit.
     */
    private var previousText = ""
    /**
     * Null until onCreateOptionsMenu runs, and the displayedTip observer leaves visibility
     * unchanged while it is null.
     */
    private var saveMenuItem: MenuItem? = null

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.menu_tips_activity, menu)
        this.saveMenuItem = menu.findItem(R.id.menu_ok)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_set_tip, container, false)
        // inject() comes before the first read of viewModel in this method.
        inject()
        // Gives the layout's LiveData bindings a lifecycle so they update while the view is
        // active.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        (activity as? AppCompatActivity)?.setSupportActionBar(binding.toolbar)
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener(ActionClickListener(0, this))
        // Without this the framework never calls onCreateOptionsMenu, so saveMenuItem would stay
        // null.
        setHasOptionsMenu(true)

        binding.divider.setOnClickListener(ActionClickListener(1, this))
        binding.inputField.addTextChangedListener(
            object : SimpleTextWatcher() {

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (previousText != s) {
                        // The watcher is detached while the field is rewritten so that setText
                        // does not re-enter this callback, and it is reattached at the end.
                        binding.inputField.removeTextChangedListener(this)

                        if (s != null) {
                            when {
                                // A cleared field is not rewritten; the view model gets "0" as the
                                // amount, and displayedTip is set to its formatted text.
                                s.isBlank() -> {
                                    previousText = ""
                                    when (viewModel.tipType) {
                                        TipType.CURRENCY -> {
                                            viewModel.applyCurrencyInput(enteredAmount = "0")
                                            viewModel.displayedTip.value = viewModel.currencyText
                                        }
                                        TipType.PERCENTAGE -> {
                                            viewModel.applyPercentageInput(enteredAmount = "0")
                                            viewModel.displayedTip.value = viewModel.percentageText
                                        }
                                        else -> {}
                                    }
                                }
                                else -> {
                                    when (viewModel.tipType) {
                                        // A null result keeps previousText, so the field is reset
                                        // to the last accepted text; with previousText "5" and a
                                        // null result, the field shows "5" again.
                                        TipType.CURRENCY -> viewModel.applyCurrencyInput(previousText, s.toString())?.also { previousText = it }
                                        TipType.PERCENTAGE -> viewModel.applyPercentageInput(previousText, s.toString())?.also { previousText = it }
                                        else -> {}
                                    }
                                    binding.inputField.setText(previousText)
                                    // Moves the cursor to the end, since setText replaces the
                                    // whole content.
                                    binding.inputField.setSelection(binding.inputField.length())
                                }
                            }
                        }

                        binding.inputField.addTextChangedListener(this)
                    }
                }
            }
        )

        viewModel.displayedTip.observe(
            this,
            Observer {
                // Recomputed on every displayedTip change: currency text is parsed and validated
                // as an amount, percentage text is parsed as an Int (null if not numeric), and any
                // other tip type hides save.
                saveMenuItem?.isVisible = when (viewModel.tipType) {
                    TipType.CURRENCY -> viewModel.tipValidator.isValidCurrencyAmount(viewModel.parseCurrencyAmount())
                    TipType.PERCENTAGE -> viewModel.tipValidator.isValidPercentage(viewModel.percentageText?.toIntOrNull())
                    else -> false
                }
            }
        )

        viewModel.submitEvent.observe(
            this,
            Observer {
                // Only a TipSubmittedState closes the screen, using the same back press as the
                // toolbar.
                when (it.getContentIfNotHandled()) {
                    is TipSubmittedState -> {
                        requireActivity().onBackPressed()
                    }
                }
            }
        )

        viewModel.updateEvent.observe(
            this,
            Observer {
                // Keeps the divider label in step with the tip type by showing either the current
                // currency symbol or the percent string.
                when (viewModel.tipType) {
                    TipType.CURRENCY -> binding.divider.text = viewModel.currencySymbol.value
                    TipType.PERCENTAGE -> binding.divider.text = getString(R.string.generic_percentage)
                    else -> {}
                }
            }
        )

        // Called only after all the observers above are attached.
        viewModel.onScreenChanged()

        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_ok -> {
                viewModel.trackTipSavedEvent()
                viewModel.loading.value = true
                // loading is raised first; invokeOnCompletion runs ResetLoadingOnError when the
                // submit coroutine ends, passing the exception as the cause, or null on normal
                // completion.
                viewModel.viewModelScope.launch(Dispatchers.Main, block = { viewModel.submitTip() }).invokeOnCompletion(ResetLoadingOnError(viewModel))
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        // Hides the keyboard while the input view still exists, before the base pause logic runs.
        binding.inputField.hideKeyboard()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onTrackPageView()
    }

    override fun onViewDestroy() {}

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs the onViewDestroy hook after the base class has finished its own teardown.
        onViewDestroy()
    }

    // actionId 0 navigates back, 1 opens the tip type picker
    class ActionClickListener(private val actionId: Int, private val fragment: SetTipFragment) : View.OnClickListener {

        override fun onClick(view: View?) {
            when (actionId) {
                1 -> {
                    // Clears the accepted text so that input after a type change starts with no
                    // prior value.
                    fragment.previousText = ""
                    // No popup appears if the fragment has no context.
                    fragment.context?.also {
                        with(PopupMenu(it, fragment.binding.divider, Gravity.END)) {
                            menuInflater.inflate(R.menu.menu_tip_types, menu)

                            menu.findItem(R.id.menu_tip_types_percentage).title = fragment.getString(R.string.tips_screen_type_percentage)
                            // The currency title embeds the symbol's current value.
                            menu.findItem(R.id.menu_tip_types_currency).title = fragment.getString(R.string.tips_screen_type_fix_amount, fragment.viewModel.currencySymbol.value)

                            setOnMenuItemClickListener(TipTypeMenuListener(fragment))
                            show()
                        }
                    }
                }
                0 -> fragment.requireActivity().onBackPressed()
            }
        }
    }
}
