/*
 * Robolectric tests of the saved cards screens against cards and payment setups held by the
 * StandIn server. openList and fillForm build ManagePaymentMethodsFlowActivity and wait for its
 * list to show the add entry; fill waits for the add-card form and its view model to settle before
 * typing into it. The RecyclerView extensions read rows by their visible text and radio state, and
 * tests that go through the bank confirmation switch Stripe approval on and reset it in a finally
 * block so later tests see it off.
 */
package com.belronex.passengerapp.presentation.payments

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.RadioButton
import app.databinding.AbstractFormBinding
import app.payment.addmethod.AddPaymentMethodFragment
import app.payment.addmethod.fragmentAddPaymentMethodCardNumber
import app.payment.addmethod.fragmentAddPaymentMethodCardholderName
import app.payment.addmethod.fragmentAddPaymentMethodCountryAutocomplete
import app.payment.addmethod.fragmentAddPaymentMethodCvc
import app.payment.addmethod.fragmentAddPaymentMethodExpiryDate
import com.belronex.starminicabsApp.R
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.resources.ActivityRoutes
import androidx.recyclerview.widget.RecyclerView
import com.belronex.passengerapp.presentation.payments.presentation.AddPaymentMethodFlowActivity
import com.belronex.passengerapp.presentation.payments.presentation.ManagePaymentMethodsFlowActivity
import com.stripe.android.Stripe
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import stubs.server.StandIn
import testutil.awaitSettled
import testutil.awaitValue
import testutil.descendants
import testutil.shown
import testutil.shownDialogTexts
import testutil.signIn
import testutil.texts
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** The saved cards: the user's cards listed, one made the default, one deleted; adding a card, also from a payment picker. */
@RunWith(RobolectricTestRunner::class)
class SavedCardsTest {

    private val server = StandIn.start()

    init {
        ShadowLog.stream = System.out
    }

    @Test
    fun aTappedCardBecomesTheDefaultAndALongPressedOneIsDeleted() {
        val person = server.accounts.createUser("Ada", "Lovelace", "ada@example.com")
        signIn(person)
        server.payments.addCard(person, "pm_visa", "visa", "4242", 12, 2030)
        server.payments.addCard(person, "pm_mc", "mastercard", "4444", 1, 2031)
        val list = openList()
        // Cash and the add entry frame the saved cards, listed in the order they were added; the
        // first card starts as the checked default.
        assertEquals(listOf("Cash", "•••• 4242", "•••• 4444", "Add a card"), list.labels())
        assertEquals(listOf("•••• 4242"), list.checked())

        list.row("•••• 4444").clickable().performClick()
        awaitValue { list.checked().takeIf { it == listOf("•••• 4444") } }
        // A freshly built list also shows the new default, so the choice was kept beyond the first
        // list's views.
        assertEquals(listOf("•••• 4444"), openList().checked())

        // The long press opens a confirm dialog, and its positive button deletes the card.
        list.row("•••• 4242").clickable().performLongClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The isNotEmpty guard keeps an empty list from passing the wait, since an empty list also
        // lacks the deleted label.
        awaitValue { list.labels().takeIf { it.isNotEmpty() && "•••• 4242" !in it } }
        assertEquals(listOf("pm_mc"), server.payments.cards[person]!!.map { it.id })
        assertEquals(listOf("Cash", "•••• 4444", "Add a card"), list.labels())
        // With the default card deleted, the remaining card is the one checked.
        assertEquals(listOf("•••• 4444"), list.checked())
    }

    @Test
    fun aDeclinedCardIsNotSavedTheErrorShowsAndTheFormStays() {
        val person = server.accounts.createUser("Ada", "Lovelace", "ada@example.com")
        signIn(person)
        val (activity, form) = fillForm("4000000000000002")
        // The field groups the typed digits in fours, so 4000000000000002 shows as 4000 0000 0000
        // 0002.
        assertEquals("4000 0000 0000 0002", form.fragmentAddPaymentMethodCardNumber.text.toString())

        shadowOf(activity).clickMenuItem(R.id.menu_add_payment_method_fragment_save_card)
        // Exactly one payment setup is recorded for the user before the error is expected.
        awaitValue { server.payments.setups[person]?.takeIf { it.size == 1 } }
        awaitValue { shownDialogTexts().takeIf { "Something went wrong" in it } }
        // The cardholder field still being shown proves the form stayed open after the error.
        awaitValue { form.fragmentAddPaymentMethodCardholderName.takeIf { it.isShown } }
        assertEquals(null, server.payments.cards[person])
        // No request to attach a payment method was made, and no card was stored.
        assertEquals(0, server.requests.count { it.startsWith("POST v1/payment/methods/") })
    }

