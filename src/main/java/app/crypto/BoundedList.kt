/*
 * A LinkedList that evicts its oldest element when an add would pass capacity, so it keeps only
 * the most recent items.
 */
package app.crypto

import java.util.LinkedList

class BoundedList<T>(   // Maximum length of the list
    var capacity: Int
) : LinkedList<T>() {
    override val size: Int
        get() = super.size

    override fun add(e: T): Boolean {
        // With capacity 3 and [a, b, c], adding d removes a, leaving [b, c, d].
        if (size + 1 > capacity) {
            super.removeFirst()
        }
        return super.add(e)
    }

    override fun addAll(elements: Collection<T>): Boolean {
        var added = true
        for (e in elements) {
            added = add(e)
        }
        return added
    }

    override fun removeAt(index: Int): T {
        return super.removeAt(index)
    }

}
