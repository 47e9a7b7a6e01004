/*
 * Captures the device's supported 32-bit and 64-bit ABI lists once, in a static initializer, and
 * hands them out through a shared singleton. SoDecompress uses whichever list matches the
 * runtime's bitness as its ABI preference order.
 */
package com.tencent.start.luban.extracter;

import android.os.Build;

/**
 * 主要提供 CPU ABI 兼容以及 CPU BIT 兼容的获取。
 */
public final class BuildCompat {

    public static final BuildCompat INSTANCE;

    /**
     * Filled once by the static block and never null afterwards; on a device without 32-bit
     * support the platform list can be empty.
     */
    public static String[] abis32Bit;

    public static String[] abis64Bit;


    static {
        INSTANCE = new BuildCompat();

        // 结果未被使用
        String[] abis;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (Build.SUPPORTED_ABIS != null) {
                abis = new String[Build.SUPPORTED_ABIS.length];
                System.arraycopy(Build.SUPPORTED_ABIS, 0, abis, 0, abis.length);
            } else {
                abis = new String[]{Build.CPU_ABI, Build.CPU_ABI2};
            }
        } else {
            abis = new String[]{Build.CPU_ABI, Build.CPU_ABI2};
        }

        // API 21 is Lollipop. Below it the SUPPORTED_* fields do not exist, so both lists fall
        // back to the two legacy CPU_ABI fields.
        if (Build.VERSION.SDK_INT >= 21) {
            if (Build.SUPPORTED_32_BIT_ABIS != null) {
                abis32Bit = new String[Build.SUPPORTED_32_BIT_ABIS.length];
                // A copy is taken, so this static array does not share storage with Build's own
                // array; it keeps the platform's preference order.
                System.arraycopy(Build.SUPPORTED_32_BIT_ABIS, 0, abis32Bit, 0, abis32Bit.length);
            } else {
                abis32Bit = new String[]{Build.CPU_ABI, Build.CPU_ABI2};
            }
        } else {
            abis32Bit = new String[]{Build.CPU_ABI, Build.CPU_ABI2};
        }

        if (Build.VERSION.SDK_INT >= 21) {

            if (Build.SUPPORTED_64_BIT_ABIS != null) {
                abis64Bit = new String[Build.SUPPORTED_64_BIT_ABIS.length];
                System.arraycopy(Build.SUPPORTED_64_BIT_ABIS, 0, abis64Bit, 0, abis64Bit.length);
            } else {
                abis64Bit = new String[]{Build.CPU_ABI, Build.CPU_ABI2};
            }
        } else {
            abis64Bit = new String[]{Build.CPU_ABI, Build.CPU_ABI2};
        }

    }


    /**
     * Returns the shared static array itself. SoExtracter.findSoPathWithAbiList sorts it in place,
     * so its original preference order does not survive that call.
     */
    public final String[] getAbis32Bit() {
        return abis32Bit;
    }

    public final String[] getAbis64Bit() {
        return abis64Bit;
    }
}
