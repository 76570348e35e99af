package app.resources

import app.logging.Logger
import app.util.tagOf
import com.belronex.core.data.model.BelroNexApiErrorResponse
import retrofit2.Response
import retrofit2.Retrofit
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

@Suppress("UNCHECKED_CAST")
class Provider<T>(
    private val logger: Logger,
    private val serviceClass: Class<T>,
    builder: Retrofit.Builder,
    baseUrl: String
) {

    private val retrofit: Retrofit
    private val service: T


    init {
        // Build the client for the base URL, which has to end in a slash: a path ending api/
        // passes and one ending api throws IllegalArgumentException. A default call factory is
        // built only when the builder supplies none.
        retrofit = builder.baseUrl(ApiHosts.resolve(baseUrl)).build()

        // Create the service proxy for the declared API interface. Only a plain interface with no
        // super-interfaces is accepted. Anything else throws IllegalArgumentException at
        // construction.
        service = retrofit.create(serviceClass)
    }

    fun get(): T {
        // Logs on every access to the service.
        logger.info(tagOf(), "$serviceClass invoked")

        return service
    }

    // Runs the call and maps the response, API error body or exception to a result
    suspend fun <R> safeCall(
        call: suspend () -> Response<R>
    ): Result<R> {
        return try {
            val response = call()

            if (response.isSuccessful) {
                Result.Success(response.body() as R, response.headers())
            } else {
                val errorBody = response.errorBody()
                if (null != errorBody) {
                    val apiErrorResponse =
                        retrofit.responseBodyConverter<BelroNexApiErrorResponse>(
                            BelroNexApiErrorResponse::class.java,
                            emptyArray()
                        ).convert(
                            errorBody
                        )
                    // A null error body, or a null converted body, falls through to ExceptionError
                    // with the HTTP status code as the code.
                    apiErrorResponse?.let {
                        return Result.HttpError(errorBody = it)
                    }
                }
                Result.ExceptionError(
                    exception = Exception("network error"),
                    code = response.code()
                )
            }
        } catch (throwable: IOException) {
            // Only IOException and RuntimeException are mapped. Cancellation and other throwables
            // propagate to the caller.
            Result.ExceptionError(throwable)
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (throwable: RuntimeException) {
            Result.ExceptionError(throwable)
        }
    }

}
