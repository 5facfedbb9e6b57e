/*
 * Holds optional tracker settings so that partial updates can be merged.
 */
package com.raldatro.androidchatsdk.internal.analytics

internal data class TrackerConfig(
    val orgId: String? = null,
    val raldatroSite: String? = null,
    val raldatroStage: String? = null,
    val eventHost: String? = null,
    val userId: String? = null,
) {

    /**
     * Non-null fields of otherConfig win: (orgId=a, userId=u) combined with (eventHost=h) yields
     * a, h, u; a null never clears a field.
     */
    fun combine(otherConfig: TrackerConfig): TrackerConfig =
        TrackerConfig(otherConfig.orgId ?: this.orgId,
            otherConfig.raldatroSite ?: this.raldatroSite,
            otherConfig.raldatroStage ?: this.raldatroStage,
            otherConfig.eventHost ?: this.eventHost,
            otherConfig.userId ?: this.userId)

    /**
     * userId is not checked.
     */
    fun hasEverything(): Boolean = orgId != null && raldatroSite != null && raldatroStage != null && eventHost != null
}
