package com.example.obs.player.component.data

import java.io.File
import java.util.zip.ZipInputStream

/** Downloaded content packages: unzipping and reading their JSON. */
object FileManager {
    /** Unzips the archive into the folder "<zipPath>.dir" and returns that folder's path. */
    fun UnZipFolder(zipPath: String): String {
        val dir = File("$zipPath.dir").apply { deleteRecursively(); mkdirs() }
        ZipInputStream(File(zipPath).inputStream()).use { zip ->
            generateSequence { zip.nextEntry }.forEach { entry ->
                val out = File(dir, entry.name)
                require(out.canonicalPath.startsWith(dir.canonicalPath + File.separator)) { entry.name }
                if (entry.isDirectory) out.mkdirs()
                else out.apply { parentFile?.mkdirs() }.outputStream().use { zip.copyTo(it) }
            }
        }
        return dir.path
    }

    /** The text of the first .json file under the folder. */
    fun getJson(folder: String): String =
        File(folder).walk().sorted().first { it.isFile && it.extension == "json" }.readText()
}
