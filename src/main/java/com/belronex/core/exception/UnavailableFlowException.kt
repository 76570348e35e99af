/*
 * Exception with an optional message; the no-argument constructor passes an empty string.
 */
package com.belronex.core.exception

class UnavailableFlowException : Exception {
    constructor() : super("")
    constructor(message: String) : super(message)
}
