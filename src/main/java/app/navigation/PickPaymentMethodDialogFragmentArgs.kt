/*
 * Carries the payment-method picker's arguments: a non-null array of Bank and the listener
 * notified with the selection. toBundle and fromBundle must agree on the keys "list" and
 * "onDataSet". CheckoutDialogObserver builds these from the view model's banks and navigates with
 * the bundle. Decoding throws IllegalArgumentException when either key is absent or holds null.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.eltemex.app.data.Bank
import com.eltemex.app.listener.OnDataSetListener
import java.io.Serializable

data class PickPaymentMethodDialogFragmentArgs(
    @JvmField
    val list: Array<Bank>,
    @JvmField
    val onDataSet: OnDataSetListener
) : NavArgs {
    /**
     * Parcelable takes priority over Serializable, and the decision is made from the
     * OnDataSetListener class rather than the instance.
     */
    fun toBundle(): Bundle {
        val bundle = Bundle()
        // The Bank array is stored as a Parcelable array, which requires Bank to be Parcelable.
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
        fun fromBundle(bundle: Bundle): PickPaymentMethodDialogFragmentArgs {
            // Without this class loader, a bundle that was written to a parcel and restored may be
            // unable to rebuild Bank or listener objects.
            bundle.setClassLoader(PickPaymentMethodDialogFragmentArgs::class.java.classLoader)
            val array : Array<Bank>?
            if (bundle.containsKey("list")) {
                // A present key with a null value leads to the null check below, not to the
                // missing-key error.
                val parcelableArray = bundle.getParcelableArray("list")
                if (parcelableArray == null) {
                    array = null
                } else {
                    array = Array(
                        parcelableArray.size
                    ) {
                        // Elements are cast one at a time into a new array of the same size. A
                        // non-Bank element throws ClassCastException.
                        parcelableArray[it] as Bank
                    }
                }
                // Null is treated as invalid even though the key exists.
                if (array == null) {
                    throw IllegalArgumentException("Argument \"list\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"list\" is missing and does not have an android:defaultValue")
            }
            val data : OnDataSetListener?
            if (bundle.containsKey("onDataSet")) {
                if (Parcelable::class.java.isAssignableFrom(OnDataSetListener::class.java) || Serializable::class.java.isAssignableFrom(
                        OnDataSetListener::class.java)) {
                    // This reads the listener back in whichever form toBundle stored it.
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

            // Both values have passed their null checks here, so the non-null constructor is
            // satisfied.
            return PickPaymentMethodDialogFragmentArgs(
                array,
                data
            )
        }
    }
}
