/*
 * Contract for listing the tip choices that apply to the current booking.
 */
package app.usecase.fetchtip.elnovia

import app.domain.result.Resource
import app.domain.tip.DomainTip

interface ElnoViaTipValues {
    suspend fun fetchTips(): Resource<List<DomainTip>>
}
