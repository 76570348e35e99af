package app.util

import android.net.Uri

/** The query parameters of this URI, the last value winning for a repeated name. */
fun Uri.queryParams(): Map<String, String> =
    queryParameterNames.associateWith { getQueryParameter(it).orEmpty() }
