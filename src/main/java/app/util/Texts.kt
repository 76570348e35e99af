package app.util

/** The typed text without the spaces a mask put in, so it can be masked again. */
fun String.textOrEmpty(): String = filterNot { it.isWhitespace() }
