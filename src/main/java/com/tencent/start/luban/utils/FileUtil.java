/*
 * Copies streams to files, deletes files and directory trees, finds files recursively and checks
 * archive signatures. copyInputStreamToFile calls copyToFile, which opens the target through
 * openOutputStream (creating missing parent directories) and moves the data through copy and
 * copyLarge with an 8 KiB buffer. forceDelete, deleteDirectory and cleanDirectory call each other
 * to remove whole trees, with verifiedListFiles checking each listing. veritySignature reads an
 * archive's signatures through PackageManager and passes them to checkSignaturesSame, which
 * compares each MD5 digest as hex against APP_SIGN_INFO.
 */
package com.tencent.start.luban.utils;

import android.content.Context;
import app.bitmap.IoUtils;
import app.log.Logger2;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

public final class FileUtil {

    /**
     * A lowercase hex MD5 digest; bytes2Hex output is compared to it with equals, so letter case
     * matters.
     */
    public static final String APP_SIGN_INFO = "5f581f44702dfa19de6414a0146d1279";

    /**
     * Each byte becomes two lowercase hex digits: 0x0a gets its leading 0 from the branch, giving
     * "0a", and a negative byte such as -1 is masked to 255, giving "ff".
     */
    public static String bytes2Hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();

        for (byte b : bytes) {
            if (b >= 0 && b < 16) {
                sb.append("0");
            }
            sb.append(Integer.toHexString(0xFF & b));
        }

