/*
 * Packs the value picker dialog's arguments, an array of Value items and a result listener, into a
 * Bundle and rebuilds them from one. toBundle and fromBundle use the same two keys, so a bundle
 * written by one can be read by the other. fromBundle rejects any bundle that lacks either key or
 * holds null for it.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.eltemex.app.data.Value
import com.eltemex.app.listener.OnDataSetListener
import java.io.Serializable

data class PickValueDialogFragmentArgs(
  val list: Array<Value>,
  val onDataSet: OnDataSetListener
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelableArray("list", this.list)
    // The test is on the declared listener interface, not on the instance: Parcelable is tried
    // first, then Serializable, and if the interface extends neither, every call throws.
    if (Parcelable::class.java.isAssignableFrom(OnDataSetListener::class.java)) {
      result.putParcelable("onDataSet", this.onDataSet as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OnDataSetListener::class.java)) {
      result.putSerializable("onDataSet", this.onDataSet as Serializable)
    } else {
      throw UnsupportedOperationException(OnDataSetListener::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PickValueDialogFragmentArgs {
      // Setting the class loader lets the bundle unmarshal the app's Value parcelables.
      bundle.classLoader = PickValueDialogFragmentArgs::class.java.classLoader
      val __list : Array<Value>?
      if (bundle.containsKey("list")) {
        val __array = bundle.getParcelableArray("list")
        // Each element is cast to Value, so an array holding another Parcelable type throws
        // ClassCastException.
        __list = __array?.map { it as Value }?.toTypedArray()
        if (__list == null) {
          throw IllegalArgumentException("Argument \"list\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"list\" is missing and does not have an android:defaultValue")
      }
      val __onDataSet : OnDataSetListener?
      if (bundle.containsKey("onDataSet")) {
        if (Parcelable::class.java.isAssignableFrom(OnDataSetListener::class.java) ||
            Serializable::class.java.isAssignableFrom(OnDataSetListener::class.java)) {
          // A missing key and a stored null both end in IllegalArgumentException, so the
          // constructor only ever receives non-null values.
          __onDataSet = bundle.get("onDataSet") as OnDataSetListener?
          if (__onDataSet == null) {
            throw IllegalArgumentException("Argument \"onDataSet\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(OnDataSetListener::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"onDataSet\" is missing and does not have an android:defaultValue")
      }
      return PickValueDialogFragmentArgs(__list, __onDataSet)
    }
  }
}
