/*
 * Contract for starting an application once, then fetching its SkinItemBinding.
 */
package app.context

import skins.ui.SkinItemBinding
import startup.ApplicationDeclaration

interface ContextAccessor {
    fun startApplication(declaration: ApplicationDeclaration)

    fun get(): SkinItemBinding
}
