/*
 * Takes the DAO from the SkinsDatabase single, so every injected DAO is backed by one database
 * instance.
 */
package app.di

import dao.GameDataDao

import id.lorletia.core.data.source.local.room.SkinsDatabase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val SkinDaoDefinition: Scope.(DefinitionParameters) -> GameDataDao = {
        this.get<SkinsDatabase>().getSkinDao()
}
