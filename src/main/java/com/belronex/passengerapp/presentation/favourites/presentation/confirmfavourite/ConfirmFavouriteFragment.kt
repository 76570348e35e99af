/*
 * Confirms saving an address as a favourite and drives the screen through a data-bound view model.
 * onCreateView inflates the binding and wires the toolbar and text listeners. It then subscribes
 * to the view model's LiveData and seeds the view model's fields from the navigation arguments,
 * based on the favourite type. The save menu item follows isError, which a text watcher updates
 * while a custom name is typed. Saved and error events are each consumed once and shown as a
 * centred toast or a snackbar by extension functions in the companion object.
 */
package com.belronex.passengerapp.presentation.favourites.presentation.confirmfavourite

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import app.resources.SimpleTextWatcher
import app.domain.result.Resource
import app.presentation.base.DialogObserver
import app.ui.base.BaseFragment
import app.ui.base.ErrorDialogEvent
import app.ui.base.inject
import app.util.getDrawable
import app.util.getFormattedString
import app.util.getString
import app.util.hideKeyboard
import app.util.safeLet
import app.databinding.ConfirmFavouriteBinding
import app.favourites.ui.confirm.ConfirmFavouriteFragmentArgs
import app.favourites.ui.confirm.ConfirmFavouriteViewModel
import com.google.android.material.snackbar.Snackbar
import com.belronex.core.domain.model.favourites.DomainFavouriteType
import com.belronex.starminicabsApp.R

class ConfirmFavouriteFragment : BaseFragment<ConfirmFavouriteViewModel>() {

