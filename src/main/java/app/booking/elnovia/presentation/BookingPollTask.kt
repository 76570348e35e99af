package app.booking.elnovia.presentation

import java.util.TimerTask

class BookingPollTask(
    private val viewModel: BaseElnoViaViewModel
) : TimerTask() {

    override fun run() {
        // A new round starts only once the previous one has finished
        if (viewModel.pollJob == null || viewModel.pollJob!!.isCompleted) {
            viewModel.pollJob = viewModel.fetchBookingDetails()
        }
    }
}
