/*
 * Carries a single optional etag string, which is null unless one is given.
 */
package com.belronex.core.data.model

data class Metadata(val etag: String? = null)
