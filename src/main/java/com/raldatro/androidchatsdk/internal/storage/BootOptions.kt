/*
 * Serializable boot settings that group app and platform configuration with custom fonts; cdn is
 * empty when missing from input.
 */
package com.raldatro.androidchatsdk.internal.storage

import kotlinx.serialization.Serializable

@Serializable
internal data class BootOptions(
  val cdn: String = "",
  val appConfiguration: AppConfiguration,
  val platformConfiguration: PlatformConfiguration,
  val customFonts: List<CustomFont>,
)
