// Stands in for Drake Engine's density utils (com.drake.engine.utils): dp to px on the app's display metrics.
package com.drake.engine.utils

import android.util.TypedValue
import com.drake.engine.base.app

val Number.dp: Int
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), app.resources.displayMetrics).toInt()
