// Stand-in for drake Net's com.drake.net.utils file helpers.
package com.drake.net.utils

import java.io.File
import okio.ByteString.Companion.toByteString

/** Hex MD5 of the file's bytes, null if it can't be read. */
fun File.md5(): String? = runCatching { readBytes().toByteString().md5().hex() }.getOrNull()
