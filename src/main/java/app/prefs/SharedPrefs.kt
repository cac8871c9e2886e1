package app.prefs

import com.orhanobut.hawk.Hawk

/**
 * Presence checks on the stored session (Hawk's shared preferences).
 */
object SharedPrefs {
    @JvmStatic
    fun contains(key: String): Boolean = Hawk.contains(key)
}
