package app.session

import android.content.Context
import com.eltemex.app.data.Auth
import com.orhanobut.hawk.Hawk

/**
 * The app's persistent key-value session (Hawk): the signed-in user, the token, the cart and cached
 * lists. Putting null removes the key.
 */
class SessionStore(context: Context) {

    init {
        Hawk.init(context).build()
    }

    fun put(key: String, value: Any?): Boolean = Hawk.put(key, value)

    fun save(key: String, value: Any?): Boolean = put(key, value)

    fun <T> get(key: String): T? = Hawk.get<T>(key)

    /**
     * The Authorization header value of the stored login ("Bearer ..."), or an empty string when
     * no one is signed in.
     */
    fun getToken(): String {
        val auth = get<Auth>("AUTH") ?: return ""
        return "${auth.tokenType} ${auth.accessToken}"
    }
}
