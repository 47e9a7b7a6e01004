/*
 * Packs and unpacks archives with java.util.zip: zipDirectory and zipFiles pass each path to the
 * recursive addToZip, while unzipFile and unzipStream create the target directory and hand the
 * stream to extractEntries, which writes each entry through copyStreamToFile. Two single-entry
 * helpers pull only the first file out of an archive, gzipFile compresses one file as gzip, and
 * isZipFile checks a file's leading bytes. Failures come back as a false return or a propagated
 * IOException, and streams are closed with IoUtils.close in finally blocks.
 */
package app.bitmap;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class ZipUtil {
    public static final String TAG = "ZipUtil";

    /**
     * A static buffer kept for external callers; addToZip uses its own buffer per call.
     */
    public static byte[] sharedBuffer = new byte[8192];

    /**
     * The size, in bytes, of the buffer used for streaming I/O.
     */
    public static final int BUFFER_SIZE = 8192;

    /**
     * When false, log writes nothing.
     */
    public static boolean debug = false;
    /**
     * Extracts a zip stream into the target directory, skipping entries
     * whose names start with {@code exclude}.
     *
     * @return Whether or not the stream was extracted without error.
     */
    public static boolean unzipStream(InputStream inputStream,
                                      String targetDirectory, String exclude) {

        // A null stream, or a null or empty directory, returns false before the file system is
        // touched.
        if (inputStream == null || targetDirectory == null
                || targetDirectory.equals("")) {
            return false;
        }

        try {
            // The result of createDirectory is ignored, so extraction still goes ahead when the
            // directory already exists and this call returns false.
            createDirectory(targetDirectory);

            extractEntries(inputStream, targetDirectory, exclude);

            return true;
        } catch (final Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Extracts a zip stream into the given directory.
     */
    public static boolean unzipStream(InputStream compressed, String dirPath) {
        return unzipStream(compressed, dirPath, null);
    }

    public static boolean unzipFile(String filename, String directory,
                                    String exclude) {
        if (!new File(filename).exists()) {
            return false;
        }
        InputStream inputStream = null;
        try {
            // The file stream is closed in finally on every path, whether or not extraction
            // succeeded.
            inputStream = new FileInputStream(filename);
            return unzipStream(inputStream, directory, exclude);
        } catch (Exception e) {
            return false;
        } finally {
            IoUtils.close(inputStream);
        }
    }

    /**
     * Extracts a zip file into the given directory.
     */
    public static boolean unzipFile(String filename, String path) {
        return unzipFile(filename, path, null);
    }

    /**
     * Writes a gzip copy of zipFile to gzipFilename; a null argument or a missing source returns
     * false before any output is created.
     */
    public static boolean gzipFile(String zipFile, String gzipFilename) {
        if (zipFile == null || gzipFilename == null) {
            return false;
        }
        if (!new File(zipFile).exists()) {
            return false;
        }

        BufferedInputStream bis = null;
        GZIPOutputStream gzos = null;
        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            File gzipFile = new File(gzipFilename);
            // Any existing output is deleted and the stream is opened with append false, so the
            // result holds only this file's compressed bytes.
            if (gzipFile.exists()) {
                gzipFile.delete();
            }
            fos = new FileOutputStream(gzipFile, false);
            gzos = new GZIPOutputStream(fos);
            fis = new FileInputStream(zipFile);
            bis = new BufferedInputStream(fis);

            byte[] buffer = new byte[1024];
            int bcount = 0;
            while ((bcount = bis.read(buffer)) != -1) {
                gzos.write(buffer, 0, bcount);
            }
            gzos.flush();
        } catch (Exception e) {
            return false;
        } finally {
            // gzos is closed before fos so that the gzip trailer is written through to the file
            // before the file stream closes.
            IoUtils.close(gzos);
            IoUtils.close(fos);
            IoUtils.close(bis);
            IoUtils.close(fis);
        }
        return true;
    }

    /**
     * Entry names are built from base plus the file name, and a directory adds a trailing slash
     * that becomes the base for its children; with base "" a folder img holding a.png gives the
     * entries img/ and img/a.png.
     */
    public static void addToZip(ZipOutputStream zos, File f, String base)
            throws FileNotFoundException, IOException {
        if (f.isDirectory()) {
            String entryName = base + f.getName() + "/";
            zos.putNextEntry(new ZipEntry(entryName));
            String list[] = f.list();
            // f.list() returns null on an I/O error, and in that case only the directory entry
            // itself is written.
            if (list != null) {
                for (int i = 0; i < list.length; i++) {
                    addToZip(zos, new File(f, list[i]), entryName);
                }
            }
        } else {
            FileInputStream fis = null;
            BufferedInputStream bis = null;
            try {
                ZipEntry entry = new ZipEntry(base + f.getName());
                fis = new FileInputStream(f);
                bis = new BufferedInputStream(fis);
                // The file is opened before putNextEntry, so a missing file throws before any
                // entry header is written.
                zos.putNextEntry(entry);
                final byte[] buffer = new byte[BUFFER_SIZE];
                int count;
                while ((count = bis.read(buffer)) >= 0) {
                    zos.write(buffer, 0, count);
                }
            } catch (FileNotFoundException e) {
                throw e;
            } catch (IOException e) {
                throw e;
            } finally {
                IoUtils.close(fis);
                IoUtils.close(bis);
                // closeEntry runs in finally, so the current entry is finished whether or not the
                // copy threw.
                zos.closeEntry();
            }
        }
    }

    /**
     * Copies is into filename until read returns 0 or less, replacing any existing file. The input
     * stream is left open, which lets extractEntries go on reading later entries from the same
     * ZipInputStream.
     */
    public static void copyStreamToFile(InputStream is, String filename)
            throws IOException, FileNotFoundException {
        OutputStream os = null;
        BufferedOutputStream bos = null;
        try {
            os = new FileOutputStream(filename);
            bos = new BufferedOutputStream(os, BUFFER_SIZE);
            final byte[] bs = new byte[BUFFER_SIZE];
            int bcount = 0;
            while ((bcount = is.read(bs, 0, BUFFER_SIZE)) > 0) {
                bos.write(bs, 0, bcount);
            }
            bos.flush();
        } catch (FileNotFoundException e) {
            throw e;
        } catch (IOException e) {
            throw e;
        } finally {
            IoUtils.close(bos);
            IoUtils.close(os);
        }
    }

    /**
     * exclude is matched as a name prefix, so "META-INF/" skips "META-INF/a.txt". Entry names are
     * appended to path by plain concatenation: path "out/" with entry "a/b.txt" writes
     * out/a/b.txt, while "out" would write outa/b.txt.
     */
    public static void extractEntries(InputStream compressed,
                                      String path, String exclude) {
        ZipInputStream zipin = new ZipInputStream(compressed);
        try {
            // An IOException ends the loop and is rethrown unchecked, so unzipStream returns
            // false. Entries already written stay on disk.
            for (ZipEntry entry; (entry = zipin.getNextEntry()) != null;) {
                if (exclude != null && entry.getName().startsWith(exclude)) {
                    continue;
                }
                final String tempName = path + entry.getName();
                // skip entries that would resolve outside the target directory
                if (!isWithinDirectory(new File(path), new File(tempName))) {
                    continue;
                }
                if (entry.isDirectory()) {
                    // File entries are written with copyStreamToFile, which does not create parent
                    // folders, so their folder must already exist or come from an earlier
                    // directory entry; otherwise the resulting IOException ends the extraction.
                    new File(tempName).mkdirs();
                } else {
                    copyStreamToFile(zipin, path + entry.getName());
                    zipin.closeEntry();
                }
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            IoUtils.close(zipin);
        }
    }

    /**
     * Compares canonical paths, which resolves .. and symbolic links. Adding a trailing separator
     * to dirPath stops /data/out2/x from matching /data/out. The second test accepts the directory
     * itself, such as an entry named "./" under "/data/out/".
     */
    private static boolean isWithinDirectory(File dir, File file) throws IOException {
        String dirPath = dir.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        if (!dirPath.endsWith(File.separator)) {
            dirPath = dirPath + File.separator;
        }
        return filePath.startsWith(dirPath) || (filePath + File.separator).equals(dirPath);
    }

    /**
     * Compares the first four bytes with a fixed signature; a missing file, a file of four bytes
     * or fewer, or a read error returns false.
     */
    public static boolean isZipFile(String fileName) {
        File file = new File(fileName);
        if (file.exists() && file.length() > 4) {
            FileInputStream fis = null;
            byte[] bytes = new byte[4];
            try {
                fis = new FileInputStream(file);
                fis.read(bytes, 0, bytes.length);
            } catch (Exception e) {
                return false;
            } finally {
                if (fis != null)
                    IoUtils.close(fis);
            }
            if (bytes[0] == '\120' && bytes[1] == '\113'
                    && bytes[2] == '\003' && bytes[3] == '\004') {
                return true;
            }

        }
        return false;
    }

    public static void log(String message) {
        if (debug) {
            Log.d(TAG, message);
        }
    }

    /**
     * Out-of-range levels fall back to 7: -1 and 10 both give 7, while 5 stays 5.
     */
    public static int clampLevel(int value) {
        return (value < 0 || value > 9) ? 7 : value;
    }

    /**
     * Adds each child of dir, but not dir itself, to zipFile under prefix; a dir holding a.txt
     * with prefix "p/" gives the entry p/a.txt, and a null prefix becomes empty. zos is closed
     * before fos so that the central directory reaches the file.
     */
    public static void zipDirectory(File dir, File zipFile, String prefix,
                                    int compression) throws IOException, FileNotFoundException {
        compression = clampLevel(compression);
        prefix = ((prefix == null) ? "" : prefix);

        FileOutputStream fos = null;
        ZipOutputStream zos = null;
        try {
            fos = new FileOutputStream(zipFile);
            zos = new ZipOutputStream(fos);
            zos.setLevel(compression);
            String list[] = dir.list();
            if (list != null) {
                for (int i = 0; i < list.length; i++) {
                    addToZip(zos, new File(dir, list[i]), prefix);
                }
            }
        } catch (FileNotFoundException e) {
            throw e;
        } catch (IOException e) {
            throw e;
        } finally {
            IoUtils.close(zos);
            IoUtils.close(fos);

        }
    }

    /**
     * Same as the unfiltered version, except that filter is applied only to dir's direct children;
     * addToZip adds matching subdirectories in full.
     */
    public static void zipDirectory(File dir, File zipFile, String prefix,
                                    int compression, FilenameFilter filter) throws IOException,
            FileNotFoundException {
        compression = clampLevel(compression);
        prefix = ((prefix == null) ? "" : prefix);

        FileOutputStream fos = null;
        ZipOutputStream zos = null;
        try {
            fos = new FileOutputStream(zipFile);
            zos = new ZipOutputStream(fos);
            zos.setLevel(compression);
            String list[] = dir.list(filter);
            if (list != null) {
                for (int i = 0; i < list.length; i++) {
                    addToZip(zos, new File(dir, list[i]), prefix);
                }
            }
        } catch (FileNotFoundException e) {
            throw e;
        } catch (IOException e) {
            throw e;
        } finally {
            IoUtils.close(zos);
            IoUtils.close(fos);
        }

    }

    public static void zipFiles(ArrayList<String> fileList, File zipFile,
                                String prefix, int compression) throws IOException,
            FileNotFoundException {
        // A null or empty list returns before zipFile is opened, so no archive is created. Each
        // path is stored only under its last name segment plus prefix, so two files with the same
        // name in different folders give a duplicate entry name, and ZipOutputStream throws for
        // that.
        compression = clampLevel(compression);

        if (fileList == null || fileList != null && fileList.size() == 0) {
            return;
        }

        prefix = ((prefix == null) ? "" : prefix);

        FileOutputStream fos = null;
        ZipOutputStream zos = null;
        try {
            fos = new FileOutputStream(zipFile);
            zos = new ZipOutputStream(fos);
            zos.setLevel(compression);
            Iterator<String> itr = fileList.iterator();
            while (itr.hasNext()) {
                String filename = itr.next();
                addToZip(zos, new File(filename), prefix);
            }
        } catch (FileNotFoundException e) {
            throw e;
        } catch (IOException e) {
            throw e;
        } finally {
            IoUtils.close(zos);
            IoUtils.close(fos);
        }
    }

    /**
     * Returns true only when the path did not exist and mkdirs was tried, and the mkdirs result is
     * ignored. An existing directory returns false, and an existing non-directory is deleted and
     * also returns false without anything being created.
     */
    public static boolean createDirectory(String targetDirectory) {
        File f = new File(targetDirectory);
        if (f.exists()) {
            if (!f.isDirectory()) {
                f.delete();
            }
            return false;
        } else {
            if (!f.exists()) {
                f.mkdirs();
            }
        }
        return true;
    }

    /**
     * Extracts the first file entry of a zip stream to dirPath/fileName, creating the directory.
     * The stream is not closed here.
     * @return true if a file entry was extracted
     */
    public static boolean extractStream(InputStream compressed, String dirPath, String fileName)
            throws IOException {
        createDirectory(dirPath);
        ZipInputStream zis = new ZipInputStream(compressed);
        ZipEntry zipEntry = zis.getNextEntry();
        // Leading directory entries are skipped until the first file entry; that entry's own name
        // is ignored and its data goes to fileName.
        while (zipEntry != null && zipEntry.isDirectory()) {
            zipEntry = zis.getNextEntry();
        }
        if (zipEntry == null) {
            return false;
        }
        copyStreamToFile(zis, new File(dirPath, fileName).getPath());
        zis.closeEntry();
        return true;
    }

    /**
     * Extracts the first entry of a zip archive to the output file.
     * @return true if a file entry was extracted
     */
    public static boolean extractFirstEntry(String zipFilePath, String destFilePath) {
        File zipFile = new File(zipFilePath);
        if(!zipFile.exists()) return false;

        FileInputStream fis = null;
        ZipInputStream zis = null;
        try {
            fis = new FileInputStream(zipFile);
            zis = new ZipInputStream(fis);
            ZipEntry zipEntry = zis.getNextEntry();
            // Unlike extractStream, a directory as the first entry is not skipped; it makes this
            // method return false.
            if(zipEntry == null || zipEntry.isDirectory()) return false;
            copyStreamToFile(zis, destFilePath);
            zis.closeEntry();
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            IoUtils.close(zis);
            IoUtils.close(fis);
        }
    }

    /**
     * dirPath and filename are joined by concatenation, so dirPath needs its trailing separator.
     * Invalid arguments return false, while an IOException is printed and then rethrown.
     */
    public static boolean copyStreamToPath(InputStream is, String dirPath, String filename) throws IOException {
        if (is == null || dirPath == null || dirPath.equals("") || filename == null || filename.equals("")) {
            return false;
        }

        try {
            createDirectory(dirPath);

            copyStreamToFile(is, dirPath + filename);

            return true;
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * listFiles serves only to visit each child: the filter deletes the child, recursing into
     * subdirectories first, and returns false, so the returned array is empty. For a plain file
     * listFiles calls no filter and the file is deleted directly. Every delete result is ignored
     * and true is always returned.
     */
    public static final boolean deleteRecursively(File file) {
        file.listFiles(new FileFilter() {
            @Override
            public boolean accept(File f) {
                if (f.isDirectory()) {
                    deleteRecursively(f);
                } else {
                    f.delete();
                }
                return false;
            }
        });
        file.delete();
        return true;
    }
}
