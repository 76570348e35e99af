/*
 * Wraps a deeplink's flow name, path and parameter string as schema-tagged analytics data; all
 * three are non-null.
 */
package app.analytics

class DeeplinkEvent(
    flowName: String,
    path: String,
    parameters: String
) : SelfDescribingData(
    schema = "iglu:com.example/deeplink/jsonschema/1-0-0",
    data = mapOf(
        "flow_name" to flowName,
        "path" to path,
        "parameters" to parameters,
    )
)
