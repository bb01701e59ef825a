// Stand-in for Firebase's FirebaseApp (the default app): it only keeps the application context.
// Under Robolectric each test starts the application anew, so initialize() replaces the app.
package firebase

import android.content.Context

class FirebaseAppHolder private constructor(@JvmField val applicationContext: Context) {

    /** The real app throws once deleted; nothing deletes this one, so it is always available. */
    fun checkAvailable() {}

    companion object {
        @Volatile
        private var instance: FirebaseAppHolder? = null

        @JvmStatic
        fun initialize(context: Context): FirebaseAppHolder =
            FirebaseAppHolder(context.applicationContext ?: context).also { instance = it }

        @JvmStatic
        fun getInstance(): FirebaseAppHolder = instance
            ?: throw IllegalStateException("FirebaseAppHolder.initialize(Context) was not called")
    }
}
