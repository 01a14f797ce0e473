// Stands in for OpenInstall's models (vendor jar); a plain stand-in.
package com.fm.openinstall.model

class AppData(val channel: String = "", val data: String = "")

class Error
