/*
 * Stand-in for SQLCipher's net.sqlcipher.database.SQLiteDatabase: only getBytes, which turns a
 * passphrase into its UTF-8 bytes as SQLCipher does. See SupportFactory: no encryption here.
 */
package net.sqlcipher.database;

import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class SQLiteDatabase {
    private SQLiteDatabase() {
    }

    public static byte[] getBytes(char[] chars) {
        java.nio.ByteBuffer buffer = StandardCharsets.UTF_8.encode(CharBuffer.wrap(chars));
        return Arrays.copyOf(buffer.array(), buffer.limit());
    }
}
