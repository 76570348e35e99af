/*
 * Holds the optional link, page size and rel of one paging entry, all as nullable strings that
 * default to null.
 */
package app.model.paging

data class Page(val pageLink: String? = null, val perPage: String? = null, val rel: String? = null)
