/*
 * Answers version checks by reading androidFrameworkVersion from the PrivacyInformation singleton
 * on every call and comparing it with a fixed minimum. No state is kept here, so results follow
 * whatever value the singleton reports at call time. Every check is inclusive and independent, so
 * several can be true at once for one device.
 */
package com.tencent.bugly.common.utils

import com.tencent.bugly.common.privacy.PrivacyInformation

class AndroidVersion {
    /**
     * The JvmStatic annotations let Java callers write AndroidVersion.isOverM() directly instead
     * of going through Companion.
     */
    companion object{
        @JvmStatic
        fun isOverHoneycomb(): Boolean {
            // Because the comparison is >=, a reported version of exactly 13 already returns true.
            return PrivacyInformation.getInstance().androidFrameworkVersion >= 13
        }

        @JvmStatic
        fun isOverIceScreamSandwich(): Boolean {
            return PrivacyInformation.getInstance().androidFrameworkVersion >= 14
        }

        @JvmStatic
        fun isOverJellyBean(): Boolean {
            return PrivacyInformation.getInstance().androidFrameworkVersion >= 16
        }

        @JvmStatic
        fun isOverJellyBeanMr1(): Boolean {
            return PrivacyInformation.getInstance().androidFrameworkVersion >= 17
        }

        @JvmStatic
        fun isOverJellyBeanMr2(): Boolean {
            return PrivacyInformation.getInstance().androidFrameworkVersion >= 18
        }

        @JvmStatic
        fun isOverKitKat(): Boolean {
            return PrivacyInformation.getInstance().androidFrameworkVersion >= 19
        }

        @JvmStatic
        fun isOverKitKatWatch(): Boolean {
            return PrivacyInformation.getInstance().androidFrameworkVersion >= 20
        }

        @JvmStatic
        fun isOverL(): Boolean {
            return PrivacyInformation.getInstance().androidFrameworkVersion >= 21
        }

        @JvmStatic
        fun isOverLollipopMR1(): Boolean {
            return PrivacyInformation.getInstance().androidFrameworkVersion >= 22
        }

        @JvmStatic
        fun isOverM(): Boolean {
            return PrivacyInformation.getInstance().androidFrameworkVersion >= 23
        }

        @JvmStatic
        fun isOverN(): Boolean {
            // The thresholds skip 25, so a reported version of 25 makes isOverN true while
            // isOverO, which needs 26, stays false.
            return PrivacyInformation.getInstance().androidFrameworkVersion >= 24
        }

        @JvmStatic
        fun isOverO(): Boolean {
            return PrivacyInformation.getInstance().androidFrameworkVersion >= 26
        }

        @JvmStatic
        fun isOverP(): Boolean {
            return PrivacyInformation.getInstance().androidFrameworkVersion >= 28
        }

        @JvmStatic
        fun isOverQ(): Boolean {
            return PrivacyInformation.getInstance().androidFrameworkVersion >= 29
        }

        @JvmStatic
        fun isOverR(): Boolean {
            return PrivacyInformation.getInstance().androidFrameworkVersion >= 30
        }

        @JvmStatic
        fun isOverS(): Boolean {
            // No check uses 32, so a reported version of 32 makes isOverS true and isOver33 false.
            return PrivacyInformation.getInstance().androidFrameworkVersion >= 31
        }

        @JvmStatic
        fun isOver33(): Boolean {
            return PrivacyInformation.getInstance().androidFrameworkVersion >= 33
        }

        @JvmStatic
        fun isOver34(): Boolean {
            // The reported value is used as is, so a version of 0 makes every check false.
            return PrivacyInformation.getInstance().androidFrameworkVersion >= 34
        }
    }
}
