package app.common

import android.app.Application
import androidx.annotation.StringRes

/**
 * The application context for code that has no screen at hand: string resources and toasts.
 * The Application class calls [init] once in onCreate, before anything reads it.
 */
object ResourceUtil {
    /**
     * Reading any member before init throws UninitializedPropertyAccessException.
     */
    private lateinit var application: Application

    @JvmStatic
    fun init(application: Application) {
        this.application = application
    }

    @JvmStatic
    fun getContext(): Application = application

    @JvmStatic
    fun getString(@StringRes resId: Int): String = application.getString(resId)

    /**
     * The receiver Int must be a string resource id.
     */
    fun Int.toResourceString(): String = getString(this)
}
