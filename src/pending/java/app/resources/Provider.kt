package app.resources

import app.logging.Logger
import com.belronex.core.data.model.BelroNexApiErrorResponse
import m.z.u_2
import s.c0
import s.y
import v.b0
import v.d0
import v.h0
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy
import java.util.Collections

@Suppress("UNCHECKED_CAST")
class Provider<T>(
    private val logger: Logger,
    private val serviceClass: Class<T>,
    builder: d0.a,
    baseUrl: String
) {

    private val retrofit: d0
    private val service: T


    init {
        // Build the client for the base URL, which has to end in a slash
        h0.b(baseUrl, "baseUrl == null")
        val parsed = y.a()
        parsed.d(null, baseUrl)
        val httpUrl = parsed.a()
        h0.b(httpUrl, "baseUrl == null")

        val pathSegments = httpUrl.f
        // The last path segment is empty only when the URL ends in a slash. For example, a path
        // ending api/ passes and one ending api throws.
        if ("" != pathSegments[pathSegments.size - 1]) {
            throw IllegalArgumentException("baseUrl must end in /: $httpUrl")
        }

        builder.c = httpUrl

        var callFactory = builder.b
        // A default call factory is built only when the builder supplies none.
        if (null == callFactory)
            callFactory = c0(c0.b())

        val callbackExecutor = builder.a.b()

        // The builder's own adapter factories come first, followed by those from builder.a.
        val callAdapterFactories: MutableList<v.c_2.a> = ArrayList(builder.e)
        callAdapterFactories.addAll(builder.a.a(callbackExecutor))

        // Capacity covers v.a() plus both converter lists.
        val converterFactories: MutableList<Any> =
            ArrayList(1 + builder.d.size + builder.a.d())

        // v.a() is always first, ahead of builder.d and builder.a.c().
        converterFactories.add(v.a())
        converterFactories.addAll(builder.d)
        converterFactories.addAll(builder.a.c())

        retrofit = d0(
            callFactory, builder.c,
            Collections.unmodifiableList(converterFactories) as List<Nothing>,
            Collections.unmodifiableList(callAdapterFactories),
            callbackExecutor, false
        )

        // Create the service proxy for the declared API interface
        val declaredInterface: Class<T> = serviceClass

        // Only a plain interface with no super-interfaces is accepted. Anything else throws
        // IllegalArgumentException at construction.
        if (!declaredInterface.isInterface)
            throw IllegalArgumentException("API declarations must be interfaces.")
        if (declaredInterface.interfaces.isNotEmpty()) {
            throw IllegalArgumentException("API interfaces must not extend other interfaces.")
        }
        // When retrofit.f is set, each non-static method where platform.f is false is passed to
        // retrofit.b up front.
        if (retrofit.f) {
            val platform = v.y.a
            for (method: Method in declaredInterface.declaredMethods) {
                if (!platform.f(method) && !Modifier.isStatic(method.modifiers)) {
                    retrofit.b(method)
                }
            }
        }

        service = Proxy.newProxyInstance(
            declaredInterface.classLoader, arrayOf<Class<*>>(declaredInterface),
            v.c0(this.retrofit, declaredInterface)
        ) as T
    }

    val api: T
        get() {
            // Logs on every access to api.
            logger.info(u_2.E1(this), "$serviceClass invoked")

            return service
        }

    // Runs the call and maps the response, API error body or exception to a result
    suspend fun <R> safeExecute(
        call: suspend () -> b0<R>
    ): Result<R> {
        return try {
            val response = call()

            if (response.a()) {
                Result.Success(response.b, response.a.f)
            } else {
                val errorBody = response.c
                if (null != errorBody) {
                    val apiErrorResponse =
                        retrofit.d<BelroNexApiErrorResponse>(
                            BelroNexApiErrorResponse::class.java,
                            emptyArray()
                        ).convert(
                            errorBody
                        )
                    // A null error body, or a null converted body, falls through to ExceptionError
                    // with response.a.c_4 as the code.
                    apiErrorResponse?.let {
                        return Result.HttpError(httpError = it)
                    }
                }
                Result.ExceptionError(
                    error = Exception("network error"),
                    code = response.a.c_4
                )
            }
        } catch (throwable: IOException) {
            // Only IOException and RuntimeException are mapped. Other throwables propagate to the
            // caller.
            Result.ExceptionError(throwable)
        } catch (throwable: RuntimeException) {
            Result.ExceptionError(throwable)
        }
    }

}
