/*
 * Pairs a schema identifier with a map of named values, which subclasses fill per event kind.
 */
package app.analytics

open class SelfDescribingData(
    val schema: String,
    val data: Map<String, Any?>
)
