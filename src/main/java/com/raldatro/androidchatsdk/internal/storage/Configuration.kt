/*
 * Serializable holder for six nullable connection settings; each falls back to an empty string
 * when missing from decoded input.
 */
package com.raldatro.androidchatsdk.internal.storage

import kotlinx.serialization.Serializable

@Serializable
data class Configuration(
    val clusterUrl: String? = "",
    val raldatroSite: String? = "",
    val raldatroStage: String? = "",
    val eventHost: String? = "",
    val orgId: String? = "",
    val providerId: String? = "",
)
