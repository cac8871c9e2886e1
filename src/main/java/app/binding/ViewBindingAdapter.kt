/*
 * Static binding adapters that data-bound layouts, and binding classes such as
 * DialogPickVoucherBinding, call to push view-model values into views. Most set one view property
 * directly. loadImage is the only one with shared state: it fetches a bitmap on a background
 * thread and uses the per-view URL map to keep only the latest request's result. The methods
 * without a binding annotation are plain aliases that forward to an annotated adapter; code can
 * call them, but no layout attribute maps to them.
 */
package app.binding

import android.graphics.BitmapFactory
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.InputType
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.io.IOException
import java.net.URL
import java.util.WeakHashMap
import kotlin.concurrent.thread

/**
 * The binding adapters the data-bound layouts call: visibility, flipper pages, images from a URL or file,
 * list adapters and dividers, rating, and text styles.
 */
object ViewBindingAdapter {

    // the last URL asked for each view, so a slow earlier load does not overwrite a later one
    private val imageUrls = WeakHashMap<ImageView, String>()

    @JvmStatic
    @BindingAdapter("visible")
    fun setVisible(view: View, visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("displayedChild")
    fun setDisplayedChild(flipper: ViewFlipper, index: Int) {
        // Skips the call when that page is already shown, so a rebind with an unchanged index
        // leaves the flipper alone.
        if (flipper.displayedChild != index) {
            flipper.displayedChild = index
        }
    }

    @JvmStatic
    @BindingAdapter("imageUrl")
    fun loadImage(view: ImageView, url: String?) {
        // Recorded first, even for null or empty, so a load still running for an earlier URL sees
        // that it is stale.
        imageUrls[view] = url
        if (url.isNullOrEmpty()) {
            view.setImageDrawable(null)
            return
        }
        // Decoding runs off the UI thread. As a daemon, the thread does not hold up JVM shutdown.
        thread(isDaemon = true) {
            val bitmap = try {
                // a picked photo is a file path, the server's images are URLs
                (if (url.startsWith("/")) File(url).inputStream() else URL(url).openStream()).use { BitmapFactory.decodeStream(it) }
            } catch (e: IOException) {
                // A read failure leaves the bitmap null, as does data BitmapFactory cannot decode,
                // so the view keeps whatever it showed before.
                null
            }
            view.post {
                // Runs on the UI thread and shows the result only if this URL is still the view's
                // latest. E.g. loads for A and then B, with A finishing last: the map holds B, so
                // A's bitmap is dropped.
                if (bitmap != null && imageUrls[view] == url) view.setImageBitmap(bitmap)
            }
        }
    }

    /**
     * Code-only alias of loadImage, with the same behaviour; setImage below is another.
     */
    @JvmStatic
    fun setImageUrl(view: ImageView, url: String?) = loadImage(view, url)

    @JvmStatic
    fun setImage(view: ImageView, url: String?) = loadImage(view, url)

    @JvmStatic
    @BindingAdapter("adapter", "vertical")
    fun setAdapter(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>?, vertical: Boolean) {
        val orientation = if (vertical) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL
        // A fresh LinearLayoutManager replaces any earlier one on every call. reverseLayout is
        // false, so items run top-down or start-to-end.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, orientation, false)
        recyclerView.adapter = adapter
    }

    @JvmStatic
    @BindingAdapter("gridAdapter", "spanCount", "vertical")
    fun setGridAdapter(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>?, spanCount: Int, vertical: Boolean) {
        val orientation = if (vertical) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL
        // spanCount is the number of columns when vertical and the number of rows when horizontal.
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, spanCount, orientation, false)
        recyclerView.adapter = adapter
    }

    @JvmStatic
    @BindingAdapter("divider")
    fun setDivider(recyclerView: RecyclerView, drawable: Drawable?) {
        // Always a vertical divider between rows, whatever the layout manager. A null drawable
        // keeps the decoration's default divider.
        val decoration = DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL)
        if (drawable != null) decoration.setDrawable(drawable)
        // Each call attaches one more decoration alongside any added before.
        recyclerView.addItemDecoration(decoration)
    }

    /**
     * setDecorator, setItemDecoration and setBackground are all code-only aliases that add a
     * divider.
     */
    @JvmStatic
    fun setDecorator(recyclerView: RecyclerView, drawable: Drawable?) = setDivider(recyclerView, drawable)

    @JvmStatic
    fun setItemDecoration(recyclerView: RecyclerView, drawable: Drawable?) = setDivider(recyclerView, drawable)

    @JvmStatic
    fun setBackground(recyclerView: RecyclerView, drawable: Drawable?) = setDivider(recyclerView, drawable)

    @JvmStatic
    @BindingAdapter("rating")
    fun setRating(ratingBar: RatingBar, rating: Number?) {
        // Any Number is converted to float, e.g. Int 4 becomes 4.0f; null resets the rating to 0.
        ratingBar.rating = rating?.toFloat() ?: 0f
    }

    @JvmStatic
    @BindingAdapter("enabled")
    fun setEnabled(view: View, enabled: Boolean) {
        view.isEnabled = enabled
    }

    @JvmStatic
    @BindingAdapter("strikeThrough")
    fun setStrikeThrough(view: TextView, strikeThrough: Boolean) {
        view.paintFlags = if (strikeThrough) {
            // OR turns the strike bit on, and AND with its inverse turns only that bit off,
            // keeping the other paint flags.
            view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            view.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
    }

    @JvmStatic
    fun setState(view: TextView, strikeThrough: Boolean) = setStrikeThrough(view, strikeThrough)

    @JvmStatic
    fun applyState(view: TextView, strikeThrough: Boolean) = setStrikeThrough(view, strikeThrough)

    @JvmStatic
    @BindingAdapter("numeric")
    fun setNumeric(view: TextView, numeric: Boolean) {
        // Replaces the whole input type, so any variation flags set earlier are dropped.
        view.inputType = if (numeric) InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_TEXT
    }
}
