/*
 * Builds RMonitor monitor plugins from a PluginInfo by matching its pluginName against fixed ids.
 * createPlugin tries the metric group, then the looper group, then the memory group, and stops at
 * the first non-null result; no id appears in two groups, so the order does not change which
 * plugin is returned. Some ids yield a new object and others a shared getInstance singleton. An
 * unmatched name is logged under RMonitor_init and gives null; a null info or an empty name also
 * gives null, but without a log line.
 */
package monitor.plugin;

import android.text.TextUtils;

import com.tencent.rmonitor.base.plugin.monitor.QAPMMonitorPlugin;
import com.tencent.rmonitor.bigbitmap.BigBitmapMonitor;
import com.tencent.rmonitor.common.logger.Logger;
import com.tencent.rmonitor.fd.FdLeakMonitor;
import com.tencent.rmonitor.looper.LooperMonitor;
import com.tencent.rmonitor.looper.WorkThreadMonitor;
import com.tencent.rmonitor.memory.ceil.MemoryCeilingMonitor;
import com.tencent.rmonitor.memory.leakdetect.MemoryLeakMonitor;
import com.tencent.rmonitor.metrics.MemoryQuantileMonitor;
import com.tencent.rmonitor.metrics.looper.DropFrameMonitor;
import com.tencent.rmonitor.natmem.NatMemMonitor;

import app.monitor.core.config.plugin.PluginInfo;
import app.monitor.core.factory.PluginProvider;

public class PluginFactory implements PluginProvider {

    public static final String LOG_TAG = "RMonitor_init";

    public PluginFactory() {

    }

    @Override
    public QAPMMonitorPlugin createPlugin(PluginInfo info) {
        if (info == null) {
            return null;
        }
        String id = info.pluginName;
        if (TextUtils.isEmpty(id)) {
            return null;
        }

        QAPMMonitorPlugin plugin;

        // 1.根据id创建监控插件实例
        plugin = createMetricPlugin(id);
        if (plugin == null) {
            plugin = createLooperMonitor(id);
        }
        if (plugin == null) {
            plugin = createMemoryMonitor(id);
        }

        // 2.插件创建失败时输出日志
        if (plugin == null) {
            // Only names that reach this point are logged; null info and empty names return
            // earlier.
            Logger.g.i(LOG_TAG, "create plugin fail {" + id + "}");
        }
        return plugin;
    }

    private QAPMMonitorPlugin createMetricPlugin(String id) {
        QAPMMonitorPlugin monitor = null;

        // "memory_quantile" and "sub_memory_quantile" each get a new MemoryQuantileMonitor.
        // "java_memory_ceiling_value" returns the MemoryCeilingMonitor singleton, the same object
        // the "java_memory_ceiling_hprof" id gets in createMemoryMonitor.
        if ("looper_metric".equals(id)) {
            monitor = new DropFrameMonitor();
        } else if ("memory_quantile".equals(id)) {
            monitor = new MemoryQuantileMonitor();
        } else if ("sub_memory_quantile".equals(id)) {
            monitor = new MemoryQuantileMonitor();
        } else if ("java_memory_ceiling_value".equals(id)) {
            monitor = MemoryCeilingMonitor.getInstance();
        }
        return monitor;
    }

    private QAPMMonitorPlugin createLooperMonitor(String id) {
        QAPMMonitorPlugin monitor = null;
        // Each call creates a new monitor, so two requests for the same id yield two distinct
        // objects.
        if ("looper_stack".equals(id)) {
            monitor = new LooperMonitor();
        } else if ("work_thread_lag".equals(id)) {
            monitor = new WorkThreadMonitor();
        }
        return monitor;
    }

    /**
     * <activity_leak/> 代表 Activity 泄露监控
     * <big_bitmap/>   代表 大 Bitmap 监控
     * <fd_leak/>      代表句柄泄露监控
     * <native_memory/>    代表 Native 内存监控
     * <java_memory_ceiling_hprof/> 代表开启内存天花板功能的 hprof dump功能
     *
     * @param id 需要创建的监控插件的id
     * @return QAPMMonitorPlugin实例
     */
    private QAPMMonitorPlugin createMemoryMonitor(String id) {
        // Every id here returns a getInstance singleton, so repeated requests share one plugin
        // object.
        QAPMMonitorPlugin monitor = null;
        if ("activity_leak".equals(id)) {
            monitor = MemoryLeakMonitor.getInstance();
        } else if ("big_bitmap".equals(id)) {
            monitor = BigBitmapMonitor.getInstance();
        } else if ("fd_leak".equals(id)) {
            monitor = FdLeakMonitor.getInstance();
        } else if ("native_memory".equals(id)) {
            monitor = NatMemMonitor.getInstance();
        } else if ("java_memory_ceiling_hprof".equals(id)) {
            monitor = MemoryCeilingMonitor.getInstance();
        }
        return  monitor;
    }


}
