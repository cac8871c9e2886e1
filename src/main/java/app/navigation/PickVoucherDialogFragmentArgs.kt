/*
 * Converts the voucher picker dialog's arguments, an array of Voucher items and a result listener,
 * to and from a Bundle. Both directions share the keys list and onDataSet, so a bundle written by
 * toBundle can be read back by fromBundle. Reading fails with an exception whenever either key is
 * absent or holds null.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.eltemex.app.data.Voucher
import com.eltemex.app.listener.OnDataSetListener
import java.io.Serializable

data class PickVoucherDialogFragmentArgs(
  val list: Array<Voucher>,
  val onDataSet: OnDataSetListener
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelableArray("list", this.list)
    // The branch is chosen from the listener interface's declared type rather than the runtime
    // object: Parcelable wins over Serializable, and an interface extending neither makes every
    // call throw.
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
    fun fromBundle(bundle: Bundle): PickVoucherDialogFragmentArgs {
      // The bundle needs this class loader to rebuild the app's Voucher objects from their
      // parcelled form.
      bundle.classLoader = PickVoucherDialogFragmentArgs::class.java.classLoader
      val __list : Array<Voucher>?
      if (bundle.containsKey("list")) {
        val __array = bundle.getParcelableArray("list")
        // Every element is cast to Voucher, so a bundle whose array holds another Parcelable type
        // throws ClassCastException.
        __list = __array?.map { it as Voucher }?.toTypedArray()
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
          // Absence of the key and a stored null both throw IllegalArgumentException, which
          // guarantees non-null constructor arguments.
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
      return PickVoucherDialogFragmentArgs(__list, __onDataSet)
    }
  }
}
