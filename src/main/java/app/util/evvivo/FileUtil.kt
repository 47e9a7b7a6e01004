/*
 * Extracts zip archives with zip4j and deletes files and directory trees. `unzip` deletes the
 * archive once extraction succeeds. `deleteDirectory` recurses through subdirectories, using
 * `deleteFile` for plain files, and removes the directory last. Failures are logged and returned
 * as false rather than thrown.
 */
package app.util.evvivo

import app.log.Logger2

import java.io.File

import net.lingala.zip4j.core.ZipFile

object FileUtil {
    const val TAG = "EvvivoFileUtil"
    /**
     * unZip
     */
    fun unzip(unZipFile: File, outputDir: String?, charsetName: String?): Boolean {
        if (outputDir.isNullOrEmpty()) {
            return false
        }
        return try {
            val outputDirFile = File(outputDir)
            // `File.delete` removes only an empty directory, so extraction may write into an
            // existing, non-empty one.
            if (outputDirFile.exists() && outputDirFile.isDirectory) {
                outputDirFile.delete()
            }
            ZipFile(unZipFile).apply {
                // setFileNameCharset is called only when a non-empty charset name is given.
                if (!charsetName.isNullOrEmpty()) {
                    setFileNameCharset(charsetName)
                }
            }.extractAll(outputDir)
            // The archive is removed only after `extractAll` returns. On any exception it stays,
            // and the method returns false.
            unZipFile.delete()
            true
        } catch (e: Exception) {
            Logger2.warn(TAG, "unZip patch zip file failed.", e)
            false
        }
    }

    private fun deleteFile(fileName: String?): Boolean {
        val file = File(fileName)
        if (file.isFile && file.exists()) {
            try {
                // The file is renamed to its path plus the current millisecond count before
                // deletion, then the renamed file is deleted. If the rename fails, `toBeDeleted`
                // does not exist and nothing is removed.
                val newFileName = file.absolutePath + System.currentTimeMillis()
                val toBeDeleted = File(newFileName)
                file.renameTo(toBeDeleted)
                toBeDeleted.delete()
            } catch (e: Exception) {
                file.delete()
            }
            // True means only that a plain file existed; the result of `delete` is not checked.
            return true
        }
        return false
    }

    fun deleteDirectory(path: String?): Boolean {
        if (path.isNullOrEmpty()) {
            return false
        }
        try {
            // Ensures a trailing separator, e.g. "cache/evvivo" becomes "cache/evvivo/".
            val newPath = if (!path.endsWith(File.separator)) {
                path + File.separator
            } else {
                path
            }
            val dirFile: File = File(newPath)
            if (!dirFile.exists() || !dirFile.isDirectory) {
                return false
            }
            var flag = true
            // `listFiles` returns null on an I/O error, which is treated the same as an empty
            // directory.
            val files: Array<File>? = dirFile.listFiles()
            if (files != null) {
                for (file in files) {
                    if (file.isFile) {
                        flag = deleteFile(file.absolutePath)
                        // The first failing entry stops the walk, and the remaining entries are
                        // left in place.
                        if (!flag) {
                            break
                        }
                    } else {
                        flag = deleteDirectory(file.absolutePath)
                        if (!flag) {
                            break
                        }
                    }
                }
            }
            return if (!flag) {
                false
            } else {
                // The directory itself is deleted last, once all its children have been handled,
                // because `File.delete` fails on a non-empty directory.
                dirFile.delete()
            }
        } catch (e: Exception) {
            Logger2.warn(
                TAG,
                "deleteDirectory($path), ${e.message}"
            )
            return false
        }
    }
}
