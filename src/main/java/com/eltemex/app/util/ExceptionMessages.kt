@file:JvmName("ExceptionMessagesKt")

package com.eltemex.app.util

/** [first] followed by [second] ("null" for a null value), as `+` joins strings. */
fun concat(first: String?, second: Any?): String = first + second

/** Appends [value] and [suffix] to [builder] and returns the whole text. */
fun concat(builder: StringBuilder, value: Any?, suffix: String?): String =
    builder.append(value).append(suffix).toString()

/** Appends each of [values] to [builder]. */
fun appendAll(builder: StringBuilder, vararg values: Any?) {
    // No separator is added and a null value appends "null": appendAll(sb, 1, null, "x") adds
    // "1nullx".
    for (value in values) builder.append(value)
}

/** One step of a hash code: (hash of [value], 0 for null, plus [hash]) times [multiplier]. */
fun combine(value: Any?, hash: Int, multiplier: Int): Int = ((value?.hashCode() ?: 0) + hash) * multiplier
