/*
 * Drives the screen shown while a driver is being assigned. It inflates the layout, binds it to
 * AssigningDriverViewModel, and reacts to that view model's LiveData by starting or stopping a
 * status animation and by opening dialogs. Searching states start the animated drawable. A found
 * state, a true isDriverFound value or a navigation event stops it through stopStatusAnimation.
 * View creation, and every booking emission after it, asks the shared BookingViewModel to refresh.
 * Polling follows the foreground: stopPolling in onPause, resume in onResume, and onClose on
 * destroy.
 */
package com.belronex.booking.presentation.elnovia.presentation.awaiting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import app.booking.databinding.BaseButtonBinding
import app.booking.map.BookingViewModel
import app.elnovia.awaiting.AssigningDriverViewModel
import app.elnovia.awaiting.ConfirmCallback
import app.elnovia.awaiting.DriverFoundState
import app.elnovia.awaiting.DriverImageLoader
import app.elnovia.awaiting.DriverSearchingState
import app.elnovia.awaiting.NavigateBackCallback
import app.elnovia.awaiting.NavigateBackCallbackAlt
import app.elnovia.awaiting.PrivacyPolicyClickCallback
import app.elnovia.awaiting.RefreshCallback
import app.elnovia.awaiting.WaitingPromptDialogRef
import app.presentation.base.CustomDialog
import app.ui.base.BaseFragment
import com.belronex.starminicabsApp.R
import com.belronex.starminicabsApp.booking.R as BookingR
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class AssigningDriverFragment : BaseFragment<AssigningDriverViewModel>() {

    @Inject
    lateinit var sharedBookingViewModel: BookingViewModel

    lateinit var binding: BaseButtonBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The callback is enabled from the start and tied to this fragment's lifecycle, so while
        // the fragment is started a back press calls viewModel.onResume() instead of the default
        // back navigation.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = viewModel.onResume()
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<BaseButtonBinding>(
                inflater, BookingR.layout.fragment_assigning_driver, container, false
        ).apply {
            // Injection runs before the observers below read sharedBookingViewModel; touching that
            // lateinit field earlier would throw UninitializedPropertyAccessException.
            AndroidSupportInjection.inject(this@AssigningDriverFragment)
            setLifecycleOwner(this@AssigningDriverFragment)
            setViewModel(this@AssigningDriverFragment.viewModel)
            actionButton.setOnClickListener { this@AssigningDriverFragment.viewModel.onDeny() }
        }

        // The emitted booking value is ignored; each emission only triggers a shared refresh.
        viewModel.bookingLiveData.observe(viewLifecycleOwner, Observer {
            sharedBookingViewModel.refresh()
        })

        viewModel.assigningState.observe(viewLifecycleOwner, Observer {
            // A null content is skipped, so an event already taken is not acted on again.
            val content = it.getContentIfNotHandled()
            if (content != null) {
                if (content is DriverSearchingState) {
                    // The drawable is created only when the image is empty, so repeated searching
                    // states keep one running animation instead of restarting it; if create
                    // returns null, the image stays empty and the next searching state tries
                    // again.
                    if (binding.statusImage.drawable == null) {
                        val drawable = AnimatedVectorDrawableCompat.create(
                                requireContext(),
                                R.drawable.avd_booking_confirmation
                        )
                        drawable?.apply {
                            start()
                            // DriverImageLoader stays registered on the running drawable until
                            // stopStatusAnimation clears it.
                            registerAnimationCallback(DriverImageLoader(this@AssigningDriverFragment, this))
                        }
                        binding.statusImage.setImageDrawable(drawable)
                    }
                } else if (content is DriverFoundState) {
                    stopStatusAnimation(this)
                }
            }
        })

        viewModel.isDriverFound.observe(viewLifecycleOwner, Observer {
            // A false value leaves the animation running.
            if (it) stopStatusAnimation(this)
        })

        viewModel.getNavigationEvents().observe(viewLifecycleOwner, Observer {
            if (it.getContentIfNotHandled() != null) {
                stopStatusAnimation(this)
                // OK or cancelling the dialog leaves the ride for the booking screen.
                CustomDialog(context = context,
                        messageResId = R.string.elnoVia_dialog_text_cancelConfirmation,
                        positiveBtnResId = R.string.dialog_button_ok,
                        positiveAction = NavigateBackCallback(this),
                        cancelAction = NavigateBackCallbackAlt(this),
                        showAction = PrivacyPolicyClickCallback(this)
                ).show()
            }
        })

        viewModel.getDialogEvents().observe(viewLifecycleOwner, Observer {
            if (it.getContentIfNotHandled() != null) showCancelDialog(this)
        })

        viewModel.waitingPromptResult.observe(viewLifecycleOwner, Observer {
            // An already handled prompt event returns from the observer without showing anything;
            // otherwise its name fills the prompt title.
            val eventContent = it.getContentIfNotHandled() ?: return@Observer
            showWaitingPrompt(this, eventContent.name)
        })

        // Runs once per view creation, whether or not any LiveData has emitted yet.
        sharedBookingViewModel.refresh()

        return binding.root
    }

    override fun onDestroy() {
        viewModel.onClose()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Polling stops whenever the fragment leaves the foreground and restarts through resume()
        // in onResume, so it only runs between those two calls.
        viewModel.stopPolling()
    }

    override fun onResume() {
        super.onResume()
        viewModel.resume()
    }

    companion object {

        /**
         * ConfirmCallback handles the positive answer and RefreshCallback is passed as the show
         * action; no action is passed for the No button.
         */
        fun showCancelDialog(fragment: AssigningDriverFragment) {
            // Yes cancels the ride; "No" leaves the booking as it is.
            CustomDialog(context = fragment.context,
                    titleResId = R.string.elnoVia_dialog_title_cancel,
                    messageResId = R.string.elnoVia_dialog_text_cancel,
                    positiveBtnResId = R.string.dialog_button_yes,
                    positiveAction = ConfirmCallback(fragment),
                    negativeBtnResId = R.string.dialog_button_no,
                    showAction = RefreshCallback(fragment)
            ).show()
        }

        /**
         * The title string resource is formatted with the given name, so the prompt title carries
         * the name taken from the event.
         */
        fun showWaitingPrompt(fragment: AssigningDriverFragment, name: String) {
            CustomDialog(context = fragment.context,
                    iconResId = BookingR.drawable.ic_car_booking,
                    title = fragment.getString(R.string.waiting_prompt_title, name),
                    messageResId = R.string.waiting_prompt_description,
                    positiveBtnResId = R.string.waiting_prompt_button,
                    showAction = WaitingPromptDialogRef(fragment.viewModel)
            ).show()
        }

        fun stopStatusAnimation(fragment: AssigningDriverFragment) {
            val drawable = fragment.binding.statusImage.drawable
            // Only an animated compat drawable is touched, so an empty image or another drawable
            // type is left alone; callbacks are cleared before stop so DriverImageLoader is not
            // told about this stop.
            if (drawable is AnimatedVectorDrawableCompat) {
                drawable.clearAnimationCallbacks()
                drawable.stop()
            }
        }
    }
}
