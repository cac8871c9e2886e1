/*
 * Decodes the district picker's arguments, an array of Area and a listener, from a Bundle under
 * the keys "list" and "onDataSet". Only the read direction is defined here. It uses the same
 * checks as the other picker argument classes: each key must be present and non-null, otherwise an
 * IllegalArgumentException names the argument.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.eltemex.app.data.Area
import com.eltemex.app.listener.OnDataSetListener
import java.io.Serializable

data class PickDistrictDialogFragmentArgs(
    @JvmField
    val list: Array<Area>,
    @JvmField
    val onDataSet: OnDataSetListener
) : NavArgs {
    companion object ArgsCompanion {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PickDistrictDialogFragmentArgs {
            // The class loader is set so that Area elements and the listener can be unparcelled
            // from a restored bundle.
            bundle.setClassLoader(PickDistrictDialogFragmentArgs::class.java.classLoader)
            val array : Array<Area>?
            if (bundle.containsKey("list")) {
                // getParcelableArray gives an untyped Parcelable array, which is copied below
                // element by element.
                val parcelableArray = bundle.getParcelableArray("list")
                if (parcelableArray == null) {
                    array = null
                } else {
                    array = Array(
                        parcelableArray.size
                    ) {
                        // The array is copied with the same length. Any element that is not an
                        // Area throws ClassCastException.
                        parcelableArray[it] as Area
                    }
                }
                // Null is rejected even though the key is present.
                if (array == null) {
                    throw IllegalArgumentException("Argument \"list\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"list\" is missing and does not have an android:defaultValue")
            }
            val data : OnDataSetListener?
            if (bundle.containsKey("onDataSet")) {
                // This depends only on the declared listener type. If it implements neither
                // interface, decoding always fails with UnsupportedOperationException.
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

            // Both arguments are guaranteed non-null when this constructor runs.
            return PickDistrictDialogFragmentArgs(
                array,
                data
            )
        }
    }
}
