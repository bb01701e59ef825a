/*
 * Checks that FileTreeWalk lists each directory before its contents, that maxDepth 1 stops at the
 * root's direct children, and that walking a plain file yields just that file.
 */
package util.filetree

import java.io.File
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class FileTreeWalkTest {
    @get:Rule val temp = TemporaryFolder()

    @Test fun topDownAndNoDeeperThanMaxDepth() {
        val root = temp.newFolder("root")
        val a = File(root, "a").apply { mkdir() }
        val b = File(a, "b").apply { mkdir() }
        val c = File(b, "c.txt").apply { writeText("c") }

        assertEquals(listOf(root, a, b, c), FileTreeWalk(root).toList())
        assertEquals(listOf(root, a), FileTreeWalk(root, maxDepth = 1).toList())
        assertEquals(listOf(c), FileTreeWalk(c).toList())
    }
}
