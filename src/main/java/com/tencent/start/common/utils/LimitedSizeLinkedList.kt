/*
 * Keeps a LinkedList bounded through add and addAll, where each add beyond capacity first drops
 * the oldest element at the head.
 */
package com.tencent.start.common.utils

import java.util.LinkedList

class LimitedSizeLinkedList<T> constructor(private var capacity: Int) : LinkedList<T>() {
    override val size: Int
        get() = super.size

    override fun removeAt(index: Int): T {
        return super.removeAt(index)
    }

    override fun add(element: T): Boolean {
        // For example, with capacity 3 holding [a, b, c], adding d removes a and leaves [b, c, d].
        if(size + 1 > capacity) {
            super.removeFirst()
        }
        return super.add(element)
    }

    override fun addAll(elements: Collection<T>): Boolean {
        var ret = true
        for(e in elements) {
            ret = add(e)
        }
        return ret
    }
}
