package app.local

import dao.GameDataDao

/**
 * The local side of the repository: the skins database's DAO.
 */
class LocalSkinSource(val dao: GameDataDao)
