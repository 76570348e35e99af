/*
 * Drives a booked ride through the ride-screen view models and use cases, built by hand over the
 * signed-in user's app graph and the booking graph's repository, against a test server whose ride
 * steps each test moves on. Most tests book a ride on the server, save its id as the app's current
 * booking, move the server's ride to a step, refresh the current booking from the server, then
 * assert on what a view model shows or what the server received. The navigation lambdas handed to
 * the view models only append a label to the shared calls list, and tests poll that list to see
 * where a screen would go. After each test, this user's rides and the requests naming them are
 * removed from the shared server.
 */
package app.elnovia

import app.booking.confirmation.PreBookingConfirmationViewModel
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import app.booking.model.DomainBooking
import app.booking.repository.SettingsRepository
import app.booking.di.DaggerBookingComponent
import app.booking.repository2.FetchCurrentBookingUseCaseImpl
import app.config.impl.AppConfig
import app.currency.CurrencyAmountFormatter
import app.currency.IntegerAmountFormatter
import app.domain.amount.CurrencyUseCase
import app.domain.amount.PercentageUseCase
import app.domain.bookingrating.CreateBookingRatingUseCaseImpl
import app.domain.rating2.RatingPromptUseCaseImpl
import app.domain.result.Resource
import app.domain.result.Result
import app.domain.tip.TipType
import app.domain.fetchusername.FetchUserFirstNameUseCase
import app.elnovia.awaiting.AssigningDriverViewModel
import app.elnovia.awaiting.LongWaitingViewModel
import app.elnovia.driverdetails.DriverDetailsViewModel
import app.elnovia.driverdetails.call.CallDriverViewModel
import app.flow.PhoneDialer
import app.flow.PlayStoreNavigator
import app.elnovia.pending.PendingElnoViaViewModel
import app.ratings.network.RatingsApi
import app.ratings.network.RatingsNetworkDataSource
import app.resources.Provider
import app.pricing.DistanceBandSource
import app.tips.settip.SetTipMenuViewModel
import app.tips.strip.TipsStripViewModel
import app.usecase.fetchtip.bookingtip.FetchBookingTipUseCase
import app.usecase.fetchtip.elnovia.FetchElnoViaTipValuesUseCase
import app.usecase.updatetip.booking.UpdateBookingPercentageTipUseCase
import app.format.CurrencyPriceFormatter
import app.format.PercentageFormatter
import app.tips.settip.submitTip
import app.usecase.cancel.CancelBookingUseCaseImpl
import app.usecase.currentbooking.cached.CachedCurrentBookingSourceImpl
import app.usecase.currentbooking.fetchupdate.FetchAndUpdateCurrentBookingAsync
import app.usecase.currentbooking.fetchupdate.FetchAndUpdateCurrentBookingSync
import app.usecase.fetchtip.defaulttip.FetchDefaultTipUseCase
import app.usecase.updatetip.booking.UpdateBookingCurrencyTipUseCase
import app.validation.AmountValidator
import app.validation.rating.RatingCommentValidator
import booking.rating.BookingRatingViewModel
import c.a.c.s.d.waitingfordriverprompt.ShouldShowWaitingForDriverPromptUseCaseImpl
import c.a.c.s.d.waitingtype.GetBookingWaitingTypeImpl
import com.belronex.passengerapp.PassengerAppApplication
import com.belronex.passengerapp.presentation.about.presentation.AboutActivity
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import presentation.elnovia.navigation.ElnoViaCoordinatorImpl
import stubs.server.Rides.Step
import stubs.server.StandIn
import testutil.awaitCall
import testutil.awaitValue
import testutil.signIn
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The ride after booking through the app's view models and use cases, on the booking repository of the
 * booking graph, against the stand-in server moving the ride.
 */
@RunWith(RobolectricTestRunner::class)
class RideTest {

