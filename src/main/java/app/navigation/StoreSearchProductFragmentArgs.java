/*
 * Arguments for the store product search screen: a non-null search string under the key search and
 * an int store id under store_id. fromBundle requires both keys, throws IllegalArgumentException
 * if either is missing, and also rejects a search key that holds null. equals, hashCode and
 * toString cover both fields.
 */
package app.navigation;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StoreSearchProductFragmentArgs implements NavArgs {

    public static final Companion Companion = new Companion(null);

    public final String search;

    public final int storeId;

    public static final StoreSearchProductFragmentArgs fromBundle(Bundle bundle) {
        String search;
        int storeId;
        // The class loader is set before any read, the same pattern as the other argument readers.
        bundle.setClassLoader(StoreSearchProductFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("search")) {
            search = bundle.getString("search");
            // A search key that is present but holds null still fails, because search is treated
            // as non-null.
            if (search == null) {
                throw new IllegalArgumentException("Argument \"search\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"search\" is missing "
                    + "and does not have an android:defaultValue");
        }
        if (bundle.containsKey("store_id")) {
            // The key is known to be present here; a stored value that is not an int would read as
            // 0.
            storeId = bundle.getInt("store_id");
        } else {
            throw new IllegalArgumentException("Required argument \"store_id\" is missing "
                    + "and does not have an android:defaultValue");
        }
        return new StoreSearchProductFragmentArgs(search, storeId);
    }

    public StoreSearchProductFragmentArgs(String search, int storeId) {
        this.search = search;
        this.storeId = storeId;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof StoreSearchProductFragmentArgs)) {
            return false;
        }
        StoreSearchProductFragmentArgs that = (StoreSearchProductFragmentArgs) object;
        if (this.search != null ? !this.search.equals(that.search) : that.search != null) {
            return false;
        }
        if (this.storeId != that.storeId) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // search is hashed directly, relying on it being non-null as fromBundle enforces.
        result = 31 * result + this.search.hashCode();
        // Example: search "a" (hash 97) with storeId 5 gives 31 * 97 + 5 = 3012.
        result = 31 * result + this.storeId;
        return result;
    }

    @Override
    public String toString() {
        return "StoreSearchProductFragmentArgs(search=" + this.search
                + ", storeId=" + this.storeId
                + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }
    }
}
