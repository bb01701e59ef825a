package app.data

/**
 * The base class of the app's databases: Room's RoomDatabase (see y_2).
 */
typealias BaseDatabase = y_2