    private val server = StandIn.start()
    private val app = RuntimeEnvironment.getApplication() as PassengerAppApplication
    private val user = server.accounts.createUser("Ada", "Lovelace", "ada@example.com")
    /**
     * The signed-in user's app graph; its trip repository holds the current booking that every
     * view model and use case here reads.
     */
    private val graph = signIn(user)
    /**
     * The booking component is built over the same app graph and application, and its repository
     * is what the fetch, cancel and tip use cases call the server through.
     */
    private val bookingRepository: SettingsRepository =
        DaggerBookingComponent.builder().application(app).appComponent(graph).build().bookingRepositoryProvider.get()
    /**
     * Copy-on-write, so the test thread can iterate it in awaitValue while navigation callbacks
     * append to it from other threads.
     */
    private val calls = CopyOnWriteArrayList<String>()

    /** The server is shared by every test class: this user's rides, and the calls about them, leave with the test. */
    @After
    fun endRides() {
        // Ids are collected into a set first, so the request and booking removals below both act
        // on the same rides.
        val rides = server.bookings.bookings.filter { it.userId == user }.map { it.id }.toSet()
        // A request belongs to a ride when the id ends its path or sits between two slashes in it,
        // e.g. a path ending /b1 or holding /b1/tip; matching on slashes keeps an id such as b12
        // from also matching b1.
        server.requests.removeIf { request -> rides.any { request.endsWith("/$it") || "/$it/" in request } }
        server.bookings.bookings.removeIf { it.id in rides }
    }

    /** A ride booked on the server and held as the app's current booking, as the booking screen leaves it. */
    private fun book(): String {
        val places = server.geo.places
        // The ride is created on the server between the first two known places, which are the
        // pickup and destination the other tests read back.
        val id = server.bookings.create(user, places[0], places[1]).id
        // Only the id is saved locally; the rest of the booking arrives when refresh or a view
        // model's poll fetches it, which is why most tests refresh before building a view model.
        awaitCall { graph.tripRepository.saveTrip(DomainBooking(bookingId = id)) }
        return id
    }

    /** Brings the app's current booking up to the server's, as the ride screens' poll does. */
    private fun refresh() = awaitCall { FetchAndUpdateCurrentBookingSync(bookingRepository, graph.tripRepository).fetchAndUpdateBooking() }

    /**
     * Each lambda only appends its label to calls, so a test learns which screen the view model
     * would open by waiting for that label instead of checking a navigator.
     */
    private fun pendingViewModel() = PendingElnoViaViewModel(app,
        FetchAndUpdateCurrentBookingAsync(bookingRepository, graph.tripRepository),
        FetchAndUpdateCurrentBookingSync(bookingRepository, graph.tripRepository),
        CancelBookingUseCaseImpl(bookingRepository), graph.eventTracker,
        { calls += "cancelled" }, { calls += "dismissed" }, { calls += "driver found" },
        GetBookingWaitingTypeImpl(FetchCurrentBookingUseCaseImpl(graph.tripRepository)),
        { calls += "assigning" }, { calls += "long wait" }, { calls += "complete" })

    @Test
    fun pendingRideMovesOnAsTheServerAssignsAndFindsADriver() {
        val id = book()
        val origin = server.geo.places[0]
        // A driver placed 0.01 degrees of latitude north of the pickup; the stored booking later
        // names it Driver 7.
        server.drivers.place("7", origin.latitude + 0.01, origin.longitude)
        val viewModel = pendingViewModel()
        // resume starts the view model's polling, which keeps running while the server's steps
        // change; stopPolling ends it before the stored booking is checked.
        viewModel.resume()

        // A bare advance moves the ride one step on: first into assigning, then the explicit long
        // wait, then the next bare advance to a found driver.
        server.rides.advance(id)
        awaitValue { calls.takeIf { "assigning" in it } }
        server.rides.advance(id, Step.LONG_WAIT)
        awaitValue { calls.takeIf { "long wait" in it } }
        server.rides.advance(id)
        awaitValue { calls.takeIf { "driver found" in it } }
        viewModel.stopPolling()
        // By now the poll has saved the server's booking, driver included, into the trip
        // repository.
        assertEquals("Driver 7", awaitCall { graph.tripRepository.getTrip() }.let { (it as Resource.Success).data.driver?.name })
    }

