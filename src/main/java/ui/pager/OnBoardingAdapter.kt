/*
 * Builds each intro page in code, as a vertical column with the item's picture on top and its
 * title and subtitle centred below. instantiateItem adds the page to the container and returns the
 * page itself as the pager's key. That is why destroyItem can remove the key as a view, and why
 * isViewFromObject can compare the two with plain equality.
 */
package ui.pager

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import app.download.OnBoardingItem

/** Pages of the intro: a picture with a title and a subtitle under it. */
class OnBoardingAdapter(private val items: ArrayList<OnBoardingItem>) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = items[position]
        val context = container.context
        val page = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
        }
        // Height 0 with weight 1 gives the picture all the height the two text lines leave free.
        page.addView(ImageView(context).apply { setImageResource(item.image) },
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        page.addView(TextView(context).apply {
            text = item.title
            textSize = 20f
            gravity = Gravity.CENTER
        })
        page.addView(TextView(context).apply {
            text = item.subtitle
            gravity = Gravity.CENTER
        })
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, value: Any) {
        container.removeView(value as View)
    }

    override fun getCount(): Int = items.size

    override fun isViewFromObject(view: View, value: Any): Boolean = view == value
}
