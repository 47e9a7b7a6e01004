package app.bitmap;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

/**
 * File helpers of the dictionary and settings code: copy, rename, delete (one file or a whole
 * tree), make directories, read a text file, and unpack a downloaded zip.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /** Copies src to dest (overwriting it); false when src is missing or a copy error occurs. */
    public static boolean copyFile(String srcPath, String destPath) {
        File src = new File(srcPath);
        if (!src.isFile()) {
            return false;
        }
        InputStream in = null;
        OutputStream out = null;
        try {
            File dest = new File(destPath);
            File parent = dest.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            in = new FileInputStream(src);
            out = new FileOutputStream(dest);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            out.flush();
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            IoUtils.closeQuietly(in);
            IoUtils.closeQuietly(out);
        }
    }

    /** Renames src to dest, replacing an existing dest; false when src is missing or it fails. */
    public static boolean renameFile(String srcPath, String destPath) {
        File src = new File(srcPath);
        if (!src.exists()) {
            return false;
        }
        File dest = new File(destPath);
        if (dest.exists()) {
            dest.delete();
        }
        return src.renameTo(dest);
    }

    public static boolean deleteFile(String path) {
        return path != null && deleteFile(new File(path));
    }

    /** Deletes a file, or a directory with everything in it. */
    public static boolean deleteFile(File file) {
        return deleteRecursively(file);
    }

    /** Deletes the file or directory tree; true when nothing is left of it. */
    public static boolean deleteRecursively(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteRecursively(child);
                }
            }
        }
        return file.delete() || !file.exists();
    }

    /**
     * Makes the directory (and its parents) if missing. With clear set, an existing directory is
     * emptied first; with noMedia set, a ".nomedia" file is put in it.
     */
    public static boolean ensureDirectory(String path, boolean clear, boolean noMedia) {
        File dir = new File(path);
        if (dir.exists() && clear) {
            deleteRecursively(dir);
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        if (noMedia) {
            try {
                new File(dir, ".nomedia").createNewFile();
            } catch (IOException e) {
                return false;
            }
        }
        return true;
    }

    /** The file's text (UTF-8, lines joined with "\n"), or null when it cannot be read. */
    public static String readTextFile(File file) {
        if (file == null || !file.isFile()) {
            return null;
        }
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
            StringBuilder text = new StringBuilder();
            String line;
            boolean first = true;
            while ((line = reader.readLine()) != null) {
                if (!first) {
                    text.append('\n');
                }
                text.append(line);
                first = false;
            }
            return text.toString();
        } catch (IOException e) {
            return null;
        } finally {
            IoUtils.closeQuietly(reader);
        }
    }

    /** Unpacks the first file of the zip to dir/fileName; true when it was written. */
    public static boolean unzip(String zipPath, String dir, String fileName) {
        InputStream in = null;
        try {
            in = new FileInputStream(zipPath);
            return ZipUtil.extractStream(in, dir, fileName);
        } catch (IOException e) {
            return false;
        } finally {
            IoUtils.closeQuietly(in);
        }
    }
}
