package app.crypto

import java.util.LinkedList

/**
 * Simple class to match key events against a key sequence.
 */
class KeySequenceMatcher {
    private var position = 0
    private var targetSequence: List<Int> = LinkedList()

    /**
     * Match a keyEvent to target. Returns whether keyEvent completes the entire sequence.
     */
    fun matchNext(keyEvent: Int): Boolean {
        if (position < targetSequence.size && targetSequence[position] == keyEvent) {
            ++position
        } else {
            position = 0
        }
        return position == targetSequence.size
    }

    /**
     * Whether a keyEvent is contained in the target sequence.
     */
    fun isInTarget(keyEvent: Int) = targetSequence.contains(keyEvent)

    /**
     * Sets target sequence.
     */
    fun setTargetSequence(targetList: List<Int>) {
        position = 0
        targetSequence = targetList
    }

    fun reset() {
        position = 0
    }
}
