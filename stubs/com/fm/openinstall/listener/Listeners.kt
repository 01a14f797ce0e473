// Stands in for OpenInstall's listeners (vendor jar); a plain stand-in.
package com.fm.openinstall.listener

import com.fm.openinstall.model.AppData
import com.fm.openinstall.model.Error

abstract class AppWakeUpAdapter {
    abstract fun onWakeUp(appData: AppData)
}

fun interface AppInstallListener {
    fun onInstallFinish(appData: AppData?, error: Error?)
}
