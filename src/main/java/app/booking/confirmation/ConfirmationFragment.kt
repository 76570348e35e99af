/*
 * An abstract base screen for confirming a ride. It inflates a data-bound layout, wires three
 * buttons to view-model actions by index, and watches two one-shot event streams, each of which
 * opens a dialog. Lifecycle steps are passed on to the view model: view created calls
 * onScreenChanged, resume calls resume, pause calls onBackground and destroy calls onClose. The
 * back key, the edit button and the closing of the cancelled notice all call onResume. Subclasses
 * choose the cancel-question text through the two open resource values.
 */
package app.booking.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.core.history.dialog.OptionsDialog
import app.databinding.WaitingConfirmationBaseBinding
import app.ui.base.BaseFragment
import app.ui.base.inject
import com.belronex.starminicabsApp.R

abstract class ConfirmationFragment<V : ConfirmationViewModel>: BaseFragment<V>() {

    /**
     * One listener class serves all three buttons, and the index picks the action: 0 (edit) calls
     * onResume, 1 (cancel) calls onDeny, 2 (favourite) calls onClosed; any other index throws.
     */
    class ConfirmationClickListener(
        private val index: Int,
        private val fragment: ConfirmationFragment<*>
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            when (index) {
                0 -> {
                    fragment.viewModel.onResume()
                }
                1 -> {
                    fragment.viewModel.onDeny()
                }
                2 -> {
                    fragment.viewModel.onClosed()
                }
                else -> throw NullPointerException()
            }
        }
    }

    /** The cancel question: 0 (yes) cancels the ride; 1 (the dialog closing) changes nothing. */
    class DialogButtonListener(private val index: Int, private val fragment: ConfirmationFragment<*>) : () -> Unit {
        override fun invoke() {
            if (index == 0) fragment.viewModel.onConfirm()
        }
    }

    /** The notice that the ride is cancelled: 0 ok, 1 cancel, 2 closing; the screen is left once, as it closes. */
    class DialogEventListener(private val index: Int, private val fragment: ConfirmationFragment<*>) : () -> Unit {
        override fun invoke() {
            if (index == 2) fragment.viewModel.onResume()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Registered with the fragment as lifecycle owner, so the callback acts only while the
        // fragment is started and is removed when it is destroyed; while enabled it replaces the
        // default back behaviour.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.onResume()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: WaitingConfirmationBaseBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_confirmation, container, false)
        // Runs before viewModel is first read in this method, both for the binding and for the
        // observers below.
        inject()
        binding.apply {
            // Lets LiveData expressions in the layout update with this fragment's lifecycle.
            lifecycleOwner = this@ConfirmationFragment
            viewModel = this@ConfirmationFragment.viewModel
            editButton.setOnClickListener(ConfirmationClickListener(0, this@ConfirmationFragment))
            cancelButton.setOnClickListener(ConfirmationClickListener(1, this@ConfirmationFragment))
            favouriteButton.setOnClickListener(ConfirmationClickListener(2, this@ConfirmationFragment))
        }

        // The dialog opens only when getContentIfNotHandled yields content, so an event already
        // shown does not open a second dialog.
        viewModel.getDialogEvents().observe(viewLifecycleOwner,  Observer { t ->
            t.getContentIfNotHandled()?.let {
                // Yes goes through DialogButtonListener(0) to onConfirm; the dismiss callback uses
                // index 1, which does nothing.
                OptionsDialog(context, titleRes = cancelDialogTitle, messageRes = cancelDialogMessage,
                    positiveRes = R.string.dialog_button_yes, positiveCallback = DialogButtonListener(0, this),
                    negativeRes = R.string.dialog_button_no,
                    dismissCallback = DialogButtonListener(1, this)).show()
            }
        })
        viewModel.getNavigationEvents().observe(viewLifecycleOwner, Observer { t ->
            t.getContentIfNotHandled()?.let {
                // Only the dismiss callback, index 2, acts, calling onResume; ok and cancel pass
                // indices 0 and 1, which do nothing.
                OptionsDialog(context, messageRes = R.string.elnoVia_dialog_text_cancelConfirmation,
                        positiveRes = R.string.dialog_button_ok, positiveCallback = DialogEventListener(0, this),
                        negativeCallback = DialogEventListener(1, this), dismissCallback = DialogEventListener(2, this))
                        .show()
            }
        })

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Subclass hook, called after the base view teardown.
        onViewDestroy()
    }

    override fun onDestroy() {
        // The view model is told to close before the fragment's own destroy runs.
        viewModel.onClose()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onBackground()
    }

    override fun onResume() {
        super.onResume()
        viewModel.resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onScreenChanged()
    }

    /**
     * Empty by default; subclasses override it to release view state.
     */
    override fun onViewDestroy() {
    }

    /**
     * Open, so a subclass can replace the cancel question's message and title; they are read each
     * time that dialog is built.
     */
    open val cancelDialogMessage = R.string.elnoVia_dialog_text_cancel
    open val cancelDialogTitle = R.string.elnoVia_dialog_title_cancel

}
