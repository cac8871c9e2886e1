/*
 * Pairs a non-null chat with a flag for unread messages; both are fixed at construction.
 */
package app.ui.vm;

import com.eltemex.app.data.Chat;

import kotlin.jvm.internal.Intrinsics;

public final class ChatItem {

    public final Chat chat;

    public final boolean hasUnread;

    public ChatItem(Chat data, boolean z) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.chat = data;
        this.hasUnread = z;
    }
}
