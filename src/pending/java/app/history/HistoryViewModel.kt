package app.history

import app.presentation.base.MainViewModel
import app.presentation.base.TitleState
import com.belronex.core.presentation.ScreenType
import com.belronex.passengerapp.PassengerAppApplication
import com.belronex.starminicabsApp.R
import m.r.r_2
import m.z.w1

class HistoryViewModel constructor(application: PassengerAppApplication) : MainViewModel(application) {

    /**
     * Emits the screen title whenever the screen changes.
     */
    val historyResult = r_2<TitleState>()

    override fun onScreenChanged(type: ScreenType, visible: Boolean?) {
        // The visibility flag and screen type are ignored; the title is pushed on every change.
        historyResult.j(TitleState(title = w1(R.string.menu_screen_button_history)))
    }

}
