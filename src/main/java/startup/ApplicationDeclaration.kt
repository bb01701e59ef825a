package startup

import skins.ui.SkinItemBinding

/** A DI application: it builds its own container (SkinItemBinding kind 11). */
class ApplicationDeclaration {
    val koin = SkinItemBinding(11)
}
