/*
 * Holds serializable platform details for the device and SDK, an optional configuration override
 * and the stored state, with Android as the default platform.
 */
package com.raldatro.androidchatsdk.internal.storage

import kotlinx.serialization.Serializable

/**
 * Every field has a default except configurationOverride, so constructors must pass it, even as
 * null.
 */
@Serializable
internal data class PlatformConfiguration(
    val platform: String = "ANDROID",
    val deviceId: String? = null,
    val configurationOverride: ConfigurationOverride?,
    val storedState: StoredState = StoredState(),
    val deviceManufacturer: String? = null,
    val deviceModel: String? = null,
    val sdkVersion: String? = null,
    val os: String? = null,
    val osVersion: String? = null,
)
