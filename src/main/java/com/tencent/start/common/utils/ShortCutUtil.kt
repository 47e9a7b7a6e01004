/*
 * Matches a key sequence one keystroke at a time, with checkNum holding progress through the list
 * set by resetKey.
 */
package com.tencent.start.common.utils

import java.util.LinkedList

class ShortCutUtil {
    private var checkNum = 0
    private var multKey: List<Int> = LinkedList<Int>()

    /**
     * 重置快捷键
     */
    fun resetKey(targetList: List<Int>) {
        checkNum = 0
        multKey = targetList
    }

    /**
     * 快捷键检测
     */
    fun accelerateKey(keyCode: Int): Boolean {
        // For example, with [19, 20] the input 19, 20 returns true, but 19, 19, 20 fails because a
        // mismatch resets without retrying that key; an empty list always matches.
        if (checkNum < multKey.size && multKey[checkNum] == keyCode) {
            checkNum++
        } else {
            checkNum = 0
        }
        return (checkNum == multKey.size)
    }

    /**
     * 查询键是否在队列中
     */
    fun isInList(keyCode: Int): Boolean {
        return multKey.contains(keyCode)
    }

    /**
     * 重置检测位置
     */
    fun resetNum() {
        checkNum = 0
    }
}