        return sb.toString();
    }

    /**
     * Returns true at the first signature whose MD5 matches. A null or empty array, or no match at
     * all, returns false. A missing MD5 provider is logged and the next signature is tried.
     */
    public static boolean checkSignaturesSame(Signature[] signs) {
        if (signs == null || signs.length == 0) {
            Logger2.log("checkSignaturesSame sign is empty.");
            return false;
        }

        for (Signature signature : signs) {
            try {
                MessageDigest md5 = MessageDigest.getInstance("MD5");
                md5.update(signature.toByteArray());
                if (APP_SIGN_INFO.equals(bytes2Hex(md5.digest()))) {
                    Logger2.log("checkSignaturesSame success.");
                    return true;
                }
            } catch (NoSuchAlgorithmException e) {
                Logger2.log("checkSignaturesSame", e);
            }
        }

        Logger2.log("checkSignaturesSame no match value.");
        return false;
    }

    /**
     * Every child is tried even after a failure, and only the last IOException caught is rethrown
     * once all children have been tried.
     */
    public static void cleanDirectory(File directory) throws IOException {
        File[] files = verifiedListFiles(directory);

        IOException exception = null;
        for (File file : files) {
            try {
                forceDelete(file);
            } catch (IOException ioe) {
                exception = ioe;
            }
        }

        if (null != exception) {
            throw exception;
        }
    }

    /**
     * A fresh buffer of buffersize bytes is allocated on each call.
     */
    public static long copy(InputStream input, OutputStream output, int buffersize) throws IOException {
        byte[] buffer = new byte[buffersize];
        return copyLarge(input, output, buffer);
    }

    /**
     * source is closed whether or not copying succeeds.
     */
    public static void copyInputStreamToFile(InputStream source, File destination) throws IOException {
        try {
            copyToFile(source, destination);
        } finally {
            IoUtils.close(source);
        }
    }

    /**
     * The count is kept in a long so streams over 2 GiB are totalled correctly, and each read's
     * byte count n is added.
     */
    public static long copyLarge(InputStream input, OutputStream output, byte[] buffer) throws IOException {
        long count = 0;
        int n = 0;
        while (EOF != (n = input.read(buffer))) {
            output.write(buffer, 0, n);
            count += n;
        }
        return count;
    }

    /**
     * inputStream is not closed here; copyInputStreamToFile closes it.
     */
    public static void copyToFile(InputStream inputStream, File file) throws IOException {
        OutputStream out = openOutputStream(file);
        try {
            copy(inputStream, out);
            // Close explicitly so that write errors on close are reported.
            out.close();
        } finally {
            IoUtils.close(out);
        }
    }

    public static FileOutputStream openOutputStream(File file) throws IOException {
        return openOutputStream(file, false);
    }

    /**
     * A missing path or a non-directory gives IllegalArgumentException, while a listing failure
     * gives IOException.
     */
    public static File[] verifiedListFiles(File directory) throws IOException {
        if (!directory.exists()) {
            final String message = directory + " does not exist";
            throw new IllegalArgumentException(message);
        }

        if (!directory.isDirectory()) {
            final String message = directory + " is not a directory";
            throw new IllegalArgumentException(message);
        }

        File[] files = directory.listFiles();
        if (null == files) {
            // listFiles() returns null on an I/O error
            throw new IOException("Failed to list contents of " + directory);
        }

        return files;
    }

    /**
     * mkdirs returns false when the directory already exists, so the isDirectory check keeps that
     * case from being an error. With append false, an existing file is truncated.
     */
    public static FileOutputStream openOutputStream(File file, boolean append) throws IOException {
        if (file.exists()) {
            if (file.isDirectory()) {
                throw new IOException("File '" + file + "' exists but is a directory");
            }
            if (!file.canWrite()) {
                throw new IOException("File '" + file + "' cannot be written to");
            }
        } else {
            File parent = file.getParentFile();
            if (null != parent) {
                if (!parent.mkdirs() && !parent.isDirectory()) {
                    throw new IOException("Directory '" + parent + "' could not be created");
                }
            }
        }

        return new FileOutputStream(file, append);
    }

    public static void forceDelete(File file) throws IOException {
        if (file.isDirectory()) {
            deleteDirectory(file);
        } else {
            // exists is read before delete so that a failed delete can be reported as a missing
            // file rather than an undeletable one.
            boolean filePresent = file.exists();
            if (!file.delete()) {
                if (!filePresent) {
                    throw new FileNotFoundException("File does not exist: " + file);
                }
                String message = "Unable to delete file: " + file;
                throw new IOException(message);
            }
        }
    }

    /**
     * A missing directory is ignored. The contents are removed first because File.delete fails on
     * a non-empty directory.
     */
    public static void deleteDirectory(File directory) throws IOException {
        if (!directory.exists()) {
            return;
        }

        cleanDirectory(directory);

        if (!directory.delete()) {
            final String message = "Unable to delete directory " + directory + ".";
            throw new IOException(message);
        }
    }

    /** Deletes a file or a directory tree; a missing one is not an error. */
    public static void deleteFile(File file) throws IOException {
        if (file.exists()) {
            forceDelete(file);
        }
    }

    /**
     * Deletes everything beside {@code path} in its directory (an earlier install's dex, .so and
     * marker), keeping the file itself. Failures are logged; the install goes on.
     */
    public static void deleteSiblingsExcept(String path) {
        File keep = new File(path);
        // The absolute form is used because a relative bare name such as "plugin.apk" has no
        // parent File.
        File[] siblings = keep.getAbsoluteFile().getParentFile() == null ? null : keep.getAbsoluteFile().getParentFile().listFiles();
        if (siblings == null) {
            return;
        }
        for (File sibling : siblings) {
            // Only the entry with the same name as path is kept. Sibling directories are removed
            // as whole trees through forceDelete.
            if (sibling.getName().equals(keep.getName())) {
                continue;
            }
            try {
                forceDelete(sibling);
            } catch (IOException e) {
                Logger2.log("deleteSiblingsExcept", e);
            }
        }
    }

    /**
     * getPackageArchiveInfo returns null for an archive it can't parse. Any exception is also
     * turned into false instead of propagating.
     */
    public static boolean veritySignature(final Context context, final String path, final String versionName) {
        try {
            Logger2.log("veritySignature start");
            PackageManager packageManager = context.getPackageManager();
            PackageInfo pluginPkgInfo = packageManager.getPackageArchiveInfo(path, PackageManager.GET_SIGNATURES);
            if (null == pluginPkgInfo) {
                Logger2.log("veritySignature pluginPkgInfo is null.");
                return false;
            }

            return FileUtil.checkSignaturesSame(pluginPkgInfo.signatures);
        } catch (Exception e) {
            Logger2.log("veritySignature error", e);
            return false;
        }
    }

    /**
     * Appends absolute paths of matching files, depth-first, without clearing files first. The
     * suffix match is case-sensitive, so "a.SO" is skipped, and a missing or unlistable directory
     * adds nothing.
     */
    public static void getAllFiles(String dirPath, String suffix, ArrayList<String> files) {
        File file = new File(dirPath);
        if (!file.exists()) {
            return;
        }
        File[] tempList = file.listFiles();
        if (null == tempList) {
            return;
        }
        for (File tmp : tempList) {
            if (tmp.isFile() && tmp.getName().endsWith(suffix)) {
                files.add(tmp.getAbsolutePath());
            } else if (tmp.isDirectory()) {
                getAllFiles(tmp.getAbsolutePath(), suffix, files);
            }
        }
    }

    /**
     * The value read() returns at end of stream, which stops copyLarge's loop.
     */
    private static final int EOF = -1;

    /**
     * Returns -1 when more than Integer.MAX_VALUE bytes were copied; for example, a 3 GiB stream
     * is still fully written but reports -1.
     */
    public static int copy(InputStream input, OutputStream output) throws IOException {
        long count = copyLarge(input, output);
        if (count > Integer.MAX_VALUE) {
            return -1;
        }
        return (int) count;
    }

    public static long copyLarge(InputStream input, OutputStream output) throws IOException {
        return copy(input, output, 8 * 1024);
    }
}
