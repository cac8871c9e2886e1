/*
 * Holds one chat message: which side sent it, its text, a creation time and a read flag, which is
 * the only mutable field.
 */
package com.eltemex.app.data

import com.google.gson.annotations.SerializedName

data class Chat(
    @SerializedName("customer")
    val customer: Boolean = true,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("createdAt")
    val createdAt: Long = 0L,
    @SerializedName("read")
    var read: Boolean = false
)
