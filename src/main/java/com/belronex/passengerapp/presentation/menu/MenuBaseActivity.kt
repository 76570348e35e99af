/*
 * Places each subclass screen's content inside a drawer layout and connects that drawer to a menu
 * view model. setContentView inflates the drawer binding and puts the subclass view into its
 * content frame. It then subscribes to the view model's drawer, dialog, account and navigation
 * events, and only after that installs the drawer as the window content. menuViewModel must be
 * assigned before setContentView runs, because it is read there, and every later method uses the
 * binding created there. Back presses and results with request code 444 are handled through the
 * same drawer and view model.
 */
package com.belronex.passengerapp.presentation.menu

import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.Keep
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import app.domain.account.AccountType
import app.resources.Event
import app.ui.base.BaseActivity
import app.ui.base.ErrorDialogEvent
import app.databinding.MainDrawerBinding
import app.presentation.base.DialogObserver
import app.presentation.base.MainScreen
import app.util.tagOf
import app.menu.AccountSwitchBottomSheetFragment
import app.menu.MenuViewModel
import app.menu.NoOpMenuEvent
import app.menu.OnRedirectCoroutine
import app.menu.SideMenuDefaultState
import com.belronex.starminicabsApp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Keep
abstract class MenuBaseActivity<T : MainScreen> : BaseActivity<T>() {

    /**
     * Must be assigned before setContentView is called, or reading it there throws an
     * uninitialized-property exception.
     */
    lateinit var menuViewModel: MenuViewModel
    /**
     * Created only in setContentView, so the drawer helpers and onBackPressed depend on that call
     * having run first.
     */
    private lateinit var menuBaseActivityBinding: MainDrawerBinding

    override fun setContentView(view: View) {
        menuBaseActivityBinding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.activity_menu_base,
                null,
                false
            )
        menuBaseActivityBinding.contentFrame.apply {
            // Clears the frame first, so only the newly supplied view's binding root ends up in
            // it.
            removeAllViews()
            addView(DataBindingUtil.bind<ViewDataBinding>(view)?.root)
        }
        with(menuViewModel) {
            // Each event is unwrapped with getContentIfNotHandled, and a null result is skipped by
            // the let.
            goToMenuEvents.observe(this@MenuBaseActivity) { event ->
                event.getContentIfNotHandled()?.let {
                    // Any other event value leaves the drawer as it is.
                    if (it == SideMenuDefaultState) openDrawer()
                    else if (it == NoOpMenuEvent) closeDrawer()
                }
            }
            dialog.observe(this@MenuBaseActivity, DialogObserver<ErrorDialogEvent>(this@MenuBaseActivity))
            accountEvents.observe(this@MenuBaseActivity) { event ->
                event.getContentIfNotHandled()?.let { showAccountSwitch() }
            }
            navigationEvents.observe(this@MenuBaseActivity) { event ->
                event.getContentIfNotHandled()?.let {
                    // LEGACY_BUSINESS and BUSINESS_SOLUTION both show the business feedback, and
                    // only PERSONAL shows the personal one.
                    when (it.type) {
                        AccountType.LEGACY_BUSINESS -> showBusinessAccountSwitchFeedback()
                        AccountType.BUSINESS_SOLUTION -> showBusinessAccountSwitchFeedback()
                        AccountType.PERSONAL -> showPersonalAccountSwitchFeedback()
                    }
                }
            }
        }
        // Records NoOpMenuEvent before navigating, so the observer above keeps the drawer closed.
        // The header's group has no area of its own, so each view it groups takes the tap.
        for (id in menuBaseActivityBinding.footerGroup.referencedIds) menuBaseActivityBinding.root.findViewById<View>(id).setOnClickListener {
            // Each view in the group closes the drawer, records the no-op event and then
            // navigates, in that order.
            closeDrawer()
            menuViewModel.goToMenuEvents.value = Event(NoOpMenuEvent)
            menuViewModel.menuNavigator.navigate()
        }
        // Binding expressions that read LiveData from the view model update only with a lifecycle
        // owner set.
        menuBaseActivityBinding.lifecycleOwner = this@MenuBaseActivity
        menuBaseActivityBinding.setMenuViewModel(menuViewModel)
        // The window receives the drawer root, which now wraps the subclass view, not the view
        // that was passed in.
        super.setContentView(menuBaseActivityBinding.root)
        // Runs after the observers are attached and the content is installed, so any event it
        // posts is observed.
        menuViewModel.onScreenChanged()
    }

    private fun openDrawer() {
        menuBaseActivityBinding.drawerLayout.openDrawer(Gravity.START)
    }

    private fun closeDrawer() {
        menuBaseActivityBinding.drawerLayout.closeDrawer(Gravity.START)
    }

    private fun showAccountSwitch() {
        // A new sheet is created on each account event and shown under the tag that tagOf gives
        // it.
        AccountSwitchBottomSheetFragment().let { it.show(this.supportFragmentManager, it.tagOf()) }
    }

    private fun showBusinessAccountSwitchFeedback() {
        // Shows a short, centred toast whose custom view carries the business account icon and
        // message.
        Toast(this).apply {
            setGravity(Gravity.CENTER, 0, 0)
            duration = Toast.LENGTH_SHORT
            view = LayoutInflater.from(this@MenuBaseActivity).inflate(R.layout.dialog_feedback, null).also {
                it.findViewById<ImageView>(R.id.dialog_feedback_icon).setImageDrawable(
                    getDrawable(R.drawable.ic_business_account_outline)
                )
                it.findViewById<TextView>(R.id.dialog_feedback_text).text =
                    this@MenuBaseActivity.getString(R.string.change_account_business_feedback_message)
            }
            show()
        }
    }

    private fun showPersonalAccountSwitchFeedback() {
        // Same toast as the business one, but with the personal account icon and the regular
        // account message.
        Toast(this).apply {
            setGravity(Gravity.CENTER, 0, 0)
            duration = Toast.LENGTH_SHORT
            view = LayoutInflater.from(this@MenuBaseActivity).inflate(R.layout.dialog_feedback, null).also {
                it.findViewById<ImageView>(R.id.dialog_feedback_icon).setImageDrawable(
                    getDrawable(R.drawable.ic_personal_account_filled)
                )
                it.findViewById<TextView>(R.id.dialog_feedback_text).text =
                    this@MenuBaseActivity.getString(R.string.change_account_regular_feedback_message)
            }
            show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        when (requestCode) {
            // This is the only request code handled here, and a null result intent is ignored.
            444 -> {
                // onRedirect runs on the main thread, as its error dialog's LiveData needs, and is
                // cancelled with the view model's scope, not with this activity.
                if (intent != null) menuViewModel.viewModelScope.launch(Dispatchers.Main) {
                    OnRedirectCoroutine(this, menuViewModel, intent).run()
                }
            }
        }
    }

    override fun onBackPressed() {
        // When the start drawer is open, back only closes it, and the default back handling runs
        // only when it is closed.
        if (menuBaseActivityBinding.drawerLayout.isDrawerOpen(Gravity.START)) return closeDrawer()
        else return super.onBackPressed()
    }
}
