/*
 * Lazily yields files of a depth-limited directory walk. hasNext advances FileTreeWalkIterator's
 * stack of directory steps to the next file, caches it in current and records the outcome in
 * state. next returns that file and resets state, so the following hasNext searches again.
 */
package util.filetree

import enums.EnumOrdinals
import java.io.File
import java.util.NoSuchElementException

abstract class FileTreeIterator<T>: Iterator<T> {

    var state = 2

    /** The next value to be returned. */
    var current: T? = null

    override fun hasNext(): Boolean {
        if (state == 4) {
            throw IllegalArgumentException("Failed requirement.".toString())
        }
        when (EnumOrdinals.ordinal(state)) {
            0 -> return true
            2 -> return false
        }
        // Marks a computation in progress, so a re-entrant hasNext hits the check above and
        // throws.
        state = 4
        val next = this as FileTreeWalkIterator
        var file: File?;
        while (true) {
            val step = next.stack.peek();
            if (step == null) {
                file = null;
                break;
            }
            file = step.step();
            // A null result means this directory is exhausted. A root, a plain file or a directory
            // at maxDepth is returned, and any other directory is entered next.
            if (file == null) {
                next.stack.pop();
            } else if (file == step.root || !file.isDirectory ||
                next.stack.size >= next.outer.maxDepth
            ) {
                break;
            } else {
                next.stack.push(next.enterDirectory(file));
            }
        }
        file?.let { next.current = it; next.state = 1; } ?: run { next.state = 3; };

        return state == 1;
    }

    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        state = 2
        return current as T
    }
}
