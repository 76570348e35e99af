/*
 * Binds the shared address-search screen to the pickup-address view model through its type
 * argument, adding nothing else.
 */
package com.belronex.booking.presentation.address.search

import app.booking.presentation.address.search.SearchPickupAddressViewModel
import app.presentation.address.search.SearchAddressFragment

class SearchPickupAddressFragment : SearchAddressFragment<SearchPickupAddressViewModel>()
