// Stand-in for the feedback SDK's (AISee, the maker's outside SDK) device summary: free and total
// memory and internal storage, as readable sizes.
package sdk.feedback.core.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.StatFs;
import android.text.format.Formatter;

import java.util.HashMap;
import java.util.Map;

public class DeviceInfoUtils {
    public static Map<String, String> getDeviceInfo(Context context) {
        Map<String, String> map = new HashMap<>();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(info);
            map.put("hardware_ram_avail", Formatter.formatFileSize(context, info.availMem));
            map.put("hardware_ram_total", Formatter.formatFileSize(context, info.totalMem));
        }
        try {
            StatFs fs = new StatFs(context.getFilesDir().getAbsolutePath());
            map.put("hardware_rom_avail", Formatter.formatFileSize(context, fs.getAvailableBytes()));
            map.put("hardware_rom_total", Formatter.formatFileSize(context, fs.getTotalBytes()));
        } catch (RuntimeException ignored) {
        }
        return map;
    }
}
