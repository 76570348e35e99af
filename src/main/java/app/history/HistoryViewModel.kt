/*
 * Publishes the history screen title whenever the screen changes, whatever screen type or
 * visibility is passed in.
 */
package app.history

import androidx.lifecycle.MutableLiveData
import app.presentation.base.MainViewModel
import app.presentation.base.TitleState
import app.util.getString
import com.belronex.core.presentation.ScreenType
import com.belronex.passengerapp.PassengerAppApplication
import com.belronex.starminicabsApp.R

class HistoryViewModel constructor(application: PassengerAppApplication) : MainViewModel(application) {

    val historyResult = MutableLiveData<TitleState>()

    override fun onScreenChanged(type: ScreenType?, visible: Boolean?) {
        // postValue may be called from any thread, and observers see only the latest posted value.
        historyResult.postValue(TitleState(title = getString(R.string.menu_screen_button_history)))
    }

}
