package com.eltemex.app.core

import android.util.Patterns
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.common.ResourceUtil
import app.util.SingleLiveEvent

/**
 * Base of the view models: the events a screen observes (a failure message, a toast, a success,
 * the progress dialog), string lookup, and the input checks the forms use.
 */
abstract class CoreVm : ViewModel() {
    val onFailed = SingleLiveEvent<String?>()
    val showToast = SingleLiveEvent<String?>()
    val onSuccess = SingleLiveEvent<String?>()
    /**
     * SingleLiveEvents, so a screen re-created after rotation does not get these again.
     */
    val showProgress = SingleLiveEvent<Boolean>()

    fun getString(@StringRes resId: Int): String = ResourceUtil.getString(resId)

    /** Loads the screen's data again; view models that load something override it. */
    open fun refresh() {}

    /** Holds some text (blanks count as text). */
    fun isNotEmpty(field: ObservableField<out String?>): Boolean = !field.get().isNullOrEmpty()

    /** At least 3 characters besides leading and trailing blanks. */
    fun isValidName(field: ObservableField<out String?>): Boolean = (field.get()?.trim()?.length ?: 0) >= 3

    @JvmName("isValidNameOf")
    fun ObservableField<out String?>.isValidName(): Boolean = isValidName(this)

    /** 9 to 15 digits, optionally after a leading '+'. */
    fun isValidPhone(field: ObservableField<out String?>): Boolean = PHONE.matches(field.get().orEmpty())

    /**
     * A null field is checked as "", which fails.
     */
    fun isValidEmail(field: ObservableField<out String?>): Boolean =
        Patterns.EMAIL_ADDRESS.matcher(field.get().orEmpty()).matches()

    /** At least 6 characters. */
    fun isValidPassword(field: ObservableField<out String?>): Boolean = (field.get()?.length ?: 0) >= 6

    /** Exactly 4 digits. */
    fun isValidOTP(field: ObservableField<out String?>): Boolean = OTP.matches(field.get().orEmpty())

    /** Shorter than the integer resource [min] says. */
    fun String.lessThan(@IntegerRes min: Int): Boolean =
        length < ResourceUtil.getContext().resources.getInteger(min)
}

/**
 * matches needs the whole string: "+123456789" passes, "0812-345" fails.
 */
private val PHONE = Regex("\\+?[0-9]{9,15}")
/**
 * Exactly 4 digits, no sign or spaces: "0123" passes, "123" and "12345" fail.
 */
private val OTP = Regex("[0-9]{4}")
