/*
 * Binds the shared address-search screen to the delivery-address view model through its type
 * argument, adding nothing else.
 */
package com.belronex.booking.presentation.address.search

import app.booking.presentation.address.search.SearchDeliveryAddressViewModel
import app.presentation.address.search.SearchAddressFragment

class SearchDeliveryAddressFragment : SearchAddressFragment<SearchDeliveryAddressViewModel>()
