/*
 * Three named choices for handling a conflict; nothing here acts on them.
 */
package io.files

enum class ConflictPolicy {
    REPLACE,
    CREATE_NEW,
    SKIP
}
