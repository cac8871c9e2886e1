package app.util

import androidx.databinding.Observable

/** Runs [block] each time the field changes. */
fun Observable.observe(block: () -> Unit) {
    // The callback is never removed, so block runs for as long as the field lives.
    addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            block()
        }
    })
}

/** Replaces the list's contents with [items] (a null list empties it). */
infix fun <T> MutableList<T>.replaceWith(items: List<T>?) {
    // Clears first, so passing this same list as items leaves it empty.
    clear()
    if (items != null) addAll(items)
}

/** [observe] for Java callers. */
object ListObserver {
    @JvmStatic
    fun observe(field: Observable, block: () -> Unit) = field.observe(block)
}
