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
import org.threeten.bp.temporal.ChronoField
import u.c.a.q_2

class DialogDatePickerSource(
    private val activityProvider: ActivityProvider
) : DatePickerSource {

    companion object {
        private const val CONTEXT_ERROR = "Context missing"
        private const val TIME_PICKER_CANCELLED = "Time Picker cancelled"
        private const val DATE_PICKER_CANCELLED = "Date Picker cancelled"
    }

    /**
     * Resumes exactly once, through the picked listener, the cancel listener or the
     * missing-activity branch.
     */
    override suspend fun pickTime(date: q_2?) = suspendCoroutine<Resource<q_2>> { continuation ->
        val activity = activityProvider.getCurrentActivity()
        if (activity != null) {
            // A null date defaults to the value returned by q_2.I().
            val currentDate = date ?: q_2.I()
            val listener = TimePickedListener(currentDate, continuation)
            val chosenTime = currentDate.a_4.toLocalTime()
            val hour = chosenTime.hour
            val minute = chosenTime.minute
            val dialog = TimePickerDialog(
                activity,
                listener,
                hour,
                minute,
                DateFormat.is24HourFormat(activity)
            )
            dialog.setOnCancelListener(TimePickerCancelListener(continuation))
            dialog.show()
        } else {
            // Without a foreground activity no dialog can show, so the call resumes with an error.
            continuation.resume(Resource.Error(AppError(CONTEXT_ERROR)))
        }
    }

    override suspend fun pickDateInRange(
        start: q_2?,
        end: q_2?
    ) = suspendCoroutine<Resource<q_2>> { continuation ->
        val activity = activityProvider.getCurrentActivity()
        if (activity != null) {
            // The picker opens on start, or on the q_2.I() value when start is null.
            val currentDate = start ?: q_2.I()
            val listener = DatePickedListener(currentDate, continuation)
            val chosenDay = currentDate.a_4.toLocalDate()
            val year = chosenDay.year
            // Java DatePicker starts counting months from 0 (January !== 1)
            val month = chosenDay.monthValue - 1
            val day = chosenDay.dayOfMonth
            val dialog = DatePickerDialog(activity, listener, year, month, day)

            val datePicker = dialog.datePicker
            // Days before the q_2.I() value cannot be picked.
            datePicker.minDate = q_2.I().w()
                .A()
            // With no end, or when end.w() yields null, the picker has no upper limit.
            if (end != null) {
                end.w()?.A()?.let { maxDate ->
                    datePicker.maxDate = maxDate
                }
            }
            // Dismissal by back or outside touch resumes with an error, so the coroutine does not
            // hang.
            dialog.setOnCancelListener(DatePickerCancelListener(continuation))
            dialog.show()
        } else {
            continuation.resume(Resource.Error(AppError(CONTEXT_ERROR)))
        }
    }

    class TimePickerCancelListener(
        private val continuation: Continuation<Resource<q_2>>
    ) : DialogInterface.OnCancelListener {
        override fun onCancel(dialog: DialogInterface) {
            continuation.resume(Resource.Error(AppError(TIME_PICKER_CANCELLED)))
        }
    }

    class TimePickedListener(
        private val date: q_2,
        private val continuation: Continuation<Resource<q_2>>
    ) : TimePickerDialog.OnTimeSetListener {
        override fun onTimeSet(view: TimePicker, hour: Int, minute: Int) {
            // Only hour and minute change; the date and the other fields come from the original
            // value.
            continuation.resume(
                Resource.Success(
                    date
                        .f(ChronoField.HOUR_OF_DAY, hour.toLong())
                        .f(ChronoField.MINUTE_OF_HOUR, minute.toLong())
                )
            )
        }
    }

    class DatePickerCancelListener(
        private val continuation: Continuation<Resource<q_2>>
    ) : DialogInterface.OnCancelListener {
        override fun onCancel(dialog: DialogInterface) {
            continuation.resume(Resource.Error(AppError(DATE_PICKER_CANCELLED)))
        }
    }

    class DatePickedListener(
        private val date: q_2,
        private val continuation: Continuation<Resource<q_2>>
    ) : DatePickerDialog.OnDateSetListener {
        /**
         * Replaces the year, month and day and keeps the time of day from the original value.
         */
        override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
            continuation.resume(
                Resource.Success(
                    date
                        .f(ChronoField.YEAR, year.toLong())
                        // Java DatePicker starts counting months from 0 (January !== 1)
                        .f(ChronoField.MONTH_OF_YEAR, month + 1L)
                        .f(ChronoField.DAY_OF_MONTH, dayOfMonth.toLong())
                )
            )
        }
    }
}
