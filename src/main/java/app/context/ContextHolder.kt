/*
 * Holds the SkinItemBinding taken from the first started declaration and returns it on request.
 */
package app.context

import errors.AlreadyStartedException
import skins.ui.SkinItemBinding
import startup.ApplicationDeclaration

class ContextHolder : ContextAccessor {
    var koin: SkinItemBinding? = null

    override fun startApplication(declaration: ApplicationDeclaration) {
        synchronized(this) {
            // A second start throws instead of replacing the stored binding.
            if (koin != null) throw AlreadyStartedException("A Koin Application has already been started")
            koin = declaration.koin
        }
    }

    /**
     * Throws IllegalStateException through error() until startApplication has stored a binding.
     */
    override fun get(): SkinItemBinding =
        koin ?: error("KoinApplication has not been started")
}
