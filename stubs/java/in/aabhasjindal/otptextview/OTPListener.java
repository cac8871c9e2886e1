// Stands in for OtpTextView's OTPListener (in.aabhasjindal.otptextview, not served here): told of typing and a full code.
package in.aabhasjindal.otptextview;

public interface OTPListener {
    void onInteractionListener();

    void onOTPComplete(String otp);
}
