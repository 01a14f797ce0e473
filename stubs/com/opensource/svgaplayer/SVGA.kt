// Stands in for SVGAPlayer's parser, entities, drawable, callback and sound manager; a plain stand-in: nothing is parsed or drawn.
package com.opensource.svgaplayer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import java.io.InputStream

interface SVGACallback {
    fun onPause()
    fun onFinished()
    fun onRepeat()
    fun onStep(frame: Int, percentage: Double)
}

class SVGAVideoEntity

class SVGADynamicEntity {
    fun setDynamicImage(bitmap: Bitmap, forKey: String) {}
    fun setDynamicDrawerSized(drawer: (canvas: Canvas, frameIndex: Int, width: Int, height: Int) -> Boolean, forKey: String) {}
}

class SVGADrawable(videoItem: SVGAVideoEntity, dynamicItem: SVGADynamicEntity) : ColorDrawable()

class SVGAParser(context: Context) {
    interface ParseCompletion {
        fun onComplete(videoItem: SVGAVideoEntity)
        fun onError()
    }

    fun decodeFromAssets(name: String, callback: ParseCompletion?) {
        // No asset is read and onError never comes: any name, even a missing one, completes at
        // once with an empty entity, unlike SVGAParser, which parses the file.
        callback?.onComplete(SVGAVideoEntity())
    }

    fun decodeFromInputStream(inputStream: InputStream, cacheKey: String, callback: ParseCompletion?, closeInputStream: Boolean = false) {
        if (closeInputStream) inputStream.close()
        callback?.onComplete(SVGAVideoEntity())
    }
}

object SVGASoundManager {
    fun init() {}
}
