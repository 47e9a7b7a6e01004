/*
 * Counts uncaught exceptions against each registered fuse store whose key appears in the stack
 * trace, skipping exceptions that ExWhiteList.isInWhiteList accepts. It then passes the exception
 * on to the handler that was the default before this one.
 */
package com.tencent.start.luban.fuse;

import app.log.Logger2;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.Map;

public final class FuseUncaughtExHandler implements Thread.UncaughtExceptionHandler {

    public final Thread.UncaughtExceptionHandler defaultHandler;

    public FuseUncaughtExHandler() {
        // Captured at construction; CrashExceptionInstaller constructs this just before installing
        // it, so this is the previous default handler.
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    private void increaseCrashTimes(SharedPreferenceFuseUtil fuseUtil) {
        // Read, increment and write: for example, a stored 2 becomes 3, which reaches
        // MAX_CRASH_TIMES.
        Integer count = fuseUtil.getInt(SharedPreferenceFuseUtil.Type.CRASH_TIMES, 0); // 旧的失败个数
        count += 1;
        Logger2.warn("FuseUtil crash count： " + count);
        fuseUtil.setInt(SharedPreferenceFuseUtil.Type.CRASH_TIMES, count); // 更新新的个数
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        ex.printStackTrace(pw);
        pw.flush();
        pw.close();
        String stack = sw.toString();
        Logger2.warn("FuseUtil uncaughtException :" + ex.getMessage());

        Map<String, SharedPreferenceFuseUtil> hashMap = CrashExceptionInstaller.getFuseUtilMap();
        Iterator<Map.Entry<String, SharedPreferenceFuseUtil>> iterator = hashMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, SharedPreferenceFuseUtil> entry = iterator.next();
            String key = entry.getKey();
            SharedPreferenceFuseUtil value = entry.getValue();
            // A substring match on the whole printed trace, including its causes; since the key is
            // a package prefix, a frame from any class in that package matches.
            if (stack.contains(key)) { // 属于本插件异常
                if (ExWhiteList.isInWhiteList(ex)) { // 在白名单中
                    continue;
                }

                Logger2.warn("FuseUtil is our Exception and need handle");
                this.increaseCrashTimes(value);
            }
        }

        defaultHandler.uncaughtException(thread, ex);
    }

}