    @Test
    fun searchingForADriverShowsTheWaitAndPromptsByFirstNameOnceOverdue() {
        val id = book()
        // Booked for three minutes ago: the wait for a driver is overdue.
        server.bookings.bookings.first { it.id == id }.body.addProperty("pickupTime",
            OffsetDateTime.now().minusMinutes(3).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")))
        // One bare advance puts the ride into searching for a driver, and refresh stores that step
        // with the back-dated pickup time before the view model is built.
        server.rides.advance(id)
        refresh()
        val current = FetchCurrentBookingUseCaseImpl(graph.tripRepository)
        val viewModel = AssigningDriverViewModel(app,
            FetchAndUpdateCurrentBookingAsync(bookingRepository, graph.tripRepository),
            FetchAndUpdateCurrentBookingSync(bookingRepository, graph.tripRepository),
            CancelBookingUseCaseImpl(bookingRepository), { calls += "cancelled" }, { calls += "dismissed" }, { calls += "driver found" },
            ShouldShowWaitingForDriverPromptUseCaseImpl(current), FetchUserFirstNameUseCase(graph.loadUserUseCaseProvider.get()), graph.eventTracker)
        // Observing forever keeps subtitle active, so a value computed only while it has an
        // observer still appears for awaitValue.
        viewModel.subtitle.observeForever { }
        viewModel.resume()

        // The subtitle is compared through toString, so a styled text with the same characters
        // still matches.
        assertEquals("Finding you a driver in 3 min", awaitValue { viewModel.subtitle.value }.toString())
        // The prompt's name comes from the first-name use case reading the signed-in user, created
        // as Ada.
        assertEquals("Ada", awaitValue { viewModel.waitingPromptResult.value }.peekContent().name)
        viewModel.stopPolling()
    }

    @Test
    fun driverDetailsFollowTheDriverThenGoToRatingWhenTheRideEnds() {
        val id = book()
        val origin = server.geo.places[0]
        server.drivers.place("5", origin.latitude + 0.01, origin.longitude)
        // The ride jumps straight to driver assigned; refresh then stores the driver in the
        // current booking the view model reads first.
        server.rides.advance(id, Step.DRIVER_ASSIGNED)
        refresh()
        val viewModel = DriverDetailsViewModel(app,
            FetchAndUpdateCurrentBookingAsync(bookingRepository, graph.tripRepository),
            FetchAndUpdateCurrentBookingSync(bookingRepository, graph.tripRepository),
            CancelBookingUseCaseImpl(bookingRepository), { calls += "cancelled" }, { calls += "dismissed" }, graph.eventTracker,
            { calls += "rating" }, { calls += "call" })
        // All four states are observed so each one is kept active and computed while the test
        // reads it.
        listOf(viewModel.headerState, viewModel.infoState, viewModel.etaState, viewModel.footerState).forEach { it.observeForever { } }
        viewModel.resume()

        assertEquals("Driver 5", awaitValue { viewModel.headerState.value }.name)
        assertEquals("SI 5", viewModel.infoState.value!!.plate!!.text)
        assertEquals("3 min", viewModel.etaState.value!!.eta!!.text)
        // Half the way covered: the ETA follows the driver.
        server.rides.step(id)
        awaitValue { viewModel.etaState.value!!.eta!!.text.takeIf { it == "2 min" } }
        // Once the ride is finished, the view model's poll sends it to rating, seen as the rating
        // label.
        server.rides.advance(id, Step.FINISHED)
        awaitValue { calls.takeIf { "rating" in it } }
        viewModel.stopPolling()
    }

    @Test
    fun finishedRideGoesToRating() {
        val id = book()
        // No refresh here: the pending view model's own poll on resume finds the ride already
        // finished and calls its complete lambda.
        server.rides.advance(id, Step.FINISHED)
        val viewModel = pendingViewModel()
        viewModel.resume()
        awaitValue { calls.takeIf { "complete" in it } }
        viewModel.stopPolling()
    }

    @Test
    fun longWaitCancelsTheRideOnTheServerThenLeaves() {
        val id = book()
        server.rides.advance(id, Step.LONG_WAIT)
        refresh()
        val viewModel = LongWaitingViewModel(app,
            FetchAndUpdateCurrentBookingAsync(bookingRepository, graph.tripRepository),
            FetchAndUpdateCurrentBookingSync(bookingRepository, graph.tripRepository),
            CancelBookingUseCaseImpl(bookingRepository),
            { calls += "cancelled" }, { calls += "dismissed" }, { calls += "driver found" }, { Result.Idle }, graph.eventTracker)
        // The screen is marked as shown before polling starts; the button text is then checked
        // straight away, before any poll result.
        viewModel.onScreenChanged(null, true)
        viewModel.resume()
        assertEquals("Cancel ride", viewModel.buttonText.value)
        // Waits until cancelling is reported allowed before confirming.
        awaitValue { viewModel.getCancelAllowedLiveData().value?.takeIf { it } }

        // Confirming cancels the ride on the server through the booking repository and then emits
        // a navigation event; the server's step for the ride then reads cancelled.
        viewModel.onConfirm()
        awaitValue { viewModel.getNavigationEvents().value }
        assertEquals(Step.CANCELLED, server.rides.step(server.bookings.bookings.first { it.id == id }))
    }

    @Test
    fun preBookingConfirmationShowsTheDateAndCancelsThePreBooking() {
        val id = book()
        refresh()
        // A fixed pickup date in a fixed zone keeps the title's text the same whenever the test
        // runs.
        val pickupDate = ZonedDateTime.of(2027, 1, 15, 9, 30, 0, 0, ZoneId.of("Europe/London"))
        // Only the pickup date changes on the stored booking; copy keeps the id and the fields
        // refresh brought in.
        awaitCall { graph.tripRepository.getTrip().let { graph.tripRepository.saveTrip((it as Resource.Success).data.copy(pickupDate = pickupDate)) } }
        val viewModel = PreBookingConfirmationViewModel(app, CancelBookingUseCaseImpl(bookingRepository), { calls += "dismissed" },
            { Result.Idle }, graph.longDateFormatter, FetchCurrentBookingUseCaseImpl(graph.tripRepository), graph.eventTracker)
        viewModel.onScreenChanged(null, false)

        assertEquals("Booked for January 15, 2027", awaitValue { viewModel.title.value })
        assertEquals("221B Baker Street, London NW1 6XE", viewModel.primaryText.value)
        // Confirming here cancels the pre-booking on the server, as with the long wait screen.
        viewModel.onConfirm()
        awaitValue { viewModel.getNavigationEvents().value }
        assertEquals(Step.CANCELLED, server.rides.step(server.bookings.bookings.first { it.id == id }))
    }

    @Test
    fun callSheetDialsTheAssignedDriverOrSupport() {
        val id = book()
        val origin = server.geo.places[0]
        server.drivers.place("9", origin.latitude + 0.01, origin.longitude)
        server.rides.advance(id, Step.DRIVER_ASSIGNED)
        refresh()
        // A dialer registered for ACTION_DIAL with the tel scheme, so the dial intents below
        // resolve in Robolectric's package manager and are recorded as started.
        val dialer = ComponentName("org.example.dialer", "org.example.dialer.Dial")
        shadowOf(app.packageManager).addActivityIfNotPresent(dialer)
        shadowOf(app.packageManager).addIntentFilterForActivity(dialer, IntentFilter(Intent.ACTION_DIAL).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("tel")
        })
        // The booking graph hands the dialer the screen's activity.
        val host = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        // The coordinator's call actions dial through the PhoneDialer built on the host activity,
        // so the dial intents show up as the host's started activities.
        val coordinator = ElnoViaCoordinatorImpl(graph.activityProvider, CachedCurrentBookingSourceImpl(graph.tripRepository),
            PhoneDialer(host, graph.logger), PlayStoreNavigator())
        val sheet = CallDriverViewModel(app, FetchCurrentBookingUseCaseImpl(graph.tripRepository), graph.eventTracker,
            coordinator::callSupport, coordinator::createDriverCallAction) { calls += "dismissed" }
        // refresh reads the current booking, which holds the assigned driver, so the driver
        // options become visible and phoneNumber is set.
        sheet.refresh()

        assertTrue(awaitValue { sheet.driverOptions.value }.isVisible)
        // Each call returns Result.Idle and leaves its intent as the host's next started activity,
        // read in order: the driver's number first, then support's.
        assertEquals(Result.Idle, sheet.onCallDriver(sheet.phoneNumber!!))
        assertEquals("tel:+15550000009", shadowOf(host).nextStartedActivity.dataString)
        assertEquals(Result.Idle, sheet.onCallSupport())
        assertEquals("tel:+442079460000", shadowOf(host).nextStartedActivity.dataString)
    }

