package app.eta.network

import app.domain.result.Resource
import com.belronex.core.data.model.eta.EtaResponse

/**
 * The [EtaRepository] defines the contract to obtain booking eta information.
 *
 * Arguments:
 * - latitude: The latitude to be used in the eta request
 * - longitude: The longitude to be used in the eta request
 */
interface EtaRepository {

    /**
     * Obtains eta information.
     *
     * @return [Resource]
     * - [EtaResponse]: response when successful
     * - [Resource.Error] error with details
     */
    suspend fun getEta(latitude: Double, longitude: Double): Resource<EtaResponse>
}
