/*
 * Checks a one-time code sent to a phone, either for a new account or for a forgotten password.
 * onViewCreated copies the phone held in the repository into the view model and starts the view
 * model's countDownTimer. It then connects the progress and toast observers, a failure observer
 * that navigates, and a success observer that opens messageDialogFragment with a listener chosen
 * by args.register. The OTP widget keeps viewModel.otp in step with what is typed, and the
 * button's tap goes to FragmentClickListener.
 */
package com.eltemex.app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.OtpScreenBinding
import app.feedback.MessageRouter
import app.firestore.FragmentDismissObserver
import app.navigation.ChangePasswordDismissListener
import app.navigation.MessageDialogFragmentArgs
import app.navigation.NavigationObserver
import app.navigation.VerificationDismissListener
import app.navigation.VerificationFragmentArgs
import app.ui.vm.VerificationVm
import com.eltemex.app.R
import com.eltemex.app.core.CoreFragment
import com.eltemex.app.core.FragmentClickListener
import `in`.aabhasjindal.otptextview.OTPListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * OTP verification: after registering (register = true, then log in) or for a forgotten password
 * (register = false, then set a new password).
 */
class VerificationFragment : CoreFragment() {

    lateinit var bind: OtpScreenBinding

    val viewModel: VerificationVm by viewModel()

    private val argsLazy = navArgs<VerificationFragmentArgs>()
    val args get() = argsLazy.value

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bind = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_verification,
            container, false
        )

        bind.setViewModel(viewModel)

        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navController = view.findNavController()

        // The code went to the phone saved by register or forgot password; a resend goes there too.
        viewModel.phone.set(viewModel.repo.tempPhone)
        // start() is called on every view creation, including when the view is recreated from the
        // back stack.
        viewModel.countDownTimer.start()

        viewModel.showProgress.observe(viewLifecycleOwner, FragmentDismissObserver(this))

        viewModel.showToast.observe(viewLifecycleOwner, MessageRouter.verificationToast)

        // A failure goes to NavigationObserver with this view's navController.
        viewModel.onFailed.observe(viewLifecycleOwner, NavigationObserver(navController, 21))

        // After the message is closed, a new account goes to log in and a forgotten password to
        // the new password screen.
        viewModel.onSuccess.observe(viewLifecycleOwner, Observer {
            // args.register is read when success arrives, and it picks the listener the dialog
            // gets; both listeners receive this fragment's view.
            val listener = if (args.register) VerificationDismissListener(view) else ChangePasswordDismissListener(view)
            // The success value it becomes the dialog's third argument, followed by the close
            // label and the chosen listener. The null third parameter of navigate passes no
            // navigation options.
            navController.navigate(
                R.id.messageDialogFragment,
                MessageDialogFragmentArgs(R.drawable.img_check, "", it, getString(R.string.action_close), listener).toBundle(),
                null
            )
        })

        bind.otpView.otpListener = object : OTPListener {
            override fun onInteractionListener() {
                // This callback copies the widget's current text on each interaction, so otp holds
                // partial input while typing; onOTPComplete then sets the full code.
                viewModel.otp.set(bind.otpView.otp)
            }

            override fun onOTPComplete(otp: String) {
                viewModel.otp.set(otp)
            }
        }

        // By the time the button is tapped, otp holds whatever the widget last reported, complete
        // or not.
        bind.button.setOnClickListener(FragmentClickListener(this))
    }

    companion object {
        const val DEFAULT_CODE = 0
        const val DEFAULT_VALUE = 0
    }
}
