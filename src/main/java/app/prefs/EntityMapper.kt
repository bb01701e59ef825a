/*
 * Converts lists of database entities and network responses into the app's models, with one
 * extension function per source type. Each result keeps the input order, and an empty input gives
 * an empty list. The ad status, app status and request method mappers keep only rows whose type
 * equals AppUtils.BUILD_TYPE, so one response list can hold several build types. The other mappers
 * convert every element. Because these are extensions declared inside an object, callers need them
 * in scope, for example with with(EntityMapper) or by importing the member.
 */
package app.prefs

import entity.AddSkinsEntity
import endorse.EndorseEntity
import content.AdStatus
import app.model.Carousel
import endorse.EndorseData
import entity.HeroItem
import app.model.Skins
import model.SummaryInfo
import model.SummaryModel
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

    // The endorse rows kept in the cache are those of this build type too
    val TYPE_ENDORSE = BUILD_TYPE

    /**
     * Each entity becomes one Skins, with fields passed in constructor order and the last argument
     * fixed to true.
     */
    fun List<AddSkinsEntity>.toSkins() =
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

    /**
     * mapNotNull drops the null returned for rows of other build types. For example, three rows of
     * which only one has this type give a one-item list.
     */
    fun List<DataIncomeResponse>.toAdStatuses() =
        mapNotNull { entity ->
            if (entity.type == BUILD_TYPE) {
                AdStatus(
                    entity.id_admob,
                    entity.name,
                    entity.is_enable,
                    entity.is_multiple_load,
                    entity.ads_id_admob,
                    entity.ads_id_applovin,
                    entity.ads_id_applovin_small,
                    entity.ads_id_startio,
                    entity.ads_id_startio_small,
                    entity.count_loop,
                    entity.type_ads_banner
                )
            } else {
                // A null here marks the row as belonging to another build type, so it is skipped
                // and not mapped.
                null
            }
        }

    /**
     * Filters by BUILD_TYPE the same way as toAdStatuses. Non-matching entries are dropped, not
     * mapped.
     */
    fun List<DataBaseAppResponse>.toAppStatuses() =
        mapNotNull { entity ->
            if (entity.type == BUILD_TYPE) {
                SummaryModel(
                    entity.id_app_status,
                    entity.version,
                    entity.version_code,
                    entity.is_server_down
                )
            } else {
                null
            }
        }

    /**
     * Every content response becomes a Carousel, with no build type filter, unlike the ad and app
     * status mappers.
     */
    fun List<DataContentResponse>.toCarousels() =
        map { entity ->
            Carousel(
                entity.id_content,
                entity.name,
                entity.image_url,
                entity.link_url,
                entity.activity_url,
            )
        }

    /**
     * Copies each endorse entity one to one, and no TYPE_ENDORSE filter is applied at this point.
     */
    fun List<EndorseEntity>.toEndorseData() =
        map { entity ->
            EndorseData(
                entity.id,
                entity.name,
                entity.title,
                entity.isEnable,
                entity.isMultipleLoad,
                entity.description,
                entity.showingIndex,
                entity.packageApp,
                entity.imageUrl,
                entity.youtubeUrl,
                entity.activityUrl,
                entity.webUrl,
            )
        }


    /**
     * Same BUILD_TYPE filter as toAppStatuses, but this keeps only the request method fields.
     */
    fun List<DataBaseAppResponse>.toRequestMethods() =
        mapNotNull { entity ->
            if (entity.type == BUILD_TYPE) {
                // Only the id, name and online-request flag are copied, while version data from
                // the same rows goes through toAppStatuses.
                SummaryInfo(entity.id_request_method, entity.name, entity.is_online_request)
            } else {
                null
            }
        }

    /**
     * Maps content responses into the same Skins model as toSkins, also with true as the last
     * argument.
     */
    fun List<DataContentResponse>.toSkinsFromResponses() =
        map { entity ->
            Skins(
                entity.id_script,
                entity.id_heroes,
                entity.name,
                entity.image_url,
                entity.release,
                entity.size,
                entity.file_url,
                entity.youtube_url,
                true
            )
        }

    /**
     * Each additional response gives one HeroItem made of the tutorial id, the name and the video
     * link, without filtering.
     */
    fun List<DataAdditionalResponse>.toHeroItems() =
        map { entity ->
            HeroItem(
                entity.id_url_tutorial,
                entity.name,
                entity.youtube_url
            )
        }
}
