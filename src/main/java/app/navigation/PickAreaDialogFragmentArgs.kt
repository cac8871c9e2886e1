/*
 * Carries the area picker's arguments: a non-null array of Area and the listener that receives the
 * pick. toBundle writes them under the keys "list" and "onDataSet", and fromBundle reads the same
 * keys back. Both sides must therefore use the same key names. fromBundle rejects a missing key
 * and a key holding null with separate IllegalArgumentException messages.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.eltemex.app.data.Area
import com.eltemex.app.listener.OnDataSetListener
import java.io.Serializable

data class PickAreaDialogFragmentArgs(
    @JvmField
    val list: Array<Area>,
    @JvmField
    val onDataSet: OnDataSetListener
) : NavArgs {
    /**
     * The Parcelable check comes first, so a listener type that implements both interfaces is
     * stored as Parcelable. The test is on the declared type OnDataSetListener, not on the runtime
     * object, so every call takes the same branch.
     */
    fun toBundle(): Bundle {
        val bundle = Bundle()
        // This call only compiles because Area is Parcelable.
        bundle.putParcelableArray("list", list)
        if (Parcelable::class.java.isAssignableFrom(OnDataSetListener::class.java)) {
            bundle.putParcelable("onDataSet", onDataSet as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OnDataSetListener::class.java)) {
            bundle.putSerializable("onDataSet", onDataSet as Serializable)
        } else {
            throw UnsupportedOperationException(OnDataSetListener::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return bundle
    }
    companion object ArgsCompanion {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PickAreaDialogFragmentArgs {
            // Unparcelling Area and the listener needs this class's loader. With the default
            // loader, reading a bundle restored from a parcel may fail to find these classes.
            bundle.setClassLoader(PickAreaDialogFragmentArgs::class.java.classLoader)
            val array : Array<Area>?
            if (bundle.containsKey("list")) {
                // The returned array is typed as Parcelable and cannot be cast to Array<Area> as a
                // whole. Each element is cast into a new array of the same size, for example 4 in
                // and 4 out. Any element that is not an Area throws ClassCastException.
                val parcelableArray = bundle.getParcelableArray("list")
                if (parcelableArray == null) {
                    array = null
                } else {
                    array = Array(
                        parcelableArray.size
                    ) {
                        parcelableArray[it] as Area
                    }
                }
                if (array == null) {
                    throw IllegalArgumentException("Argument \"list\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"list\" is missing and does not have an android:defaultValue")
            }
            val data : OnDataSetListener?
            if (bundle.containsKey("onDataSet")) {
                // This repeats the declared-type test from toBundle. bundle.get returns the stored
                // value whether it was put in as Parcelable or as Serializable.
                if (Parcelable::class.java.isAssignableFrom(OnDataSetListener::class.java) || Serializable::class.java.isAssignableFrom(
                        OnDataSetListener::class.java)) {
                    data = bundle.get("onDataSet") as OnDataSetListener?
                    if (data == null) {
                        throw IllegalArgumentException("Argument \"onDataSet\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(OnDataSetListener::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"onDataSet\" is missing and does not have an android:defaultValue")
            }

            // By this point both values are known to be non-null, so the non-null constructor
            // accepts them.
            return PickAreaDialogFragmentArgs(
                array,
                data
            )
        }
    }
}
