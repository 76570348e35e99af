package app.presentation.base

import androidx.lifecycle.MutableLiveData

/**
 * Which tab of the screen is selected; MainViewModel.selectTab keeps exactly one of them true.
 */
interface AddressListModel {
    /**
     * Four separate flags rather than one value; only selectTab keeps exactly one of them true.
     */
    val homeTab: MutableLiveData<Boolean>
    val bookingsTab: MutableLiveData<Boolean>
    val historyTab: MutableLiveData<Boolean>
    val profileTab: MutableLiveData<Boolean>
}
