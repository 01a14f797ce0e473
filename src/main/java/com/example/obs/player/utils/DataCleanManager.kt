/*
 * Clears the app's caches: it empties the cache directory, resets the stored screen-lock list to
 * an empty JSON array, and clears Glide's disk cache on a background thread.
 */
package com.example.obs.player.utils

import android.content.Context
import com.bumptech.glide.Glide
import com.example.obs.player.base.App
import com.tencent.mmkv.MMKV
import java.io.File
import kotlin.concurrent.thread

/**
 * desc:清理缓存
 */
object DataCleanManager {

    private fun deleteDir(dir: File) {
        if (!dir.exists())
            return
        val files = dir.listFiles() ?: return
        for (file in files) {
            if (file.isDirectory) {
                deleteDir(file)
                // Children are emptied first because File.delete removes only empty directories;
                // the top directory passed in is itself kept.
                file.delete()
            } else {
                file.delete()
            }
        }
    }

    /**
     * 清除本应用内部缓存cache
     */
    fun cleanApplicationData(context: Context) {
        deleteDir(context.cacheDir)
        MMKV.defaultMMKV()?.putString("app_screen_lock", "[]")
        thread {
            Glide.get(App.application).clearDiskCache()
        }
    }
}
