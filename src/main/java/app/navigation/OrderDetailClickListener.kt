/*
 * Routes each tap on the order detail screen to one behaviour, picked by the action code fixed at
 * construction. Most codes open a dialog or screen through the fragment's navigation controller,
 * passing a bundle built by an args class and a listener tied to the fragment that receives the
 * result. The check, ready and submit codes instead launch a job in the view model's scope. The
 * maps code copies a link to the clipboard and raises a toast through the view model. An action
 * value matching no companion constant makes a click do nothing, since the when has no else
 * branch.
 */
package app.navigation

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.lifecycle.viewModelScope
import com.eltemex.app.R
import com.eltemex.app.ui.fragment.OrderDetailFragment
import app.ui.vm.OrderDetailReadyLoader
import app.ui.vm.SendOrderTask
import app.ui.vm.ValidateOrderJob
import app.util.BoundedTimePickerDialog
import kotlinx.coroutines.launch

/**
 * One instance serves one action, and the fragment is read at click time, so each branch sees its
 * current view model, arguments and navigation controllers.
 */
class OrderDetailClickListener(
  private val fragment: OrderDetailFragment,
  private val action: Int
) : View.OnClickListener {
  override fun onClick(view: View?) {
    when (action) {
      CONFIRM_ACCEPT -> {
        // The confirm dialog gets a title, no message, yes and no labels, and a dismiss listener;
        // the listener class differs per branch, which is what makes accept, reject and cancel act
        // differently after confirmation.
        val args = ConfirmDialogFragmentArgs(
            fragment.getString(R.string.label_title_accept_order),
            null,
            fragment.getString(R.string.action_yes),
            fragment.getString(R.string.action_no),
            OrderDetailDismissListener(fragment)
        )
        fragment.nav.navigate(R.id.confirmDialogFragment, args.toBundle())
      }
      UPLOAD_PAYMENT -> {
        val id = fragment.args.order.id?.toInt()
        // When the order id is null, args stays null and the upload screen is opened with no
        // bundle.
        val args = id?.run { UploadPaymentFragmentArgs(id, false).toBundle() }
        fragment.nav.navigate(R.id.uploadPaymentFragment, args)
      }
      ACCEPT -> {
        val args = ConfirmDialogFragmentArgs(
            fragment.getString(R.string.label_accept_order),
            null,
            fragment.getString(R.string.action_yes),
            fragment.getString(R.string.action_no),
            OrderDetailIdDismissListener(fragment)
        )
        fragment.nav.navigate(R.id.confirmDialogFragment, args.toBundle())
      }
      REJECT -> {
        val args = ConfirmDialogFragmentArgs(
            fragment.getString(R.string.label_title_reject_order),
            null,
            fragment.getString(R.string.action_reject),
            fragment.getString(R.string.action_no),
            OrderRefreshDismissListener(fragment)
        )
        fragment.nav.navigate(R.id.confirmDialogFragment, args.toBundle())
      }
      PICK_DELIVERY -> {
        // The lists are copied to arrays because the args classes store arrays in the bundle.
        val deliveries = fragment.viewModel.deliveries.toTypedArray()
        val args = PickDeliveryMethodDialogFragmentArgs(
            deliveries, OrderDeliveryListener(fragment)
        )
        fragment.nav.navigate(
            R.id.pickDeliveryMethodDialogFragment, args.toBundle()
        )
      }
      PICK_VOUCHER -> {
        val vouchers = fragment.viewModel.vouchers.toTypedArray()
        val args = PickVoucherDialogFragmentArgs(vouchers, OrderVoucherListener(fragment))
        fragment.nav.navigate(R.id.pickVoucherDialogFragment, args.toBundle())
      }
      CANCEL -> {
        val args = ConfirmDialogFragmentArgs(
            fragment.getString(R.string.label_title_cancel_order),
            null,
            fragment.getString(R.string.action_canceled),
            fragment.getString(R.string.action_no),
            OrderDetailIdAltDismissListener(fragment)
        )
        fragment.nav.navigate(R.id.confirmDialogFragment, args.toBundle())
      }
      RATE -> fragment.showRateDialog()
      // Launching in viewModelScope ties the job to the view model's lifetime, so it outlives
      // fragment view recreation and is cancelled when the view model is cleared.
      CHECK -> fragment.viewModel.viewModelScope.launch(block = ValidateOrderJob(fragment.viewModel))
      OPEN_MAPS -> {
        val googleMaps = fragment.getString(R.string.url_google_maps_share_link)
        val lon = fragment.viewModel.order.get()?.store?.longitude
        val lat = fragment.viewModel.order.get()?.store?.latitude
        // Latitude comes before longitude, joined by a comma and appended to the prefix: latitude
        // 1.5 and longitude 2.5 give the prefix followed by 1.5,2.5.
        val url = googleMaps + lat + "," + lon
        (fragment.activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText("text", url))
        fragment.viewModel.showToast.value = fragment.getString(R.string.message_success_copy_maps)
      }
      ORDER_READY -> {
        fragment.viewModel.viewModelScope.launch(block = OrderDetailReadyLoader(fragment.viewModel))
      }
      SET_TIME -> {
        // timePickup is read as hours:minutes, so 14:30 gives hour 14 and minute 30; a null order
        // or time gives 0, while text without a colon or with non-digit parts throws on get(1) or
        // toInt.
        val hour = fragment.viewModel.order.get()?.timePickup
            ?.split(":")
            ?.get(0)?.toInt() ?: 0
        val minute = fragment.viewModel.order.get()?.timePickup
            ?.split(":")
            ?.get(1)?.toInt() ?: 0
        val picker = BoundedTimePickerDialog(
            fragment.requireContext(), TimePickerListener(fragment), hour, minute, true
        )
        // The bounds are read with !!, so a null in any of these four view model fields throws
        // NullPointerException before the picker is shown.
        picker.minHour = fragment.viewModel.selectedStatus!!
        picker.minMinute = fragment.viewModel.selectedPaymentType!!
        picker.maxHour = fragment.viewModel.selectedType!!
        picker.maxMinute = fragment.viewModel.selectedAddressId!!
        picker.show()
      }
      SET_LOCATION -> {
        val setLocationArgs = SetLocationArgs(
            OrderLocationListener(fragment),
            fragment.viewModel.order.get()?.location
        )
        fragment.nav.navigate(
            R.id.setLocationFragment, setLocationArgs.toBundle()
        )
      }
      // Whether the order can be edited decides the chat partner: the store when it can, otherwise
      // the recipient, with id 0 and an empty name when data is missing; this branch navigates
      // with mainNav, not nav.
      CHAT -> {
        val bundle = ChatRoomFragmentArgs(
            if (fragment.viewModel.canEditOrder) fragment.viewModel.order.get()?.store?.id ?: 0
            else fragment.viewModel.order.get()?.idRecipient ?: 0,
            if (fragment.viewModel.canEditOrder) fragment.viewModel.order.get()?.store?.name ?: ""
            else fragment.viewModel.order.get()?.nameRecipient ?: ""
        )
        fragment.mainNav.navigate(R.id.chatRoomFragment, bundle.toBundle())
      }
      SET_BANK -> {
        val bankArgs = PickPaymentMethodDialogFragmentArgs(
            fragment.viewModel.banks.toTypedArray(), OrderBankDataSetListener(fragment)
        )
        fragment.nav.navigate(
            R.id.pickPaymentMethodDialogFragment, bankArgs.toBundle()
        )
      }
      ORDER_SUBMIT -> fragment.viewModel.viewModelScope.launch(block = SendOrderTask(fragment.viewModel))
    }
  }

  companion object {
    // Click actions handled by this listener, passed to the constructor
    const val CONFIRM_ACCEPT = 0
    const val SET_LOCATION = 1
    const val PICK_DELIVERY = 2
    const val SET_BANK = 3
    const val PICK_VOUCHER = 4
    const val CHECK = 5
    const val OPEN_MAPS = 6
    const val SET_TIME = 7
    const val CHAT = 8
    const val CANCEL = 9
    const val REJECT = 10
    const val ACCEPT = 11
    const val UPLOAD_PAYMENT = 12
    const val ORDER_READY = 13
    const val ORDER_SUBMIT = 14
    const val RATE = 15
  }
}
