/*
 * Enumerates the two kinds an IC2Field type can take: text and select.
 */
package com.belronex.core.data.model.booking.network

enum class IC2FieldType {
    text, select
}
