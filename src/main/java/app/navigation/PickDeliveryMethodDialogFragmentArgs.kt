/*
 * Carries the delivery-method picker's arguments: a non-null array of Delivery and the listener
 * that receives the choice. The two methods round-trip them through a Bundle under the keys "list"
 * and "onDataSet". CheckoutDialogObserver builds one of these from the view model's delivery
 * methods and calls toBundle for navigation. fromBundle turns a missing or null entry into an
 * IllegalArgumentException.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.eltemex.app.data.Delivery
import com.eltemex.app.listener.OnDataSetListener
import java.io.Serializable

data class PickDeliveryMethodDialogFragmentArgs(
    @JvmField
    val list: Array<Delivery>,
    @JvmField
    val onDataSet: OnDataSetListener
) : NavArgs {
    /**
     * The storage form depends only on what OnDataSetListener itself implements. If it implements
     * neither Parcelable nor Serializable, every call throws UnsupportedOperationException before
     * returning.
     */
    fun toBundle(): Bundle {
        val bundle = Bundle()
        // This accepts the array only because Delivery is Parcelable.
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
        fun fromBundle(bundle: Bundle): PickDeliveryMethodDialogFragmentArgs {
            // Setting the class loader lets the bundle rebuild Delivery objects and the listener
            // when it was restored from a parcel.
            bundle.setClassLoader(PickDeliveryMethodDialogFragmentArgs::class.java.classLoader)
            val array : Array<Delivery>?
            if (bundle.containsKey("list")) {
                // A present key can still hold null, and that case is handled separately from a
                // missing key.
                val parcelableArray = bundle.getParcelableArray("list")
                if (parcelableArray == null) {
                    array = null
                } else {
                    array = Array(
                        parcelableArray.size
                    ) {
                        // Each element is cast individually because a Parcelable array cannot be
                        // cast wholesale. A non-Delivery element throws ClassCastException.
                        parcelableArray[it] as Delivery
                    }
                }
                // Both a null value and a missing key end in IllegalArgumentException, but the
                // messages differ so the two causes can be told apart.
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
                    // The stored listener is read back with a nullable cast. An object of another
                    // type still throws ClassCastException.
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

            // Both values have passed their null checks here.
            return PickDeliveryMethodDialogFragmentArgs(
                array,
                data
            )
        }
    }
}
