package app.prefs

import app.entity.AddSkinsEntity
import app.entity.EndorseEntity
import app.model.AdStatus
import app.model.Carousel
import app.model.EndorseData
import app.model.HeroItem
import app.model.Skins
import app.model.SummaryInfo
import app.model.SummaryModel
import app.response.DataAdditionalResponse
import app.response.DataBaseAppResponse
import app.response.DataContentResponse
import app.response.DataIncomeResponse

/**
 * Helper for converting Entities to Models
 */
object EntityMapper {

    // Only entries of this build type are kept
    private val BUILD_TYPE = AppUtils.BUILD_TYPE

    /**
     * Every mapped Skins gets true as its last argument, whatever the entity holds.
     */
    fun List<AddSkinsEntity>.toMaItems() =
        map { entity ->
            Skins(
                entity.idDataScript,
                entity.idDataHeroes,
                entity.nameDataScript,
                entity.imageDataScript,
                entity.contributor,
                entity.sizeDataScript,
                entity.linkDataScript,
                entity.linkYt,
                true
            )
        }

    /**
     * Only entries whose type equals BUILD_TYPE are kept, and others are dropped. The result is
     * empty when none match.
     */
    fun List<DataIncomeResponse>.toNaItems() =
        mapNotNull { entity ->
            if (entity.type == BUILD_TYPE) {
                AdStatus(
                    entity.idAdmob,
                    entity.name,
                    entity.isEnable,
                    entity.isMultipleLoad,
                    entity.adsIdAdmob,
                    entity.adsIdApplovin,
                    entity.adsIdApplovinSmall,
                    entity.adsIdStartio,
                    entity.adsIdStartioSmall,
                    entity.countLoop,
                    entity.typeAdsBanner
                )
            } else {
                null
            }
        }

    /**
     * Filters by BUILD_TYPE the same way as toNaItems. Non-matching entries are dropped, not
     * mapped.
     */
    fun List<DataBaseAppResponse>.toLaItems() =
        mapNotNull { entity ->
            if (entity.type == BUILD_TYPE) {
                SummaryModel(
                    entity.idAppStatus,
                    entity.version,
                    entity.versionCode,
                    entity.isServerDown
                )
            } else {
                null
            }
        }

    /**
     * One Carousel per entry, in the same order. An empty list gives an empty list.
     */
    fun List<DataContentResponse>.toMaSummaries() =
        map { entity ->
            Carousel(
                entity.idContent,
                entity.name,
                entity.imageUrl,
                entity.linkUrl,
                entity.activityUrl,
            )
        }

    /**
     * Plain one-to-one mapping with no BUILD_TYPE filter.
     */
    fun List<EndorseEntity>.toNaSummaries() =
        map { entity ->
            EndorseData(
                entity.textDataScript,
                entity.nameDataScript,
                entity.tagsOpt,
                entity.creditsDataScript,
                entity.imageDataScript,
                entity.tutorialUrl,
                entity.patchUrl,
                entity.contributor,
                entity.scriptStatus,
                entity.isBigFile,
                entity.isPremium,
                entity.isSelected,
            )
        }


    /**
     * Same BUILD_TYPE filter as toLaItems, but this keeps only the request method fields.
     */
    fun List<DataBaseAppResponse>.toLaSummaries() =
        mapNotNull { entity ->
            if (entity.type == BUILD_TYPE) {
                SummaryInfo(entity.idRequestMethod, entity.name, entity.isOnlineRequest)
            } else {
                null
            }
        }

    /**
     * Maps content responses into the same Skins model as toMaItems, also with true as the last
     * argument.
     */
    fun List<DataContentResponse>.toMaDetails() =
        map { entity ->
            Skins(
                entity.idScript,
                entity.idHeroes,
                entity.name,
                entity.imageUrl,
                entity.release,
                entity.size,
                entity.fileUrl,
                entity.youtubeUrl,
                true
            )
        }

    fun List<DataAdditionalResponse>.toKaItems() =
        map { entity ->
            HeroItem(
                entity.idUrlTutorial,
                entity.name,
                entity.youtubeUrl
            )
        }
}
