// Stands in for ClearScreenHelper's FrameRootView (yellow5a5.clearscreenhelper, a modified local copy): the live-room root.
package yellow5a5.clearscreenhelper.View

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class FrameRootView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /** Moves the overlay (every child above the first, the video layer) by [offsetX]; -width clears the screen. */
    fun translateChild(offsetX: Int) {
        for (i in 1 until childCount) getChildAt(i).translationX = offsetX.toFloat()
    }
}
