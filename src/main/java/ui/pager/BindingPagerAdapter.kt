/*
 * Backs a ViewPager with one data-bound view per item: instantiateItem inflates layoutId, binds
 * the item, its position and a click handler, and returns the root view as the page key, which
 * destroyItem removes and isViewFromObject compares.
 */
package ui.pager

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter

class BindingPagerAdapter(
    var items: List<*>?,
    @LayoutRes
    val layoutId: Int) : PagerAdapter() {

    /**
     * ItemHandler's onClick calls this with the clicked view and position; by default it does
     * nothing.
     */
    var onBind: (View, Int) -> Unit = { _, _ -> }
    var inflater: LayoutInflater? = null
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // attachToParent is false because the root is added by hand below; a null inflater falls
        // back to the container's context.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater ?: LayoutInflater.from(container.context),layoutId,container,false, null)
        // Generated data-binding variable ids: 2 = item, 4 = position, 3 = handler
        binding.setVariable(2, items?.get(position))
        binding.setVariable(4, position)
        binding.setVariable(3,ItemHandler())
        container.addView(binding.root)
        return binding.root
    }
    override fun destroyItem(container: ViewGroup, position: Int, value: Any) {
        container.removeView(value as View)
    }

    override fun getCount(): Int {
        // A null list gives zero pages.
        return items?.size ?: 0
    }

    override fun isViewFromObject(view: View, value: Any): Boolean {
        return view == value as View
    }

    inner class ItemHandler {
        fun onClick(view: View, position: Int) = onBind(view, position)
    }
}
