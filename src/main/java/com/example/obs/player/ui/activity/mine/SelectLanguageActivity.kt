/*
 * Lets the user pick an app language from a server-provided list and apply it by restarting the
 * app. initData loads the list through a refreshing state view, stores it with Language.set, shows
 * it in a single-select list and pre-checks the current language. The title's right button opens a
 * confirmation dialog; its positive button saves the checked language, deletes a web view cache
 * directory and restarts the app.
 */
package com.example.obs.player.ui.activity.mine

import android.content.Context
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.logcat.logcat
import com.drake.net.Post
import com.drake.net.utils.scope
import com.example.obs.player.R
import com.example.obs.player.base.BasicActivity
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.databinding.ActivitySelectLanguageBinding
import com.example.obs.player.model.LanguageData
import com.example.obs.player.ui.dialog.base.dismiss
import com.example.obs.player.ui.dialog.base.tipDialog
import com.example.obs.player.utils.AppUtil
import com.example.obs.player.utils.Language
import com.example.obs.player.utils.languageString
import java.io.File

class SelectLanguageActivity:
    BasicActivity<ActivitySelectLanguageBinding>(R.layout.activity_select_language) {
    override fun initView() {
        binding.title.setRightTextListener {
            showTipDialog()
        }
        binding.rv.setup {
            singleMode = true
            addType<LanguageData>(R.layout.item_select_language)
            onClick(R.id.item, R.id.check) {
                // Clicking a row that is already checked does nothing, so a click can never clear
                // the single selection.
                if (!getModel<LanguageData>(position).isChecked) {
                    setChecked(layoutPosition, true)
                }
            }
            // Copies the adapter's checked state into the model and refreshes its binding so the
            // check mark redraws.
            onChecked { position, checked, _ ->
                val model = getModel<LanguageData>(position)
                model.isChecked = checked
                model.notifyChange()
            }
        }
    }

    override fun initData() {
        binding.state.onRefresh {
            scope {
                val data = Post<List<LanguageData>>("/membership-service/languages/v40-1/get").await()
                // This runs before the list is shown, so Language.get can later find the code of
                // whichever row gets checked.
                Language.set(data)
                binding.rv.setModels(data)
                // index is -1 when the current language's code is not in the list, and then no row
                // is pre-checked.
                val index = data.indexOfFirst {
                    AppConfig.getCurrentLanguage().code == it.code
                }
                if (index != -1 ) {
                    binding.rv.bindingAdapter.setChecked(index, true)
                }
            }
        }.showLoading()
    }

    private fun changeLanguageAndRestartApp() {
        // With singleMode there is at most one checked model; if none is checked, the method
        // returns without changing anything.
        val data = binding.rv.bindingAdapter.getCheckedModels<LanguageData>().getOrNull(0) ?: return
        AppConfig.setCurrentLanguage(Language.get(data.code))
        clearX5WebViewCachesCustom(requireActivity())
        AppUtil.restartApp()
    }

    private fun clearX5WebViewCachesCustom(context: Context) {
        try {
            val dataDir =
                packageManager.getPackageInfo(context.packageName, 0).applicationInfo.dataDir
            deleteFile(File("$dataDir/app_x5webview_com.example.player.client:remoteWeb"))
        } catch (e: Exception) {
            e.logcat()
            e.suppressed
        }
    }

    /**
     * Children are deleted first because a directory must be empty before it can be deleted; the
     * result reflects only the top-level file.
     */
    fun deleteFile(file: File): Boolean {
        if (!file.exists()) {
            return false
        }
        if (file.isDirectory) {
            for (child in file.listFiles()) {
                deleteFile(child)
            }
        }
        return file.delete()
    }

    private fun showTipDialog() {
        tipDialog {
            message.text = languageString("setting.language.switch.msg")
            positive.setOnClickListener {
                dismiss()
                changeLanguageAndRestartApp()// 重启应用
            }

        }
    }
}
