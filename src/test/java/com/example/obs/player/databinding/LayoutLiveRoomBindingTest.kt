/*
 * Exercises the generated data binding for layout_live_room and the app's DataBinderMapperImpl
 * under Robolectric. The first test builds the binding by hand from an inflated root. The second
 * lets DataBindingUtil pick the layout variant by screen density. The third checks that the mapper
 * binds a plain layout and refuses a view whose tag names another layout.
 */
package com.example.obs.player.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.example.obs.player.BR
import com.example.obs.player.DataBinderMapperImpl
import com.example.obs.player.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LayoutLiveRoomBindingTest {
    private val inflater get() = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun bindsViewsAndHidesTreasureBoxWithoutViewModel() {
        val root = inflater.inflate(R.layout.layout_live_room, null)
        val binding = LayoutLiveRoomBindingImpl(null, root)
        // Constructing the binding wires its fields to the views inside the root and registers
        // itself on the root, which is why getBinding returns this same object.
        assertSame(root, binding.sampleClearRootLayout)
        assertSame(root.findViewById<View>(R.id.tv_pk_in_top_title), binding.tvPkInTopTitle)
        assertSame(root.findViewById<View>(R.id.headPortrait), binding.headPortrait)
        assertNull(binding.name.tag)
        assertSame(binding, DataBindingUtil.getBinding(root))
        // setVariable returns true only for a variable this layout declares, so viewModel is
        // accepted and BR.v is refused.
        assertTrue(binding.setVariable(BR.viewModel, null))
        assertFalse(binding.setVariable(BR.v, null))
        // Until executePendingBindings runs, the treasure box keeps the visibility from the layout
        // XML. With a null viewModel the binding then sets it to GONE and clears the pending flag.
        assertEquals(View.VISIBLE, binding.imgTreasureBox.visibility)
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.imgTreasureBox.visibility)
        assertFalse(binding.hasPendingBindings())
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun mapperPicksTheXhdpiVariant() {
        val binding = DataBindingUtil.inflate<LayoutLiveRoomBinding>(inflater, R.layout.layout_live_room, null, false)
        assertTrue(binding is LayoutLiveRoomBindingXhdpiImpl)
    }

    @Test
    fun mapperBindsPlainLayoutsAndRejectsForeignTags() {
        val binding = DataBindingUtil.inflate<DialogTipBinding>(inflater, R.layout.dialog_tip, null, false)
        assertTrue(binding is DialogTipBindingImpl)
        assertSame(binding, DataBindingUtil.getBinding(binding.root))
        // The view's tag names a layout other than dialog_tip, so getDataBinder throws
        // IllegalArgumentException instead of binding it.
        val foreign = View(RuntimeEnvironment.getApplication()).apply { tag = "layout/activity_splash_0" }
        assertThrows(IllegalArgumentException::class.java) {
            DataBinderMapperImpl().getDataBinder(null, foreign, R.layout.dialog_tip)
        }
    }
}
