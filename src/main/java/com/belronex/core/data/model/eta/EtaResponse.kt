/*
 * Holds an arrival estimate whose duration may be null, so callers must handle its absence.
 */
package com.belronex.core.data.model.eta

data class EtaResponse(val duration: Int?)
