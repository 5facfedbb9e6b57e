package Dh

/**
 * True when the text is blank.
 */
fun String.j0(): Boolean = isBlank()
