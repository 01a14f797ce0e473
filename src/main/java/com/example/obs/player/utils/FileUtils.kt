package com.example.obs.player.utils

import android.content.res.AssetManager

object FileUtils {
    /** Whether [fileName] is in the assets folder [dir] (a null AssetManager has none). */
    fun checkAssetFileExists(assets: AssetManager?, dir: String, fileName: String): Boolean =
        assets?.list(dir)?.contains(fileName) == true
}
