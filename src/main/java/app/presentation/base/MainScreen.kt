package app.presentation.base

import androidx.lifecycle.MutableLiveData
import app.resources.Event
import app.ui.base.ErrorDialogEvent
import app.ui.base.IconMessageEvent
import com.belronex.core.presentation.ScreenType

/**
 * Exposes the feedback and dialog streams as mutable so shared screens can post events to them.
 */
interface MainScreen : AddressListModel {
    val feedback: MutableLiveData<Event<IconMessageEvent>>
    val dialog: MutableLiveData<Event<ErrorDialogEvent>>
    /**
     * removeFromBackStack defaults to true when callers omit it; a call with no arguments is a screen's
     * first load.
     */
    fun onScreenChanged(
        newScreenType: ScreenType? = null,
        removeFromBackStack: Boolean? = true
    )
    fun onResume()
    fun resume()
    /** Loads the screen's content again. */
    fun refresh()
    fun onClose()
}
