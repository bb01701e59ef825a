package util.filetree

import java.io.File
import java.util.ArrayDeque

/**
 * Walks [start] top-down: a directory comes before its entries. Directories at [maxDepth] are
 * returned but not entered; the start itself is depth 0.
 */
class FileTreeWalk(private val start: File, val maxDepth: Int = Int.MAX_VALUE) : Sequence<File> {
    override fun iterator(): Iterator<File> = FileTreeWalkIterator(this, start)
}

class FileTreeWalkIterator(val outer: FileTreeWalk, start: File) : FileTreeIterator<File>() {
    val stack = ArrayDeque<WalkState>()

    init {
        stack.push(if (start.isDirectory) enterDirectory(start) else FileState(start))
    }

    fun enterDirectory(directory: File): WalkState = DirectoryState(directory)
}

/** One level of the walk; [step] gives the next file of the level, or null when it is done. */
abstract class WalkState(val root: File) {
    abstract fun step(): File?
}

/** The directory itself first, then its entries (in listFiles order). */
private class DirectoryState(root: File) : WalkState(root) {
    private var entries: Array<File>? = null
    private var index = 0

    override fun step(): File? {
        val list = entries ?: return root.also { entries = root.listFiles() ?: emptyArray() }
        return if (index < list.size) list[index++] else null
    }
}

/** A start that is a plain file: the file once. */
private class FileState(root: File) : WalkState(root) {
    private var done = false

    override fun step(): File? = if (done) null else root.also { done = true }
}
