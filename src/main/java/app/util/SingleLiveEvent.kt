package app.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData that delivers each value it is given once: an observer that starts observing later
 * (for example after a rotation) does not get the last value again. With several observers only
 * one of them receives each value.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {
    /** Set when a value is given, cleared by the first observer that receives it. */
    @JvmField
    val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) {
                // compareAndSet lets only the first observer through for each value.
                observer.onChanged(value)
            }
        }
    }

    override fun setValue(value: T?) {
        // Set before dispatch so the wrapped observers see a pending value.
        pending.set(true)
        super.setValue(value)
    }

    /** Gives the value on the main thread, now. */
    fun call(value: T?) {
        setValue(value)
    }

    /** Gives the value from any thread; it is delivered on the main thread. */
    fun post(value: T?) {
        // postValue ends in setValue on the main thread, which sets pending there.
        postValue(value)
    }
}