    @Test
    fun cancelAfterPickupIsRefusedAndTheRideGoesOn() {
        val id = book()
        // The ride is moved to the dropping-off step, after pickup, without a refresh; the cancel
        // goes to the server by id alone.
        server.rides.advance(id, Step.DROPPING_OFF)
        val cancel = CancelBookingUseCaseImpl(bookingRepository)

        assertTrue(awaitCall { cancel.cancelBooking(id) } is Result.Error)
        // The refused cancel leaves the server's step untouched.
        assertEquals(Step.DROPPING_OFF, server.rides.step(server.bookings.bookings.first { it.id == id }))
    }

    @Test
    fun tipIsSavedOnTheRideAndWaitedForUnlessAboveTheMaximum() {
        val id = book()
        server.rides.advance(id, Step.DRIVER_ASSIGNED)
        refresh()
        val tip = UpdateBookingCurrencyTipUseCase(AmountValidator(app), bookingRepository, FetchCurrentBookingUseCaseImpl(graph.tripRepository))

        // The tip is written onto the server's booking body as a value of 3.0, and the call waits
        // until the local booking catches up.
        assertEquals(Result.Idle, awaitCall { tip.updateTipAmount(3.0) })
        val booking = server.bookings.bookings.first { it.id == id }
        assertEquals(3.0, booking.body["tip"].asJsonObject["value"].asDouble, 0.0)
        // The ETag wait: the app's current booking holds the version the tip produced.
        assertEquals(booking.version, (awaitCall { graph.tripRepository.getTrip() } as Resource.Success).data.version)

        // A value just over 100 returns an error and the server's tip stays 3.0.
        assertTrue(awaitCall { tip.updateTipAmount(100.01) } is Result.Error)
        assertEquals(3.0, booking.body["tip"].asJsonObject["value"].asDouble, 0.0)
    }