    @Test
    fun anAcceptedCardIsSavedAsTheDefaultAndListed() {
        val person = server.accounts.createUser("Ada", "Lovelace", "ada@example.com")
        signIn(person)
        Stripe.setApproving(true)
        try {
            val (activity, form) = fillForm("4242424242424242")
            shadowOf(activity).clickMenuItem(R.id.menu_add_payment_method_fragment_save_card)
            // The save starts an activity for result, the bank's page, which the test answers with
            // RESULT_OK below.
            val confirmation = awaitValue { shadowOf(activity).nextStartedActivityForResult }
            // The bank's page is answered once the save that opened it has returned, as a person answers it.
            awaitValue { form.viewModel.selectedPaymentMethod }
            shadowOf(activity).receiveResult(confirmation.intent, Activity.RESULT_OK, null)
            val list = awaitValue { activity.shown<RecyclerView>().firstOrNull()?.takeIf { "•••• 4242" in it.labels() } }
            assertEquals(listOf("visa 4242"), server.payments.cards[person]!!.map { "${it.brand} ${it.last4}" })
            assertEquals(listOf("•••• 4242"), list.checked())
        } finally {
            Stripe.setApproving(false)
        }
    }

    @Test
    fun aCardAddedFromAPaymentPickerIsSavedAndItsFlowCloses() {
        val person = server.accounts.createUser("Ada", "Lovelace", "ada@example.com")
        // Navigating to the add-card route through the signed-in user's router records the started
        // intent, which then builds AddPaymentMethodFlowActivity as a payment picker would.
        signIn(person).navigatorState.router.navigate(ActivityRoutes.addPaymentMethodActivity)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        Stripe.setApproving(true)
        try {
            val activity = Robolectric.buildActivity(AddPaymentMethodFlowActivity::class.java, intent).setup().get()
            val form = fill(activity, "5555555555554444")
            // A card that expires this month is still valid.
            form.fragmentAddPaymentMethodExpiryDate.setText(LocalDate.now().format(DateTimeFormatter.ofPattern("MMyy")))
            shadowOf(activity).clickMenuItem(R.id.menu_add_payment_method_fragment_save_card)
            val confirmation = awaitValue { shadowOf(activity).nextStartedActivityForResult }
            awaitValue { form.viewModel.selectedPaymentMethod }
            shadowOf(activity).receiveResult(confirmation.intent, Activity.RESULT_OK, null)
            // Opened outside the saved cards list, the flow finishes on success instead of
            // returning to a list.
            awaitValue { activity.isFinishing.takeIf { it } }
            assertEquals(listOf("mastercard 4444"), server.payments.cards[person]!!.map { "${it.brand} ${it.last4}" })
        } finally {
            Stripe.setApproving(false)
        }
    }

    /** Opens the add-card form from the saved cards and fills it with the card [number]. */
    private fun fillForm(number: String): Pair<ManagePaymentMethodsFlowActivity, AbstractFormBinding> {
        val activity = Robolectric.buildActivity(ManagePaymentMethodsFlowActivity::class.java).setup().get()
        val list = awaitValue { activity.shown<RecyclerView>().firstOrNull()?.takeIf { it.labels().contains("Add a card") } }
        list.row("Add a card").clickable().performClick()
        return activity to fill(activity, number)
    }

    /** Fills the add-card form shown in [activity] with the card [number]. */
    private fun fill(activity: FragmentActivity, number: String): AbstractFormBinding {
        // Searches the child fragments of every hosted fragment for an add-card form and skips one
        // whose view is not shown.
        val form = awaitValue {
            activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<AddPaymentMethodFragment<*>>().firstOrNull()?.takeIf { it.view?.isShown == true }
        }.getBinding()
        // The country list loads first, as a person sees the form's default country before picking another.
        awaitSettled(form.viewModel)
        form.fragmentAddPaymentMethodCardholderName.setText("Ada Lovelace")
        form.fragmentAddPaymentMethodCardNumber.setText(number)
        form.fragmentAddPaymentMethodExpiryDate.setText("1230")
        form.fragmentAddPaymentMethodCvc.setText("123")
        form.fragmentAddPaymentMethodCountryAutocomplete.setText("France")
        return form
    }

    /** Opens the saved cards from the menu's entry and returns the list once it shows. */
    private fun openList(): RecyclerView {
        val activity = Robolectric.buildActivity(ManagePaymentMethodsFlowActivity::class.java).setup().get()
        return awaitValue { activity.shown<RecyclerView>().firstOrNull()?.takeIf { it.labels().contains("Add a card") } }
    }

    /**
     * Drops empty texts, so blank views in the rows do not appear among the labels.
     */
    private fun RecyclerView.labels() = texts().filter { it.isNotEmpty() }

    /**
     * Only rows currently attached as children are searched; single fails if no row or several
     * rows show the label.
     */
    private fun RecyclerView.row(label: String) = (0 until childCount).map { getChildAt(it) }.single { label in it.texts() }

    /**
     * The row itself if it has a click listener, else the first descendant that has one; first
     * throws if neither does.
     */
    private fun View.clickable() = (listOf(this) + descendants()).first { it.hasOnClickListeners() }

    /** The labels of the rows whose radio button is checked. */
    private fun RecyclerView.checked() = (0 until childCount).map { getChildAt(it) }
        .filter { row -> row.descendants().any { it is RadioButton && it.isChecked } }.mapNotNull { it.texts().firstOrNull { t -> t.isNotEmpty() } }
}
