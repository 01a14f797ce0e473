// Stands in for the OpenInstall SDK (vendor jar); a plain stand-in: no wake-up data, an empty install answer.
package com.fm.openinstall

import android.content.Context
import android.content.Intent
import com.fm.openinstall.listener.AppInstallListener
import com.fm.openinstall.listener.AppWakeUpAdapter
import com.fm.openinstall.model.AppData

object OpenInstall {
    @JvmStatic fun init(context: Context) {}
    @JvmStatic fun getWakeUp(intent: Intent?, adapter: AppWakeUpAdapter?) {}
    @JvmStatic fun getInstall(listener: AppInstallListener) = listener.onInstallFinish(AppData(), null)
}