    @Test
    fun tipStripOffersThePresetsAndSavesTheOneTapped() {
        val id = book()
        server.rides.advance(id, Step.DRIVER_ASSIGNED)
        refresh()
        val current = FetchCurrentBookingUseCaseImpl(graph.tripRepository)
        val currencyTip = UpdateBookingCurrencyTipUseCase(AmountValidator(app), bookingRepository, current)
        // A tip of 1.0 saved first is what the strip then marks as selected: the second of its
        // five items.
        awaitCall { currencyTip.updateTipAmount(1.0) }
        val strip = TipsStripViewModel(app, FetchBookingTipUseCase(current), FetchElnoViaTipValuesUseCase(current, DistanceBandSource()),
            CurrencyPriceFormatter(app), PercentageFormatter(app), UpdateBookingPercentageTipUseCase(AmountValidator(app), bookingRepository, current),
            currencyTip) { calls += "other amount" }
        strip.onScreenChanged(null, true)

        val items = awaitValue { strip.tipItems.value }
        assertEquals(listOf(false, true, false, false, false), items.map { it.selected })
        // Tapping the third item saves its preset, 3.0, on the server; awaitValue waits because
        // the save is not awaited here.
        items[2].action()
        val booking = server.bookings.bookings.first { it.id == id }
        awaitValue { booking.body["tip"].asJsonObject["value"].asDouble.takeIf { it == 3.0 } }
        // The last item saves nothing and only calls the other-amount lambda.
        items.last().action()
        assertEquals("other amount", calls.last())
    }

