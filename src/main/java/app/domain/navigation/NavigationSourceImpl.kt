/*
 * Builds navigation parameters from whatever launched the screen. The URI branch computes a
 * Resource that is kept only when it is a Success, so its own Errors, including the one for an
 * unmapped URI, never reach the caller. The bundle branch then returns straight out of the
 * function. It reads the parcelable under EXTRA_NAVIGATION_PARAMS, and yields an Error when the
 * bundle read fails or the key is missing.
 */
package app.domain.navigation

import app.domain.model.ParcelableDomain
import app.error.AppError
import app.domain.result.Resource
import app.util.queryParams
import navigation.IntentDataProvider
import navigation.NavigationExtrasProvider

class NavigationSourceImpl(
    private val intentDataSource: IntentDataProvider,
    private val bundleDataSource: NavigationExtrasProvider
  ) : NavigationSource {

    override fun getNavigationParams(): Resource<ParcelableDomain> {
      // Intent data first, the bundle extras only when that fails
      return with(intentDataSource.getUri()) {
        when (this) {
          is Resource.Error -> Resource.Error(AppError(message = "Failed to get data from intent"))

          is Resource.Success -> {
            val uri = data
            val params: ParcelableDomain? = when {
              // Under the welcome host only the path /login/business maps; any other path gives
              // null, which sends control to the bundle.
              uri != null && uri.host == "welcome" -> {
                when (uri.path) {
                  "/login/business" -> ParcelableDomain.LoginBusiness(uri.queryParams())
                  else -> null
                }
              }

              // Any elnovia URI maps, because ElnoVia is built even when the bookingId query value
              // is absent.
              uri != null && uri.host == "elnovia" -> uri.queryParams()
                .let { ParcelableDomain.ElnoVia(it["bookingId"]) }

              else -> {
                null
              }
            }

            if (params != null) {
              Resource.Success(params)
            } else {
              Resource.Error(AppError(message = "Failed to map data to navigation params."))
            }
          }
        }
      }.takeIf { it is Resource.Success }
        ?: run {
          with(bundleDataSource.getExtras()) {
            return when (this) {
              is Resource.Error -> Resource.Error(AppError(message = "Failed to get data from bundle"))

              is Resource.Success -> data.getParcelable<ParcelableDomain>("EXTRA_NAVIGATION_PARAMS")
                ?.let { Resource.Success(it) }
                ?: Resource.Error(AppError(message = "Failed to get navigation params."))
            }
          }
        }
    }
}
