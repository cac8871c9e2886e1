/*
 * Navigation arguments for the chat room screen: a user id and a user name, moved to and from a
 * Bundle under the keys "userId" and "userName". fromBundle reads what toBundle writes, so the key
 * strings in both must stay the same. userId is optional and falls back to 0, while userName is
 * required and must not be null.
 */
package app.navigation;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChatRoomFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);

    public final int userId;

    public final String userName;

    public ChatRoomFragmentArgs(int userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }

    // Default-argument constructor: bit 0 of the mask selects the default userId (0)
    public ChatRoomFragmentArgs(int userId, String userName, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : userId, userName);
    }

    public static final ChatRoomFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set first so the bundle can resolve app classes when it unpacks
        // values.
        bundle.setClassLoader(ChatRoomFragmentArgs.class.getClassLoader());
        int userId;
        if(bundle.containsKey("userId")) {
            userId = bundle.getInt("userId");
        } else {
            // A missing userId becomes 0, the same default the mask constructor uses.
            userId = 0;
        }
        String userName;
        if(bundle.containsKey("userName")) {
            userName = bundle.getString("userName");
            if(userName == null) {
                throw new IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.");
            }
        } else {
            // userName has no default, so a bundle without it fails here rather than yielding
            // half-filled args.
            throw new IllegalArgumentException("Required argument \"userName\" is missing and does not have an android:defaultValue");
        }
        return new ChatRoomFragmentArgs(userId, userName);
    }

    @Override
    public boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof ChatRoomFragmentArgs)) {
            return false;
        }
        ChatRoomFragmentArgs chatRoomFragmentArgs = (ChatRoomFragmentArgs) object;
        if(this.userId != chatRoomFragmentArgs.userId) {
            return false;
        }
        return Intrinsics.areEqual(this.userName, chatRoomFragmentArgs.userName);
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.userId);
        // Example: userId 5 and userName "a" give 5*31 + 97 = 252; fromBundle never yields a null
        // name, so the name's hashCode call has a value to work on.
        return (result * 31) + this.userName.hashCode();
    }

    @Override
    public String toString() {
        return ("ChatRoomFragmentArgs(userId=" + this.userId + ", userName=" + this.userName + ')');
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("userId", this.userId);
        bundle.putString("userName", this.userName);
        return bundle;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public Companion() {}
    }
}
