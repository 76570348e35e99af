/*
 * Nullable fleet data: identifier, company name, ETA response and offers.
 */
package com.belronex.core.data.model.offer

import com.belronex.core.data.model.eta.EtaResponse

data class Fleet(
    val fleetId: String?,
    val companyName: String?,
    val eta: EtaResponse?,
    val offers: List<Offer>?
)
