/*
 * A time picker dialog that holds the chosen time inside a configurable range. On construction it
 * uses reflection to register itself as the change listener of the parent dialog's internal
 * picker. Each change is then checked against the min and max hour and minute. A change outside
 * the range is reverted to the last accepted time, and the title shows the accepted time in the
 * short locale format. If the reflection step throws, the exception is swallowed and changes are
 * not checked.
 */
package app.util

import android.app.TimePickerDialog
import android.content.Context
import android.widget.TimePicker
import java.text.DateFormat
import java.util.Calendar

class BoundedTimePickerDialog(
    context: Context?,
    listener: TimePickerDialog.OnTimeSetListener?,
    hourOfDay: Int,
    minute: Int,
    @Suppress("PMD.FormalParameter") is24HourView: Boolean,
) : TimePickerDialog(context, listener, hourOfDay, minute, is24HourView) {
    companion object

    /**
     * -1 is below every hour, so the lower check passes until a bound is set.
     */
    var minHour: Int = -1
    var minMinute: Int = -1

    /**
     * 25 is above every hour from 0 to 23, so the upper check passes until a bound is set.
     */
    var maxHour: Int = 25
    var maxMinute: Int = 25

    private val calendar: Calendar = Calendar.getInstance()
    private val timeFormat: DateFormat = DateFormat.getTimeInstance(DateFormat.SHORT)

    /**
     * Last accepted time, starting from the constructor values; the picker is reset to it when a
     * change is rejected.
     */
    private var selectedHour: Int = hourOfDay
    private var selectedMinute: Int = minute

    init {
        try {
            // Hook into the dialog's private time picker to receive time change callbacks
            val privateField = BoundedTimePickerDialog::class.java.superclass.getDeclaredField("mTimePicker")
            privateField.isAccessible = true

            val timePicker = privateField.get(this) as TimePicker
            timePicker.setOnTimeChangedListener(this)
        } catch (nsfe: NoSuchFieldException) {
        } catch (iae: IllegalArgumentException) {
        } catch (iae: IllegalAccessException) {
        }
    }

    override fun onTimeChanged(
        view: TimePicker,
        hourOfDay: Int,
        minute: Int,
    ) {
        // Do not allow times before or after set time range
        val allowedMin = hourOfDay >= minHour && (hourOfDay != minHour || minute >= minMinute)
        val allowedMax = hourOfDay <= maxHour && (hourOfDay != maxHour || minute <= maxMinute)
        if (allowedMin && allowedMax) {
            selectedHour = hourOfDay
            selectedMinute = minute
        }

        // This runs even when the change was accepted, so a rejected choice snaps back to the held
        // time.
        updateTime(selectedHour, selectedMinute)

        // Update the title with the selected time string
        calendar[Calendar.HOUR_OF_DAY] = selectedHour
        calendar[Calendar.MINUTE] = selectedMinute
        val selectedTime = timeFormat.format(calendar.time)
        setTitle(selectedTime)
    }
}
