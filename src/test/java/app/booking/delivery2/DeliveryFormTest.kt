/*
 * Checks the delivery form's confirm step and its type sheet against DeliveryOrderViewModelImpl
 * built directly. Its fare source always errors, its callbacks only record whether the payment
 * selector opened, and collaborators the check must not reach are proxies that throw. Each test
 * first stores a booking in the trip repository and then drives the view model's steps, reading
 * the values it exposes. The sheet test passes this view model's onDeliveryTypeSelected to
 * DeliveryTypeListViewModel, so a pick on the sheet reaches the form.
 */
package app.booking.delivery2

import app.booking.addresses.FetchCurrentBookingAddressesUseCase
import app.booking.delivery.SaveDeliveryTypeUseCaseImpl
import app.booking.deliverytype.FetchDeliveryType
import app.booking.deliverytype2.DeliveryTypeListViewModel
import app.booking.deliverytypes.FetchDeliveryTypesWithSelectionUseCaseImpl
import app.delivery.source.DeliveryTypeSource
import app.booking.model.DeliveryType2
import app.booking.model.DomainBooking
import app.booking.repository2.FetchCurrentBookingUseCaseImpl
import app.domain.result.Resource
import app.error.AppError
import app.usecase.fetchfare.CurrentBookingFareUseCase
import com.belronex.core.domain.model.address.DomainAddress
import com.belronex.passengerapp.PassengerAppApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy
import stubs.server.StandIn
import testutil.appGraph
import testutil.awaitCall
import testutil.awaitValue

/**
 * The delivery form's check on confirm: a missing recipient name is refused and marked, the other fields pass;
 * once the name is there the form goes on to the payment selector. The type sheet lists the four types with the
 * booking's own selected, and the type picked there is stored and shown on the form.
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryFormTest {

    private val server = StandIn.start()
    private val graph = appGraph()
    private val currentBooking = FetchCurrentBookingUseCaseImpl(graph.tripRepository)
    /**
     * Set only by the third no-argument callback passed to the view model, which is how the tests
     * see the payment selector open.
     */
    private var paymentSelectorOpened = false

    private val viewModel = DeliveryOrderViewModelImpl(
        RuntimeEnvironment.getApplication() as PassengerAppApplication, notAsked(),
        FetchCurrentBookingAddressesUseCase(currentBooking), notAsked(),
        object : CurrentBookingFareUseCase {
            // The fare always fails, so nothing in these checks can depend on a fare.
            override suspend fun fetchFare() = Resource.Error(AppError("no fare in this check"))
        },
        FetchDeliveryType(currentBooking), notAsked(), notAsked(), notAsked(), notAsked(), notAsked(),
        graph.eventTracker, notAsked(), {}, {}, { paymentSelectorOpened = true }, {}, { _, _ -> }, {}, {}
    )

    @Test
    fun missingRecipientNameIsRefused() {
        awaitCall {
            // The stored booking has addresses and a GROCERY type but no recipient name.
            graph.tripRepository.saveTrip(DomainBooking(pickup = DomainAddress("1 Mill Lane"),
                destination = DomainAddress("9 Quay Street"), deliveryType = DeliveryType2.GROCERY))
        }
        viewModel.onPickupAddressSet()
        viewModel.onDeliveryTypeSelected()
        // Waits until a title is there and the form info has an order type; takeIf keeps the
        // result null until both are set.
        awaitValue { viewModel.observeTitle().value?.takeIf { viewModel.observeDeliveryInfo().value?.orderType != null } }
        // The value exposed as the order number carries the pickup address text.
        assertEquals("1 Mill Lane", viewModel.observeOrderNumber().value)
        assertEquals("Groceries", viewModel.observeDeliveryInfo().value?.orderType)

        // dismissError is the step that runs the check here. With no name it produces a validation
        // event and does not open the payment selector.
        viewModel.dismissError()

        val refused = awaitValue { viewModel.observeValidationEvent().value?.getContentIfNotHandled() }
        assertFalse(refused.isCustomerNameValid)
        assertTrue(refused.isPickupValid && refused.isDeliveryValid && refused.isDeliveryTypeValid)
        assertFalse(paymentSelectorOpened)

        // The name is set on the observed info object itself. The second dismissError then passes,
        // and the selector flag is already set without waiting.
        viewModel.observeDeliveryInfo().value!!.customerName = "Grace Hopper"
        viewModel.dismissError()
        assertTrue(paymentSelectorOpened)
    }

    @Test
    fun pickedTypeIsStoredAndShownOnTheForm() {
        // The stored booking carries only PHARMACY as its type.
        awaitCall { graph.tripRepository.saveTrip(DomainBooking(deliveryType = DeliveryType2.PHARMACY)) }
        val sheet = DeliveryTypeListViewModel(RuntimeEnvironment.getApplication() as PassengerAppApplication,
            FetchDeliveryTypesWithSelectionUseCaseImpl(DeliveryTypeSource(), currentBooking),
            SaveDeliveryTypeUseCaseImpl(currentBooking, graph.ratingSubmitter), graph.eventTracker, viewModel::onDeliveryTypeSelected, {})

        sheet.onScreenChanged()
        val items = awaitValue { sheet.deliveryTypeItems.value?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Groceries", "Pharmacy", "Restaurant", "Other"), items.map { it.text })
        // Only index 1, Pharmacy, is selected, matching the stored booking.
        assertEquals(listOf(false, true, false, false), items.map { it.isSelected })

        // Clicking position 2 picks Restaurant. The form's order type becomes "Restaurant" only
        // after the sheet saves the pick and calls onDeliveryTypeSelected.
        items[2].onClick!!(2)
        awaitValue { viewModel.observeDeliveryInfo().value?.orderType?.takeIf { it == "Restaurant" } }
    }

    /** A collaborator the check must not reach. */
    private inline fun <reified T> notAsked(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        throw AssertionError("${method.name} is not part of the form check")
    } as T
}
