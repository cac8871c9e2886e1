/*
 * Turns ObservableList's detailed change callbacks into a single one: every override ignores
 * positions and counts and hands the whole list to the onChanged lambda.
 */
package app.binding

import androidx.databinding.ObservableList

/** Hands the whole list to [onChanged] after any change to it. */
class ListChangedCallback<T> : ObservableList.OnListChangedCallback<ObservableList<T>>() {
    /**
     * Handler run on each change. The default does nothing, so changes that arrive before a caller
     * assigns it are ignored.
     */
    var onChanged: (List<T>) -> Unit = {}

    override fun onChanged(sender: ObservableList<T>) = onChanged.invoke(sender)

    override fun onItemRangeChanged(sender: ObservableList<T>, positionStart: Int, itemCount: Int) =
        onChanged.invoke(sender)

    override fun onItemRangeInserted(sender: ObservableList<T>, positionStart: Int, itemCount: Int) =
        onChanged.invoke(sender)

    override fun onItemRangeMoved(sender: ObservableList<T>, fromPosition: Int, toPosition: Int, itemCount: Int) =
        onChanged.invoke(sender)

    override fun onItemRangeRemoved(sender: ObservableList<T>, positionStart: Int, itemCount: Int) =
        onChanged.invoke(sender)
}
