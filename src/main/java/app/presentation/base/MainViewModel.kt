/*
 * Base view model holding the LiveData screens observe: feedback toasts, error dialogs, an icon
 * tint colour and four tab flags. Every screen lifecycle method is empty, so subclasses override
 * only what they use.
 */
package app.presentation.base

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.resources.Event
import app.ui.base.ErrorDialogEvent
import app.ui.base.IconMessageEvent
import com.belronex.core.presentation.ScreenType
import com.belronex.passengerapp.PassengerAppApplication
import com.belronex.starminicabsApp.R

open class MainViewModel(application: PassengerAppApplication) :
    AndroidViewModel(application), MainScreen {

    override val feedback = MutableLiveData<Event<IconMessageEvent>>()
    override val dialog = MutableLiveData<Event<ErrorDialogEvent>>()
    val systemColorLiveData = MutableLiveData<Int>()
    override val homeTab = MutableLiveData<Boolean>()
    override val bookingsTab = MutableLiveData<Boolean>()
    override val historyTab = MutableLiveData<Boolean>()
    override val profileTab = MutableLiveData<Boolean>()

    init {
        // calculate whether or not icons need to be tinted dark or light
        val primaryColor =
            ContextCompat.getColor(getApplication(), R.color.clientColorPrimary)
        // This measures darkness: a white primary gives 1 - 255/255 = 0, below 0.5, so icons are
        // black; black gives 1, so icons are white.
        val luminance =
            1 - (0.299 * Color.red(primaryColor) + 0.587 * Color.green(primaryColor) + 0.114 * Color.blue(
                primaryColor
            )) / 255
        // postValue sets the value later on the main thread; observers added afterwards still
        // receive it.
        systemColorLiveData.postValue(
            if (luminance < 0.5) {
                Color.BLACK
            } else {
                Color.WHITE
            }
        )
    }

    /**
     * Position 0 is home, 1 bookings, 2 history, 3 profile; exactly one flag turns true for 0 to
     * 3, and any other value clears all four.
     */
    fun selectTab(selectedPos: Int) {
        homeTab.value = selectedPos == 0
        historyTab.value = selectedPos == 2
        bookingsTab.value = selectedPos == 1
        profileTab.value = selectedPos == 3
    }

    override fun onScreenChanged(newScreenType: ScreenType?, removeFromBackStack: Boolean?) {}
    override fun resume() {}
    override fun refresh() {}
    override fun onClose() {}
    /** The screen asks to be closed; screens that can be dismissed say how. */
    open fun requestDismiss() {}
    override fun onResume() {}
}
