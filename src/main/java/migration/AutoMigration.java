package migration;

import androidx.room.migration.AutoMigrationSpec;

/**
 * Room's AutoMigrationSpec under the name DatabaseConfiguration uses.
 */
public interface AutoMigration extends AutoMigrationSpec {
}
