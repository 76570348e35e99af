package app.util

/** The log tag of an object: its class's simple name. */
fun Any.tagOf(): String = javaClass.simpleName
