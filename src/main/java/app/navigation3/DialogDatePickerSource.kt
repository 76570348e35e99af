/*
 * Turns Android's callback-based date and time dialogs into suspending calls. Each picker suspends
 * with suspendCoroutine, then builds and shows a dialog on the activity the provider reports as
 * current. It hands the continuation to a set listener and a cancel listener. A set resumes with
 * Resource.Success, holding the seed date with only the picked fields replaced. A cancel resumes
 * with Resource.Error. When there is no current activity, the call resumes at once with an error.
 */
package app.navigation3

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.text.format.DateFormat
import android.widget.DatePicker
import android.widget.TimePicker
import app.activity.ActivityProvider
import app.domain.result.Resource
import app.error.AppError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoField

class DialogDatePickerSource(
    private val activityProvider: ActivityProvider
) : DatePickerSource {

    /**
     * These messages tell the three failure paths apart inside the returned AppError.
     */
    companion object {
        private const val CONTEXT_ERROR = "Context missing"
        private const val TIME_PICKER_CANCELLED = "Time Picker cancelled"
        private const val DATE_PICKER_CANCELLED = "Date Picker cancelled"
    }

    /**
     * Opens a time dialog on date's hour and minute and suspends until the dialog is set or
     * cancelled.
     */
    override suspend fun pickTime(date: ZonedDateTime?) = suspendCoroutine<Resource<ZonedDateTime>> { continuation ->
        val activity = activityProvider.currentActivity
        if (activity != null) {
            // A null date defaults to the current date and time.
            val currentDate = date ?: ZonedDateTime.now()
            val listener = TimePickedListener(currentDate, continuation)
            // toLocalDateTime keeps the wall-clock time in date's own zone, so the dialog shows
            // the hour and minute as they read there.
            val chosenTime = currentDate.toLocalDateTime().toLocalTime()
            val hour = chosenTime.hour
            val minute = chosenTime.minute
            // The clock style follows the device's 12- or 24-hour setting.
            val dialog = TimePickerDialog(
                activity,
                listener,
                hour,
                minute,
                DateFormat.is24HourFormat(activity)
            )
            // Registered before show, so cancelling the dialog resumes the caller with an error
            // instead of leaving it suspended.
            dialog.setOnCancelListener(TimePickerCancelListener(continuation))
            dialog.show()
        } else {
            // Resuming inside the block ends the call at once with the missing-context error; no
            // dialog is created.
            continuation.resume(Resource.Error(AppError(CONTEXT_ERROR)))
        }
    }

    /**
     * Opens a date dialog seeded from start and limited to the range from now up to end. It
     * resumes with start's time of day and zone kept, replacing only year, month and day.
     */
    override suspend fun pickDateInRange(
        start: ZonedDateTime?,
        end: ZonedDateTime?
    ) = suspendCoroutine<Resource<ZonedDateTime>> { continuation ->
        val activity = activityProvider.currentActivity
        if (activity != null) {
            // The picker opens on start, or on the current date and time when start is null.
            val currentDate = start ?: ZonedDateTime.now()
            // The listener keeps currentDate as its seed, so the picked day takes that time of day
            // even when start was null and now was used.
            val listener = DatePickedListener(currentDate, continuation)
            val chosenDay = currentDate.toLocalDateTime().toLocalDate()
            val year = chosenDay.year
            // Java DatePicker starts counting months from 0 (January !== 1)
            val month = chosenDay.monthValue - 1
            val day = chosenDay.dayOfMonth
            val dialog = DatePickerDialog(activity, listener, year, month, day)

            // The limits are set on the dialog's DatePicker before show, as epoch milliseconds of
            // each instant.
            val datePicker = dialog.datePicker
            // Days before now cannot be picked.
            datePicker.minDate = ZonedDateTime.now().toInstant()
                .toEpochMilli()
            // With no end the picker has no upper limit.
            if (end != null) {
                datePicker.maxDate = end.toInstant().toEpochMilli()
            }
            dialog.setOnCancelListener(DatePickerCancelListener(continuation))
            dialog.show()
        } else {
            continuation.resume(Resource.Error(AppError(CONTEXT_ERROR)))
        }
    }

    /**
     * Resumes the pending time request with the time-cancel error when its dialog is cancelled.
     */
    class TimePickerCancelListener(
        private val continuation: Continuation<Resource<ZonedDateTime>>
    ) : DialogInterface.OnCancelListener {
        override fun onCancel(dialog: DialogInterface) {
            continuation.resume(Resource.Error(AppError(TIME_PICKER_CANCELLED)))
        }
    }

    /**
     * Replaces hour, then minute, in the seed and leaves seconds as they were. For example, a seed
     * at 10:15:30 set to 14:05 gives 14:05:30 on the same day and in the same zone.
     */
    class TimePickedListener(
        private val date: ZonedDateTime,
        private val continuation: Continuation<Resource<ZonedDateTime>>
    ) : TimePickerDialog.OnTimeSetListener {
        override fun onTimeSet(view: TimePicker, hour: Int, minute: Int) {
            continuation.resume(
                Resource.Success(
                    date
                        .with(ChronoField.HOUR_OF_DAY, hour.toLong())
                        .with(ChronoField.MINUTE_OF_HOUR, minute.toLong())
                )
            )
        }
    }

    /**
     * Counterpart of TimePickerCancelListener for the date dialog, resuming with the date-cancel
     * error.
     */
    class DatePickerCancelListener(
        private val continuation: Continuation<Resource<ZonedDateTime>>
    ) : DialogInterface.OnCancelListener {
        override fun onCancel(dialog: DialogInterface) {
            continuation.resume(Resource.Error(AppError(DATE_PICKER_CANCELLED)))
        }
    }

    /**
     * Applies the picked year, month and day to the seed, keeping its time of day and zone.
     */
    class DatePickedListener(
        private val date: ZonedDateTime,
        private val continuation: Continuation<Resource<ZonedDateTime>>
    ) : DatePickerDialog.OnDateSetListener {
        /**
         * The order matters. Year and month go first, and each clamps the seed's day when needed,
         * so day 31 moved into a 30-day month becomes 30. The picked day, valid for the picked
         * month, is then set last. Setting the day first could fail, because day 31 is rejected
         * while the seed is in a 30-day month.
         */
        override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
            continuation.resume(
                Resource.Success(
                    date
                        .with(ChronoField.YEAR, year.toLong())
                        // Java DatePicker starts counting months from 0 (January !== 1)
                        .with(ChronoField.MONTH_OF_YEAR, month + 1L)
                        .with(ChronoField.DAY_OF_MONTH, dayOfMonth.toLong())
                )
            )
        }
    }
}
