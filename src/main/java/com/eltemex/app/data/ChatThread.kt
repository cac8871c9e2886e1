/*
 * Pairs a sender and a receiver with a mutable list of their messages.
 */
package com.eltemex.app.data

data class ChatThread(
    val senderId: Int? = null,
    val senderName: String? = null,
    val receiverId: Int? = null,
    val receiverName: String? = null,
    val chats: MutableList<Chat> = mutableListOf()
)
