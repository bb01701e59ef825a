/*
 * Builds LocalSkinSource, letting Koin resolve its constructor argument by type.
 */
package app.di

import app.local.LocalSkinSource

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val LocalSkinSourceDefinition: Scope.(DefinitionParameters) -> LocalSkinSource = { LocalSkinSource(get()) }
