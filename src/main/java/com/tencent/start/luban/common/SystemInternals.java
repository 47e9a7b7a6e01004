/*
 * Reads the runtime's current instruction set through reflection on dalvik.system.VMRuntime and
 * keeps it in a static field.
 */
package com.tencent.start.luban.common;

import java.lang.reflect.Method;

/**
 * 提供宿主内部系统运行时静态的相关信息
 */
public final class SystemInternals {

    /**
     * Null until the first successful lookup; a failed reflective call throws before the
     * assignment, so the next call tries again.
     */
    public static String currentInstructionSet;

    /**
     * 获取宿主当前的指令集；参考 {@code dalvik.system.VMRuntime#getCurrentInstructionSet}
     * @return 宿主当前指令集
     * @throws Exception 反射调用异常
     */
    @SuppressWarnings("JavaReflectionMemberAccess")
    public static String getCurrentInstructionSet() throws Exception {
        if (currentInstructionSet != null) {
            return currentInstructionSet;
        }

        Class<?> vmRuntime = Class.forName("dalvik.system.VMRuntime");
        Method getCurrentInstructionSet = vmRuntime.getDeclaredMethod("getCurrentInstructionSet");
        currentInstructionSet = (String) getCurrentInstructionSet.invoke(null);
        return currentInstructionSet;
    }
}