    @Test
    fun defaultTipScreenShowsTheSavedTipAndSavesANewOne() {
        // The server's settings for this user hold a default tip of 15 as a percentage, which the
        // screen shows as the text 15.
        server.rides.settings[user] = JsonObject().apply { addProperty("defaultTipValue", 15); addProperty("defaultTipBase", "percentage") }
        val settings = graph.userSettingsRepository
        val viewModel = SetTipMenuViewModel(app, FetchDefaultTipUseCase(settings), PercentageUseCase(AmountValidator(app), settings),
            CurrencyUseCase(AmountValidator(app), settings), IntegerAmountFormatter(), CurrencyAmountFormatter(app), AmountValidator(app), graph.eventTracker)
        viewModel.onScreenChanged(null, false)
        assertEquals("15", awaitValue { viewModel.displayedTip.value })

        viewModel.selectTipType(TipType.CURRENCY)
        // Each digit typed shifts in from the right, as on a till; above the maximum the digit is refused.
        val typed = listOf("4", "0", "0", "0", "0").map { viewModel.applyCurrencyInput(viewModel.currencyText.orEmpty(), viewModel.currencyText.orEmpty() + it) }
        assertEquals(listOf("0.04", "0.40", "4.00", "40.00", "40.00"), typed)
        // Submitting sends the typed 40.00 as the default with base currency, read back from the
        // server's settings below.
        awaitCall { viewModel.submitTip() }
        assertEquals(40.0, server.rides.settings[user]!!["defaultTipValue"].asDouble, 0.0)
        assertEquals("currency", server.rides.settings[user]!!["defaultTipBase"].asString)
        // As a currency default, 100.5 is refused with an error.
        assertTrue(awaitCall { CurrencyUseCase(AmountValidator(app), settings).updateTipAmount(100.5) } is Result.Error)
        // A digit after 0.29, which no double holds exactly, shifts in without losing a cent; a lone "." is refused.
        assertEquals("2.95", viewModel.applyCurrencyInput("0.29", "0.295"))
        assertEquals("2.95", viewModel.applyCurrencyInput("2.95", "."))
        // A lone dot typed after 15 gives the same result as typing 15 into an empty field.
        assertEquals(viewModel.applyPercentageInput("", "15"), viewModel.applyPercentageInput("15", "."))
    }

    @Test
    fun finishedRideIsRatedThenTheStorePromptShowsOnce() {
        val id = book()
        server.rides.advance(id, Step.FINISHED)
        // The ratings client is built on the graph's Retrofit builder, so its calls reach the same
        // server as the other clients.
        val ratings = RatingsNetworkDataSource(Provider(graph.logger, RatingsApi::class.java, graph.retrofitBuilderProvider.get(), "https://api.passenger.example/"))
        // Each call builds a new view model, sets the stars and a comment padded with spaces, and
        // submits at once.
        fun rate(stars: Float) = BookingRatingViewModel(app, FetchCurrentBookingUseCaseImpl(graph.tripRepository),
            CreateBookingRatingUseCaseImpl(FetchCurrentBookingUseCaseImpl(graph.tripRepository), ratings), RatingCommentValidator(),
            graph.longDateFormatter, graph.eventTracker, RatingPromptUseCaseImpl(graph.userPreferencesRepository, graph.preferencesStore, AppConfig()),
            graph.stringFormatter, { calls += "store" }, { calls += "rated" }, { calls += "dismissed" }
        ).apply { rating.value = stars; comment.value = "  Smooth ride  "; onSubmitClick() }

        val first = rate(5f)
        awaitValue { calls.takeIf { "rated" in it } }
        assertEquals(5.0, server.rides.ratings[id]!!["rate"].asDouble, 0.0)
        // The comment reaches the server with its surrounding spaces trimmed.
        assertEquals("Smooth ride", server.rides.ratings[id]!!["comment"].asString)
        val prompt = awaitValue { first.ratingPrompt.value }.getContentIfNotHandled()!!
        // Answering the store prompt with its negative button records the answer, so the second
        // view model shows no prompt.
        prompt.negativeButtonAction!!()

        // Rated already: the server refuses a second rating; the prompt was answered for this version.
        val second = rate(4f)
        // Waits for a second rated label: the refused second rating still ends in the rated
        // callback, while the server keeps five stars.
        awaitValue { calls.takeIf { it.count { call -> call == "rated" } == 2 } }
        assertEquals(5.0, server.rides.ratings[id]!!["rate"].asDouble, 0.0)
        assertNull(second.ratingPrompt.value)
    }
}