    /**
     * Assigned in onCreateView; reading it before then throws, since it is lateinit.
     */
    private lateinit var binding: ConfirmFavouriteBinding
    private val nameWatcher = NameTextWatcher()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_confirm_favourite, container, false)
        // Runs before viewModel is handed to the binding, so the view model is expected to be
        // usable from here on.
        inject()
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.toolbar.setNavigationOnClickListener { viewModel.onResume() }
        binding.toolbar.inflateMenu(R.menu.menu_confirm_favourite_fragment)
        // Hides the keyboard and returns true, so any menu item click counts as handled.
        binding.toolbar.setOnMenuItemClickListener {
            safeLet(viewModel.favouriteType, viewModel.address, viewModel.saveFavourite)
            binding.addressEditText.hideKeyboard()
            true
        }
        binding.addressEditText.addTextChangedListener(nameWatcher)
        // A true value enables the save item and false disables it; the seeding further down
        // starts it at true.
        viewModel.isError.observe(viewLifecycleOwner, Observer {
            binding.toolbar.menu.findItem(R.id.menu_confirm_favourite_fragment_save).isEnabled = it
        })
        viewModel.savedEvent.observe(viewLifecycleOwner, Observer {
            // getContentIfNotHandled yields content only the first time, so re-observing after a
            // configuration change does not repeat the feedback.
            it.getContentIfNotHandled()?.let {
                this.showAddedFeedback()
            }
        })
        // The limit on favourites comes back as a dialog event.
        viewModel.dialog.observe(viewLifecycleOwner, DialogObserver<ErrorDialogEvent>(context))
        viewModel.errorEvent.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let {
                this.showAddFailure()
            }
        })

        val args: ConfirmFavouriteFragmentArgs by navArgs()
        val favouriteType = args.EXTRAFAVOURITETYPE
        val address = args.EXTRAFAVOURITEADDRESS
        viewModel.favouriteType = favouriteType
        viewModel.address = address
        viewModel.selectTab(0)
        viewModel.isError.value = true
        viewModel.isLoading.value = false
        // Only custom favourites get an editable name; home and work names are fixed.
        viewModel.isEnabled.value = favouriteType == DomainFavouriteType.CUSTOM
        // The value 30 is passed as text into the name error format string.
        viewModel.errorMessage.value = viewModel.getFormattedString(R.string.favourite_detail_screen_name_error, 30.toString())
        // These when expressions have no else branch, so they must cover every
        // DomainFavouriteType; adding a type makes them fail to compile until it is handled.
        val title = when (favouriteType) {
            DomainFavouriteType.HOME -> viewModel.getString(R.string.favourite_add_screen_title_home)
            DomainFavouriteType.WORK -> viewModel.getString(R.string.favourite_add_screen_title_work)
            DomainFavouriteType.CUSTOM -> viewModel.getString(R.string.favourite_add_screen_title_custom)
        }
        viewModel.title.value = title
        val icon = when (favouriteType) {
            DomainFavouriteType.HOME -> viewModel.getDrawable(R.drawable.ic_home)
            DomainFavouriteType.WORK -> viewModel.getDrawable(R.drawable.ic_business)
            DomainFavouriteType.CUSTOM -> viewModel.getDrawable(R.drawable.ic_favourites)
        }
        viewModel.icon.value = icon
        viewModel.subtitle.value = address.description
        val favouriteName = when (favouriteType) {
            DomainFavouriteType.HOME -> viewModel.getString(R.string.favourite_display_name_home)
            DomainFavouriteType.WORK -> viewModel.getString(R.string.favourite_display_name_work)
            // A custom favourite starts with an empty name, for the user to type.
            DomainFavouriteType.CUSTOM -> ""
        }
        viewModel.favouriteName.value = favouriteName

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.resume()
    }

    override fun onViewDestroy() {}

    // Validates custom favourite names as they are typed
    private inner class NameTextWatcher : SimpleTextWatcher() {

        /**
         * Only custom favourites are checked; for home and work the text is ignored, and the save
         * item keeps its seeded state. A Success result enables saving by setting isError true and
         * isLoading false. An Error disables it by setting isError false and isLoading true. For
         * example, typing a name the use case rejects turns the save item off until a valid name
         * is entered.
         */
        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            val name = sequence.toString()
            val favouriteType = viewModel.favouriteType
            if (favouriteType == DomainFavouriteType.CUSTOM) {
                when (viewModel.getValidatedFavouriteNameUseCase.validate(name)) {
                    is Resource.Success -> {
                        viewModel.isLoading.value = false
                        viewModel.isError.value = true
                    }
                    is Resource.Error -> {
                        viewModel.isLoading.value = true
                        viewModel.isError.value = false
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Builds a short toast, centred on screen, from a custom layout holding the favourites
         * icon and the added message. If the fragment has no context, feedbackToast stays null and
         * nothing is shown.
         */
        fun Fragment.showAddedFeedback() {
            val context = context
            val iconRes: Int? = R.drawable.ic_favourites
            val messageRes: Int? = R.string.favourite_added_feedback_message
            var feedbackToast: Toast? = null
            if (context != null) {
                with(Toast(context)) {
                    feedbackToast = this
                    setGravity(Gravity.CENTER, 0, 0)
                    duration = Toast.LENGTH_SHORT
                    val view = LayoutInflater.from(context).inflate(R.layout.dialog_feedback, null)
                    if (iconRes != null) {
                        val icon: Drawable? = context.getDrawable(iconRes)
                        view.findViewById<ImageView>(R.id.dialog_feedback_icon).setImageDrawable(icon)
                    }
                    if (messageRes != null) {
                        val text: String = context.getString(messageRes)
                        (view.findViewById<TextView>(R.id.dialog_feedback_text)).text = text
                    }
                    setView(view)
                }
            }
            feedbackToast?.show()
        }

        /**
         * Anchors the snackbar to the activity's content view; if the activity, window or view is
         * missing, the safe-call chain stops and no message appears.
         */
        fun Fragment.showAddFailure() {
            activity?.window?.decorView?.findViewById<View>(android.R.id.content)?.let {
                Snackbar.make(it, R.string.favourite_add_failure_message, Snackbar.LENGTH_SHORT).show()
            }
        }
    }
}
