// Stand-in for the feedback SDK's (AISee, the maker's outside SDK) log archive helper: unpacks
// the .log files of a zip archive into a directory and lists their paths.
package sdk.feedback.core.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class LogUtils {
    public static List<String> extractLogFiles(String archivePath, String outDir) throws IOException {
        List<String> files = new ArrayList<>();
        File dir = new File(outDir);
        if (!dir.isDirectory()) dir.mkdirs();
        ZipInputStream zip = new ZipInputStream(new FileInputStream(archivePath));
        try {
            byte[] buf = new byte[8192];
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                String name = new File(entry.getName()).getName();
                if (entry.isDirectory() || !name.endsWith(".log")) continue;
                File out = new File(dir, name);
                OutputStream os = new FileOutputStream(out);
                try {
                    int n;
                    while ((n = zip.read(buf)) > 0) os.write(buf, 0, n);
                } finally {
                    os.close();
                }
                files.add(out.getAbsolutePath());
            }
        } finally {
            zip.close();
        }
        return files;
    }
}
