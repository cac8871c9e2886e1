package app.databinding

import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.eltemex.app.DataBinderMapperImpl
import com.eltemex.app.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/**
 * Issue 4: every layout that the app's mapper knows inflates through DataBindingUtil into its binding
 * class (a missing tag or a view of another type than the binding expects fails it).
 */
@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest {

    @Test
    fun everyMappedLayoutInflatesIntoItsBinding() {
        // The nested graphs' first screens come up with the layouts that host them, and talk to the server.
        val server = ApiServer.start(0)
        // Set before the activity starts, so the screens that come up with the layouts call this
        // server.
        System.setProperty("eltemex.apiEndpoint", server.baseUrl())
        // In the app's own host: the screens that come up inside these layouts look up its graph.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Only supplies layout params; inflate does not attach to it.
        val parent = FrameLayout(activity)
        // Its keys are the layout ids the app's data binding mapper knows.
        val layouts = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP
        val failed = mutableListOf<String>()
        for (i in 0 until layouts.size()) {
            val layout = layouts.keyAt(i)
            val name = activity.resources.getResourceEntryName(layout)
            try {
                val binding: ViewDataBinding = DataBindingUtil.inflate(activity.layoutInflater, layout, parent, false)
                // A root tag, when present, must be one written by data binding, starting
                // "layout/".
                assertTrue(name, binding.root.tag == null || binding.root.tag.toString().startsWith("layout/"))
            } catch (e: Throwable) {
                // Failures are collected, not thrown, so one run lists every broken layout with
                // its exception and innermost cause.
                failed += "$name: $e ${generateSequence(e) { it.cause }.last()}"
            }
        }
        // Adding or removing a data binding layout changes this count.
        assertEquals(102, layouts.size())
        server.stop()
        System.clearProperty("eltemex.apiEndpoint")
        // Comparing the joined list with "" prints every failure in the assertion message.
        assertEquals("", failed.joinToString("\n"))
    }
}
