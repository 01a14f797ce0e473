/*
 * Loads string and drawable resources by name from a separately stored resource APK, falling back
 * to the app's own resources. initialize builds a Resources object over the APK through a
 * reflective AssetManager and records the archive's package name. getString and getDrawable read
 * from that package only while the package name is non-blank, so calling them before a successful
 * initialize always takes the fallback path.
 */
package com.example.obs.player.utils

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import com.drake.logcat.LogCat
import com.example.obs.player.base.App
import com.example.obs.player.constant.AppConfig
import java.io.File
import java.util.Locale

/**
 * 资源管理器, 在资源包加载成功后可以使用
 */
object ResourceUtils {

    /**
     * 保存资源包的路径
     */
    val filePath: String by lazy {
        // Computed once on first access, so App.application must already exist by then.
        App.application.getDir("dex", Context.MODE_PRIVATE).absolutePath + File.separator + "resource.apk"
    }

    /**
     * 使用反射机制加载资源
     */
    private lateinit var resources: Resources

    /**
     * 资源包的包名
     */
    private var packageName: String = ""

    /**
     * 删除资源包
     */
    @JvmStatic
    fun delete() {
        val res = File(filePath)
        if (res.exists()) {
            res.delete()
        }
    }

    /**
     * 判断资源包是否存在
     */
    @JvmStatic
    fun exists() = File(filePath).exists()

    /**
     * 初始化资源包, 需要传递使用的语言
     */
    @JvmStatic
    fun initialize(locale: String) {
        val assetManager = AssetManager::class.java.newInstance()
        val addAssetPath = AssetManager::class.java.getMethod("addAssetPath", String::class.java)
        // Adds the downloaded APK as the only asset source for the new Resources.
        addAssetPath.invoke(assetManager, filePath)
        val resource = App.application.resources
        val configuration = resource.configuration
        configuration.setLocale(Locale(locale))
        @Suppress("DEPRECATION")
        resources = Resources(
            assetManager, resource.displayMetrics, configuration
        )
        val packageArchiveInfo = App.application.packageManager.getPackageArchiveInfo(
            filePath, PackageManager.GET_ACTIVITIES
        )
        val archivePackageName: String? = packageArchiveInfo?.packageName
        // On failure packageName keeps its previous value, which is blank unless an earlier
        // initialize succeeded, so lookups go to the fallback.
        if (archivePackageName == null) {
            LogCat.w("资源加载失败, 资源包是否存在: ${File(filePath).exists()}")
            return
        }
        packageName = archivePackageName
    }

    @JvmStatic
    fun getString(id: String?): String {
        try {
            // A null or blank id returns an empty string and skips the fallback.
            if (id.isNullOrBlank()) return ""
            if (packageName.isBlank()) throw NoSuchElementException()
            if (AppConfig.getTST()) throw NoSuchElementException()
            val res = resources.getIdentifier(id, "string", packageName)
            return resources.getString(res)
        } catch (e: Exception) {
            // NoSuchElementException only signals a deliberate fallback, so it is not logged.
            if (e !is NoSuchElementException)
                LogCat.e(e)
            val resources = App.application.resources
            val curLocale = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                resources.configuration.locales.get(0)
            } else {
                @Suppress("DEPRECATION")
                resources.configuration.locale
            }
            // If the chosen language abbreviation is "en" while the current locale is "zh", the
            // app's configuration is switched to Locale("en") before the lookup.
            if (AppConfig.getCurrentLanguage().abbr != curLocale.language) {
                resources.configuration.setLocale(Locale(AppConfig.getCurrentLanguage().abbr))
                resources.updateConfiguration(resources.configuration, resources.displayMetrics)
            }
            val res = resources.getIdentifier(id, "string", App.application.packageName)
            // An unknown name gives id 0, so getString throws and the result becomes an empty
            // string.
            return kotlin.runCatching { resources.getString(res) }
                .getOrDefault("")
        }
    }

    @JvmStatic
    fun getDrawable(id: String?): Drawable {
        try {
            // A blank id yields an empty ColorDrawable.
            if (id.isNullOrBlank()) return ColorDrawable()
            if (packageName.isBlank()) throw NoSuchElementException()
            val res = resources.getIdentifier(id, "drawable", packageName)
            return resources.getDrawable(res)
        } catch (e: Exception) {
            if (e !is NoSuchElementException)
                LogCat.e(e)
            val res = App.application.resources.getIdentifier(id, "drawable", App.application.packageName)
            // Unlike getString, a missing fallback drawable is not caught, so the exception
            // reaches the caller.
            return App.application.resources.getDrawable(res)
        }

    }
}
