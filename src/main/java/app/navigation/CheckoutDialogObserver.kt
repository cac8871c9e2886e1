/*
 * Reacts to each change of an observed value on the checkout payment screen by opening one of
 * three picker dialogs, chosen by kind. Each dialog gets a fresh array built from the fragment's
 * view model list at that moment. The choice returns through a listener bound to the fragment. The
 * emitted value is only cast to String?, so a non-null non-String value throws ClassCastException
 * before any navigation.
 */
package app.navigation

import androidx.lifecycle.Observer
import androidx.navigation.NavController
import com.eltemex.app.R
import com.eltemex.app.ui.fragment.CheckoutPaymentFragment

internal class CheckoutDialogObserver(
    private val fragment: CheckoutPaymentFragment,
    private val navController: NavController,
    private val kind: Int
) : Observer<Any?> {
    // kind picks the dialog: 0 delivery method, 1 payment method, anything else voucher
    override fun onChanged(options: Any?) {
        when (kind) {
            // toTypedArray copies deliveryMethods into a new array. Later changes to the view
            // model list do not reach a dialog that is already open.
            0 -> fragment.run {
                // The cast lets null through but throws for any non-String object.
                options as String?
                navController.navigate(
                    R.id.pickDeliveryMethodDialogFragment,
                    PickDeliveryMethodDialogFragmentArgs(
                        viewModel.deliveryMethods.toTypedArray(),
                        DeliverySelectListener(this)
                    ).toBundle()
                )
            }
            // This uses the same pattern with banks and BankSelectListener for the payment-method
            // dialog.
            1 -> fragment.run {
                options as String?
                navController.navigate(
                    R.id.pickPaymentMethodDialogFragment,
                    PickPaymentMethodDialogFragmentArgs(
                        viewModel.banks.toTypedArray(),
                        BankSelectListener(this)
                    ).toBundle()
                )
            }
            else -> fragment.run {
                // Any kind other than 0 or 1 lands here, so an unexpected value opens the voucher
                // dialog.
                options as String?
                navController.navigate(
                    R.id.pickVoucherDialogFragment,
                    PickVoucherDialogFragmentArgs(
                        viewModel.vouchers.toTypedArray(),
                        CheckoutVoucherListener(this)
                    ).toBundle()
                )
            }
        }
    }
}
