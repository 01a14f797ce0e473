/*
 * Makes the classic footer's static texts reachable by name on MyFooter, through its companion.
 */
package com.example.obs.player.ui.widget.listView

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.footer.ClassicsFooter

/** The lists' load-more footer: SmartRefresh's classic footer, its texts set by App from the language resource. */
class MyFooter @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ClassicsFooter(context, attrs) {
    companion object {
        /**
         * Each property delegates to ClassicsFooter's static field of the same name. Reading or
         * writing it therefore uses the one value shared by all ClassicsFooter instances, MyFooter
         * included.
         */
        var REFRESH_FOOTER_PULLING by ClassicsFooter::REFRESH_FOOTER_PULLING
        var REFRESH_FOOTER_RELEASE by ClassicsFooter::REFRESH_FOOTER_RELEASE
        var REFRESH_FOOTER_LOADING by ClassicsFooter::REFRESH_FOOTER_LOADING
        var REFRESH_FOOTER_REFRESHING by ClassicsFooter::REFRESH_FOOTER_REFRESHING
        var REFRESH_FOOTER_FINISH by ClassicsFooter::REFRESH_FOOTER_FINISH
        var REFRESH_FOOTER_FAILED by ClassicsFooter::REFRESH_FOOTER_FAILED
        var REFRESH_FOOTER_NOTHING by ClassicsFooter::REFRESH_FOOTER_NOTHING
    }
}
