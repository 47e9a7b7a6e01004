/*
 * Groups APK signature checks with file, directory and stream helpers. The signature checks hash
 * signature bytes with MD5 and compare the lowercase hex text, either against
 * EXPECTED_SIGNATURE_MD5 or against an installed package's signature. The delete helpers recurse:
 * deleteFile hands directories to deleteDirectory, which empties them through deleteContents
 * before removing the directory itself. Copying into a file runs copyToFileAndClose → copyToFile →
 * openOutputStream → openOutput, and then copyStreamCapped → copyStream → copyWithBufferSize →
 * copyWithBuffer.
 */
package app.crypto

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import app.bitmap.IoUtils as StreamCloser
import app.log.Logger2
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object FileUtils {
    /**
     * Lowercase hex MD5 that hasMatchingSignature accepts as a match.
     */
    const val EXPECTED_SIGNATURE_MD5 = "5f581f44702dfa19de6414a0146d1279"
    const val SECONDARY_MD5_HASH = "893b571bb2ed9154ba1ab307de83f104"
    const val EOF = -1

    private fun bytesToHex(bytes: ByteArray): String {
        val sb = StringBuffer()
        for (b in bytes) {
            // Bytes 0 to 15 give one hex digit, so a leading zero keeps every byte two characters
            // wide: 0x0a becomes "0a". Negative bytes such as -1 become "ff" after masking, with
            // no padding.
            if (b in 0..0xf) {
                sb.append("0")
            }
            sb.append(Integer.toHexString(b.toInt() and 0xff))
        }
        return sb.toString()
    }

    /**
     * True on the first signature whose MD5 hex equals EXPECTED_SIGNATURE_MD5. False for a null or
     * empty array, or when none match.
     */
    private fun hasMatchingSignature(signatures: Array<Signature>?): Boolean {
        if (signatures == null || signatures.isEmpty()) return false
        for (signature in signatures) {
            try {
                val md = MessageDigest.getInstance("MD5")
                md.update(signature.toByteArray())
                val digest = bytesToHex(md.digest())
                if (EXPECTED_SIGNATURE_MD5 == digest) return true
            } catch (e: NoSuchAlgorithmException) {
                Logger2.warn("checkSignaturesSame ${e.message}")
            }
        }
        Logger2.info("checkSignaturesSame end.")
        return false
    }

    private fun signatureToMd5(signature: Signature): String =
        toMd5Hex(signature.toByteArray())

    /**
     * Checks the target before opening it. An existing directory or an unwritable file throws, and
     * a missing file gets its parent directories created. append chooses between appending and
     * truncating.
     */
    @Throws(IOException::class)
    fun openOutput(file: File, append: Boolean): FileOutputStream {
        if (file.exists()) {
            if (file.isDirectory) {
                throw IOException("File '$file' exists but is a directory")
            }
            if (!file.canWrite()) {
                throw IOException("File '$file' cannot be written to")
            }
        } else {
            val parent = file.parentFile
            // mkdirs returns false when the directory already exists, so the isDirectory check
            // separates that case from a real failure.
            if (parent != null && !parent.mkdirs() && !parent.isDirectory) {
                throw IOException("Directory '$parent' could not be created")
            }
        }
        return FileOutputStream(file, append)
    }

    private fun listFilesOrThrow(directory: File): Array<File> {
        // These require checks throw IllegalArgumentException, not IOException, for a missing path
        // or a non-directory.
        require(directory.exists()) { "$directory does not exist" }
        require(directory.isDirectory) { "$directory is not a directory" }
        // listFiles returns null on an I/O error, which is turned here into an IOException.
        return directory.listFiles() ?: throw IOException("Failed to list contents of $directory")
    }

    /**
     * Uses the same two-digit hex encoding as bytesToHex. If MD5 is unavailable, it logs the error
     * instead of throwing.
     */
    @Suppress("MagicNumber")
    private fun toMd5Hex(bytes: ByteArray): String {
        val hexString = StringBuffer()
        try {
            val md: MessageDigest = MessageDigest.getInstance("MD5")
            md.reset()
            md.update(bytes)
            val mdbytes: ByteArray = md.digest()
            for (i in mdbytes.indices) {
                if (Integer.toHexString(0xFF and mdbytes[i].toInt()).length == 1) {
                    hexString.append("0")
                    hexString.append(Integer.toHexString(0xFF and mdbytes[i].toInt()))
                } else {
                    hexString.append(Integer.toHexString(0xFF and mdbytes[i].toInt()))
                }
            }
        } catch (e: NoSuchAlgorithmException) {
            Logger2.error(e, "encryptionMD5 error ${e.message}")
        }
        return hexString.toString()
    }

    /**
     * Accepts the archive at filePath in two ways: its signatures match EXPECTED_SIGNATURE_MD5, or
     * its first signature hashes the same as the first signature of the installed package appId.
     * Any exception ends in false, for example an unreadable archive, an uninstalled appId or an
     * empty signature array.
     */
    @Suppress("NestedBlockDepth")
    fun verifySignature(context: Context, filePath: String, appId: String): Boolean {
        Logger2.info("veritySignature start.")
        try {
            val pkgInfo =
                context.packageManager.getPackageArchiveInfo(filePath, PackageManager.GET_SIGNATURES)
            val apkSig = pkgInfo.signatures
            val isPass = hasMatchingSignature(apkSig)
            if (isPass) {
                return true
            } else {
                Logger2.warn("veritySignature strategy1 failed.")
            }
            val pkgInfo1 = context.packageManager.getPackageInfo(appId, PackageManager.GET_SIGNATURES)
            val pkgSig = pkgInfo1.signatures
            // Only element 0 of each array is compared; any further signatures are ignored.
            if (signatureToMd5(pkgSig[0]) == signatureToMd5(apkSig[0])) {
                return true
            } else {
                Logger2.warn("veritySignature strategy2 failed.")
            }
        } catch (e: Exception) {
            Logger2.error(e, "veritySignature error ${e.message}")
        }
        return false
    }

    /**
     * Throws FileNotFoundException for a missing path, unlike deleteDirectory, which returns
     * silently.
     */
    @Suppress("Deprecation")
    @Throws(IOException::class)
    fun deleteFile(file: File) {
        if (!file.exists()) {
            throw FileNotFoundException("File does not exist: $file")
        }
        if (file.isDirectory) {
            deleteDirectory(file)
        } else {
            if (!file.delete()) {
                throw IOException("Unable to delete file: $file")
            }
        }
    }

    @Throws(IOException::class)
    fun deleteContents(directory: File) {
        val files = listFilesOrThrow(directory)
        // Keeps the most recent failure, so every child is still attempted before a single
        // exception is thrown.
        var filename: IOException? = null
        for (file in files) {
            try {
                deleteFile(file)
            } catch (ioe: IOException) {
                filename = ioe
            }
        }
        if (filename != null) {
            throw filename
        }
    }

    @Throws(IOException::class)
    fun deleteDirectory(directory: File) {
        if (!directory.exists()) {
            return
        }
        // File.delete fails on a non-empty directory, so the contents must go first.
        deleteContents(directory)
        if (!directory.delete()) {
            val message = "Unable to delete directory $directory."
            throw IOException(message)
        }
    }

    /**
     * Best-effort delete: a missing path is ignored, and failures are only logged or printed,
     * never thrown.
     */
    fun deletePath(path: String) {
        runCatching {
            val file = File(path)
            if (!file.exists()) return
            if (file.isDirectory) {
                deleteDirectory(file)
            } else {
                @Suppress("Deprecation")
                if (!file.delete()) {
                    Logger2.e("Unable to delete file: $path")
                }
            }
        }.onFailure {
            it.printStackTrace()
        }
    }

    /**
     * A failed rename is only logged; the caller gets no result.
     */
    fun renameFile(srcPath: String, destPath: String) {
        runCatching {
            if (!File(srcPath).renameTo(File(destPath))) {
                Logger2.e("$srcPath rename to $destPath fail")
            }
        }.onFailure {
            it.printStackTrace()
        }
    }

    @Throws(IOException::class)
    fun openOutputStream(file: File): FileOutputStream {
        return openOutput(file, false)
    }

    @Throws(IOException::class)
    fun copyToFile(source: InputStream, destination: File) {
        val output = openOutputStream(destination)
        try {
            // Closing inside the try lets a close failure propagate. The call in finally covers
            // the path where copying threw.
            copyStreamCapped(source, output)
            output.close()
        } finally {
            StreamCloser.close(output)
        }
    }

    @Throws(IOException::class)
    fun copyStream(input: InputStream, output: OutputStream): Long {
        return copyWithBufferSize(input, output, 8 * 1024)
    }

    @Throws(IOException::class)
    fun copyWithBufferSize(
        input: InputStream,
        output: OutputStream, bufferSize: Int
    ): Long {
        val buffer = ByteArray(bufferSize)
        return copyWithBuffer(input, output, buffer)
    }

    @Throws(IOException::class)
    fun copyWithBuffer(
        input: InputStream,
        output: OutputStream, buffer: ByteArray
    ): Long {
        var count: Long = 0
        var n: Int
        // Stops only at end of stream (-1). Each read's n bytes are written and added to the Long
        // count.
        while ((input.read(buffer).also { n = it }) != -1) {
            output.write(buffer, 0, n)
            count += n.toLong()
        }
        return count
    }

    @Throws(IOException::class)
    fun copyStreamCapped(input: InputStream, output: OutputStream): Int {
        val count = copyStream(input, output)
        // A copy over Int.MAX_VALUE bytes, say 3 GiB, still completes but reports -1.
        return if (count > Int.MAX_VALUE) -1 else count.toInt()
    }

    @Throws(IOException::class)
    fun copyToFileAndClose(source: InputStream, destination: File) {
        try {
            copyToFile(source, destination)
        } finally {
            StreamCloser.close(source)
        }
    }
}
