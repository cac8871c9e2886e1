/*
 * Wraps the account API calls (password reset, OTP verification, login, registration, profile and
 * store status) and keeps their results in the session store. Each call turns a successful
 * response into Success and anything else into Error, and catches only IOException. The TEMP_PHONE
 * entry is shared between steps: forgotPassword, register and editProfile write it, and
 * changePassword and verification send it. One of the writers must therefore run before either
 * reader. Login stores the auth body under AUTH, then hands off to fetchUser, which caches the
 * profile under USER.
 */
package app.repo

import app.api.ApiResult
import app.api.ApiResult.Error
import app.api.ApiResult.Success
import app.api.ApiService
import app.request.ChangePasswordReq
import app.request.EditProfileReq
import app.request.LoginReq
import app.request.RegisterReq
import app.request.SendOtpReq
import app.request.VerificationReq
import app.response.EmptyResponse
import app.response.ObjectResponse
import app.response.UserResponse
import app.session.SessionStore
import app.util.ImageUtils
import com.eltemex.app.core.CoreRepo
import com.eltemex.app.data.SampleMessage
import com.eltemex.app.data.User
import java.io.IOException

/**
 * session is a JvmField, so Java callers read it as a plain field rather than through a getter.
 */
class UserRepo(private val api: ApiService,
               @JvmField
               val session: SessionStore) : CoreRepo() {
    /**
     * Returns "" when nothing has been saved, so calling changePassword or verification before
     * register or forgotPassword sends an empty phone.
     */
    val tempPhone: String
        get() = session.get("TEMP_PHONE") ?: ""

    fun saveTempPhone(phone: String): Boolean = session.put("TEMP_PHONE", phone)

    val user: User?
        get() = session.get("USER")

    fun saveUser(user: User?): Boolean = session.put("USER", user)

    /**
     * The phone is saved only on success, which is what lets a later changePassword find it; a
     * null body gives Success(null, null).
     */
    suspend fun forgotPassword(phone: String): ApiResult<SampleMessage> {
        return try {
            val response = api.requestPasswordOtp(SendOtpReq(phone))
            if (isSuccess(response)) {
                saveTempPhone(phone)
                response.body().let {
                    Success(it, it?.message)
                }
            } else {
                Error(getErrorMessage(response))
            }
        } catch (e: IOException) {
            Error(getErrorMessage(e))
        }
    }

    /**
     * The target account comes from tempPhone, not from a parameter; the result carries no data,
     * only the server message.
     */
    suspend fun changePassword(newPassword: String): ApiResult<Any> {
        return try {
            val response = api.changePassword(
                ChangePasswordReq(
                    tempPhone, newPassword
                )
            )
            if (isSuccess(response)) {
                val body: ObjectResponse? = response.body()
                Success(null, body?.message)
            } else {
                Error(getErrorMessage(response))
            }
        } catch (e: IOException) {
            Error(getErrorMessage(e))
        }
    }

    /**
     * Checks the OTP against the phone stored by register or forgotPassword.
     */
    suspend fun verification(otpCode: String): ApiResult<SampleMessage> {
        return try {
            val response = api.verifyUser(
                VerificationReq(
                    tempPhone, otpCode
                )
            )
            if (isSuccess(response)) {
                response.body().let {
                    Success(it, it?.message)
                }
            } else {
                Error(getErrorMessage(response))
            }
        } catch (e: IOException) {
            Error(getErrorMessage(e))
        }
    }

    suspend fun login(username: String, password: String): ApiResult<User> {
        return try {
            val response = api.login(
                LoginReq(username, password, session.get("FCM_TOKEN"))
            )
            if (isSuccess(response)) {
                // AUTH is stored before fetchUser runs, so if the profile fetch then fails, login
                // returns Error while AUTH stays saved.
                session.put("AUTH", response.body())
                fetchUser()
            } else {
                Error(getErrorMessage(response))
            }
        } catch (e: IOException) {
            Error(getErrorMessage(e))
        }
    }

    suspend fun register(name: String, phone: String, pin: String, email: String?, refCode: String?): ApiResult<Any> {
        return try {
            val response = api.register(
                RegisterReq(
                    name, phone, pin, email, refCode
                )
            )
            if (isSuccess(response)) {
                val body: ObjectResponse? = response.body()
                val message = body?.data
                saveTempPhone(phone)
                // The success data is the response's data field, and the message is always null
                // here.
                Success(message, null)
            } else {
                Error(getErrorMessage(response))
            }
        } catch (e: IOException) {
            Error(getErrorMessage(e))
        }
    }

    suspend fun editProfile(
        name: String, phone: String, email: String, avatar: String?, referralCode: String?,
        slogan: String?, longitude: Double?, latitude: Double?, address: String?
    ): ApiResult<User> {
        return try {
            // The avatar is resized and encoded only when a path is given; a null avatar is sent
            // as null.
            val avt = if (avatar != null) ImageUtils.encode(ImageUtils.resize(avatar)) else null
            // An empty referral code becomes null, so "" and null reach the request the same way.
            val ref = if (referralCode != null && !referralCode.isEmpty()) referralCode else null
            val response = api.updateProfile(
                EditProfileReq(
                    name, phone, email, avt, ref, slogan, longitude, latitude, address
                )
            )
            if (isSuccess(response)) {
                val body: UserResponse? = response.body()
                val responseUser = body?.data
                // The submitted phone becomes the temp phone even when it is unchanged.
                saveTempPhone(phone)
                // A response without data leaves the previously cached user in place.
                if (responseUser != null) {
                    session.put("USER", responseUser)
                }
                Success(responseUser, null)
            } else {
                Error(getErrorMessage(response))
            }
        } catch (e: IOException) {
            Error(getErrorMessage(e))
        }
    }

    suspend fun setStatus(status: String): ApiResult<Any> {
        return try {
            val response = api.updateStoreStatus(status)
            if (isSuccess(response)) {
                val body: EmptyResponse? = response.body()
                // Updates the cached copy locally, not from the response. If no user is cached, or
                // it has no store, nothing changes, but saveUser still runs with that value.
                val user = user
                val store = user?.store
                if (store != null) {
                    store.openStatus = status
                }
                saveUser(user)
                Success(null, body?.message)
            } else {
                Error(getErrorMessage(response))
            }
        } catch (e: IOException) {
            Error(getErrorMessage(e))
        }
    }

    /**
     * Success carries no user; callers read the cached user property afterwards. A response with
     * null data is saved as null, replacing the cached user.
     */
    suspend fun fetchUser(): ApiResult<User> {
        return try {
            val response = api.getProfile()
            if (isSuccess(response)) {
                val body: UserResponse? = response.body()
                saveUser(body?.data)
                Success(null, null)
            } else {
                Error(getErrorMessage(response))
            }
        } catch (e: IOException) {
            Error(getErrorMessage(e))
        }
    }
}
