/*
 * Immutable value holder for a chat thread row: name, unread flag and last message. equals,
 * hashCode and toString are all based on those three fields. The no-argument constructor routes
 * through the mask constructor to produce null, false and null.
 */
package app.ui.vm;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChatThreadItemVm {

    public final String name;

    public final boolean hasUnread;

    public final String lastChat;

    public ChatThreadItemVm() {
        this(null, false, null, 7, null);
    }

    public ChatThreadItemVm(String s, boolean z, String s2) {
        super();
        this.name = s;
        this.hasUnread = z;
        this.lastChat = s2;
    }

    /**
     * The bit mask chooses defaults: bit 1 replaces s with null, bit 2 replaces z with false, and
     * bit 4 replaces s2 with null. Mask 7 sets all three, as the no-argument constructor does;
     * with mask 5 only z comes from the caller.
     */
    public ChatThreadItemVm(String s, boolean z, String s2, int n, DefaultConstructorMarker defaultConstructorMarker) {
        this(((n & 1) != 0) ? null : s, ((n & 2) != 0) ? false : z, ((n & 4) == 0) ? s2 : null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatThreadItemVm)) {
            return false;
        }
        ChatThreadItemVm chatThreadItem = (ChatThreadItemVm)obj;
        // areEqual treats two nulls as equal, so threads with null names can still match.
        if (!Intrinsics.areEqual(this.name, chatThreadItem.name)) {
            return false;
        }
        if (this.hasUnread != chatThreadItem.hasUnread) {
            return false;
        }
        return Intrinsics.areEqual(this.lastChat, chatThreadItem.lastChat);
    }

    @Override
    public int hashCode() {
        String s = this.name;
        // Uses the usual multiply-by-31 mix. For example, name null, hasUnread true and lastChat
        // null give (0*31 + 1)*31 + 0 = 31.
        int n = ((s == null) ? 0 : s.hashCode()) * 31;
        int n2 = this.hasUnread ? 1 : 0;
        int n3 = (n + n2) * 31;
        String s2 = this.lastChat;
        return n3 + ((s2 == null) ? 0 : s2.hashCode());
    }

    @Override
    public String toString() {
        return new StringBuilder().append("ChatThreadItemVm(name=").append(this.name).append(", hasUnread=").append(this.hasUnread).append(", lastChat=").append(this.lastChat).append(")").toString();
    }
}
