/*
 * Extensions that play SVGA animations and fill their dynamic slots. Both play functions treat the
 * name as an asset path unless it parses as an HTTP URL. A URL is fetched inside a network
 * coroutine scope into the app cache directory, then decoded from that file, and the scope is
 * cancelled when the view detaches from its window. The parsed entity is wrapped with the optional
 * dynamic entity and started. The two SVGADynamicEntity helpers supply a bitmap loaded by Glide,
 * or scrolling text drawn each frame, for a given key.
 */
package com.example.obs.player.utils

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.view.View

import com.drake.engine.utils.dp
import com.drake.net.Get
import com.drake.net.utils.scopeNet
import com.example.obs.player.base.App
import com.example.obs.player.component.net.HttpFlags
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.drake.logcat.LogCat

import kotlinx.coroutines.CompletableDeferred

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

import java.io.File
import java.net.MalformedURLException
import java.net.URL

import kotlin.math.abs
import kotlin.math.min

/**
 * svg動畫
 */
@JvmOverloads
fun SVGAImageView.playAnimation(
    name: String,
    dynamicEntity: SVGADynamicEntity? = null,
    onComplete: ((SVGAVideoEntity) -> Unit)? = null
){
    val callback = object : SVGAParser.ParseCompletion{
        override fun onComplete(videoItem: SVGAVideoEntity) {
            val drawable = SVGADrawable(videoItem, dynamicEntity ?: SVGADynamicEntity())
            // Clear mode empties the view once playback stops.
            fillMode = SVGAImageView.FillMode.Clear
            onComplete?.invoke(videoItem)
            setImageDrawable(drawable)
            startAnimation()
        }
        override fun onError() {}
    }
    // Only http/https strings parse here, so a name such as "gift/rose.svga" is decoded from
    // assets.
    if (name.toHttpUrlOrNull() == null) {
        SVGAParser(context).decodeFromAssets(name, callback)
    } else {
        try {
            val scope = scopeNet {
                val cacheDir = context.cacheDir
                // The cache file is keyed only by the text after the last "/", so any URL ending
                // in the same name reuses that file, and an existing file is used without any
                // freshness check.
                val fileName = name.substringAfterLast("/")
                var cachedFile = File(cacheDir, fileName)
                if (!cachedFile.exists()) {
                    // Downloads only on a cache miss, writing the file into the cache directory.
                    cachedFile = Get<File>(name, HttpFlags.ORIGINAL) {
                        setDownloadDir(context.cacheDir)
                    }.await()
                }
                // The file name is also passed to the parser as its cache key.
                SVGAParser(context).decodeFromInputStream(
                    cachedFile.inputStream(),
                    fileName, callback, true
                )
            }
            // Cancelling on detach stops a pending download or decode for a view that has left the
            // window. Reattaching does not restart it, and each call adds another listener.
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                }

                override fun onViewDetachedFromWindow(v: View) {
                    scope.cancel()
                }
            })
        } catch (e: MalformedURLException) {
        }
    }
}

/**
 * 播放動畫，等待動畫播放完畢 (僅限循環次數為1的動畫)
 */
