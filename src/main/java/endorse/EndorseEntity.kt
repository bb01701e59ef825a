package endorse

/**
 * A row of endorseEntities, in the column order of the DAO's INSERT.
 */
data class EndorseEntity(
    @JvmField val id: Int?,
    @JvmField val name: String?,
    @JvmField val title: String?,
    @JvmField val isEnable: Boolean?,
    @JvmField val isMultipleLoad: Boolean?,
    @JvmField val description: String?,
    @JvmField val showingIndex: Int?,
    @JvmField val packageApp: String?,
    @JvmField val imageUrl: String?,
    @JvmField val youtubeUrl: String?,
    @JvmField val activityUrl: String?,
    @JvmField val webUrl: String?
)
