/*
 * Holds a single online flag, which defaults to true.
 */
package com.eltemex.app.data

data class StoreOnline(
    val online : Boolean = true
)
