package app.booking.map

/** The view model whose booking in progress a fetch loads. */
class InProgressFetchClosure(val viewModel: BookingViewModel)