suspend fun SVGAImageView.playAnimationAwait(
    name: String,
    dynamicEntity: SVGADynamicEntity? = null,
    onComplete: ((SVGAVideoEntity) -> Unit)? = null
){
    // Completes with true when playback finishes and with false on a parse error or scope failure.
    // The caller stays suspended until one of these happens.
    val deferred = CompletableDeferred<Boolean>()
    // Replaces any SVGACallback already set on the view.
    callback = object : SVGACallback{
        override fun onPause() {}
        override fun onFinished() {
            deferred.complete(true)
        }
        override fun onRepeat() {}
        override fun onStep(frame: Int, percentage: Double) {}
    }
    val callback = object : SVGAParser.ParseCompletion{
        override fun onComplete(videoItem: SVGAVideoEntity) {
            val drawable = SVGADrawable(videoItem, dynamicEntity ?: SVGADynamicEntity())
            onComplete?.invoke(videoItem)
            setImageDrawable(drawable)
            fillMode = SVGAImageView.FillMode.Clear
            startAnimation()
        }

        override fun onError() {
            deferred.complete(false)
        }

    }
    if (name.toHttpUrlOrNull() == null) {
        SVGAParser(context).decodeFromAssets(name, callback)
    } else {
        try {
            val scope = scopeNet {
                val cacheDir = context.cacheDir
                val fileName = name.substringAfterLast("/")
                var cachedFile = File(cacheDir, fileName)
                if (!cachedFile.exists()) {
                    cachedFile = Get<File>(name, HttpFlags.ORIGINAL) {
                        setDownloadDir(context.cacheDir)
                    }.await()
                }
                SVGAParser(context).decodeFromInputStream(
                    cachedFile.inputStream(),
                    fileName, callback, false
                )
            }.finally { cause ->
                if (cause != null)
                    // A non-null cause means the scope failed or was cancelled, for example by the
                    // detach listener below. Completing here resumes the waiting caller instead of
                    // leaving it suspended.
                    deferred.complete(false)
            }
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                }

                override fun onViewDetachedFromWindow(v: View) {
                    scope.cancel()
                }
            })
        } catch (e: MalformedURLException) {
        }
    }
    // The Boolean result is dropped, so callers only learn that the wait has ended.
    deferred.await()
}

/**
 * 設置動畫圖片
 */
fun SVGADynamicEntity.setDynamicImageCatch(url: String, forKey: String) {
    try {
        // A malformed string throws here and falls to the catch block, so Glide is never asked to
        // load it.
        URL(url) // URL格式有效
        Glide.with(App.application).apply {
            asBitmap()
                .load(url)
                .into(object : CustomTarget<Bitmap>() {
                    // Glide delivers the bitmap asynchronously, so the image is attached under
                    // forKey after this function has returned.
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        val res = resource
                        setDynamicImage(res, forKey)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }
                })
        }
    } catch (e: Exception) {
        LogCat.d("(SVGAUtils.kt:237)    動畫地址錯誤 url = $url")
    }
}

/**
 * SVG動畫添加文字效果
 */
fun SVGADynamicEntity.setMarqueeSpan(text: CharSequence, key: String, startOffset: Int = 100, offsetSpeed: Int = 5){
    val textPain = TextPaint()
    var textLength = 0
    var _staticLayout: StaticLayout? = null
    // The text's x position. It starts at startOffset and decreases by offsetSpeed on every drawn
    // frame while the text scrolls.
    var _offset = startOffset
    var paddingOffset = 16.dp
    setDynamicDrawerSized({ canvas, _, width, height ->
        var isMarquee = true
        // Paint and layout are built on the first draw, when the slot height is first known, and
        // are reused afterwards.
        if (_staticLayout == null) {
            // Text is 90% of the slot height, capped at 10.dp. Example: height 20 gives 18,
            // unless the cap is smaller.
            textPain.textSize = min(height * 0.9f, 10.dp.toFloat())
            textPain.isAntiAlias = true
            textPain.color = Color.WHITE
            textPain.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            textLength = textPain.measureText(text.toString()).toInt()
            // Using the measured text width as the layout width keeps the text on one line.
            _staticLayout = StaticLayout(text, textPain, textLength, Layout.Alignment.ALIGN_NORMAL, 0f, 0f, false)
        }
        // Text scrolls only when it is wider than the slot minus the padding. With width 200,
        // padding 48 and text 120, it stays fixed at x = 0.
        if (textLength <= width - paddingOffset) {
            isMarquee = false
        }
        canvas.save()
        // Once the text has fully left on the left side, it restarts at the right edge. With
        // textLength 120, an offset of -125 resets to the width.
        if (_offset <= 0 && abs(_offset) > textLength) {
            _offset = width
        }
        canvas.clipRect(RectF(0f, 0f, width.toFloat(), height.toFloat()))
        // Centres the font's line height vertically: with height 30 and a line height of 24, the
        // shift is 3.
        val height1 = textPain.fontMetricsInt.descent - textPain.fontMetricsInt.ascent
        if (isMarquee) {
            canvas.translate(_offset.toFloat(), (height - height1) / 2f)
        } else {
            canvas.translate(0f, (height - height1) / 2f)
        }
        _staticLayout?.draw(canvas)
        canvas.restore()
        if (isMarquee) {
            _offset -= offsetSpeed
        }
        false
    }, key)
}
