/*
 * Runs a cash grocery delivery from the stored form to the booking API. A user is signed in, and a
 * booking and its delivery info are saved through the app's use cases. CreateDeliveryUseCaseImpl
 * then runs on a booking repository from a Dagger booking component built on the signed-in graph.
 * Afterwards the test reads back the booking requests the server received, the body it stored and
 * the trip the app keeps as current. The Google Pay source is a proxy that fails on any call.
 */
package app.booking.create

import app.booking.delivery.notes.ContextNoteFormatter
import app.booking.di.DaggerBookingComponent
import app.booking.model.DeliveryType2
import app.booking.model.DomainBooking
import app.booking.model.DomainBookingStatus
import app.booking.model.DomainDeliveryInfo
import app.booking.repository2.FetchCurrentBookingUseCaseImpl
import app.checkout.result.CheckoutResult
import app.domain.coordinates.Coordinates2
import app.domain.payment.CashPayment
import app.domain.result.Resource
import app.payment.network.PaymentDataSource
import app.usecase.fetchtip.defaulttip.FetchDefaultTipUseCase
import app.usecase.savedeliveryinfo.SaveDeliveryInfoUseCaseImpl
import com.belronex.core.domain.model.address.DomainAddress
import com.belronex.passengerapp.PassengerAppApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy
import stubs.server.StandIn
import testutil.awaitCall
import testutil.signIn

/**
 * Submitting a delivery: the stored form goes to the booking API as a request with its notes and cash payment,
 * and the booking is confirmed at once and kept as the current ride, waiting for a driver.
 */
@RunWith(RobolectricTestRunner::class)
class DeliverySubmitTest {

    private val server = StandIn.start()
    private val app = RuntimeEnvironment.getApplication() as PassengerAppApplication

    @Test
    fun deliveryIsRequestedWithItsNotesThenConfirmed() {
        val user = server.accounts.createUser("Grace", "Hopper", "grace@example.com")
        val graph = signIn(user)
        // The booking component is given the graph that signIn returned for this user.
        val bookingRepository = DaggerBookingComponent.builder().application(app).appComponent(graph).build()
            .bookingRepositoryProvider.get()
        val currentBooking = FetchCurrentBookingUseCaseImpl(graph.tripRepository)
        // The trip is saved before the delivery info, because the save step is handed
        // currentBooking, which reads the trip repository.
        awaitCall {
            graph.tripRepository.saveTrip(DomainBooking(offerId = "offer-saloon",
                pickup = DomainAddress("1 Mill Lane", Coordinates2(51.52, -0.08)),
                destination = DomainAddress("9 Quay Street", Coordinates2(51.50, -0.10)),
                paymentMethod = CashPayment(), deliveryType = DeliveryType2.GROCERY))
            SaveDeliveryInfoUseCaseImpl(currentBooking, graph.ratingSubmitter).save(DomainDeliveryInfo("Grace Hopper", "A-17", "Ring twice"))
        }
        val submit = CreateDeliveryUseCaseImpl(bookingRepository, currentBooking, FetchDefaultTipUseCase(graph.userSettingsRepository),
            graph.ratingSubmitter, ConfirmBookingUseCaseImpl(currentBooking, bookingRepository, graph.ratingSubmitter),
            ContextNoteFormatter(app), googlePayNotAsked())

        // The cast fails the test unless the result is CheckoutResult.BookingConfirmed.
        val confirmed = (awaitCall { submit.getBookingResult() } as CheckoutResult.BookingConfirmed).domainBooking

        val sent = server.bookings.bookings.single { it.userId == user }
        // The last two booking POSTs must be the request and then the confirm for this booking's
        // id, in that order.
        assertEquals(listOf("POST v1/bookings/request", "POST v1/bookings/${sent.id}/confirm"),
            server.requests.filter { it.startsWith("POST v1/bookings") }.takeLast(2))
        // Worked example: the type label "Groceries", the name "Grace Hopper", the order "A-17"
        // and the free note "Ring twice" each follow a " ---- " separator, in that order.
        assertEquals(" ---- Type: Groceries ---- Name: Grace Hopper ---- Order: A-17 ---- Ring twice", sent.body["notes"].asString)
        assertEquals("cash", sent.body["payment"].asJsonObject["type"].asString)
        // The server's record still says NEW, while the confirmed booking the app returns is
        // ASSIGNING_DRIVER.
        assertEquals("NEW", sent.status)
        assertEquals(sent.id, confirmed.bookingId)
        assertEquals(DomainBookingStatus.ASSIGNING_DRIVER, confirmed.status)
        assertEquals(sent.id, (awaitCall { graph.tripRepository.getTrip() } as Resource.Success).data.bookingId)
    }

    /** The Google Pay source, reached only when a Google Pay booking is abandoned. */
    private fun googlePayNotAsked() = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PaymentDataSource::class.java)) { _, method, _ ->
        throw AssertionError("${method.name} is not part of a cash delivery")
    } as PaymentDataSource
}
