/*
 * Serializable saved state whose only field, a mutable user, defaults to null when absent.
 */
package com.raldatro.androidchatsdk.internal.storage

import kotlinx.serialization.Serializable

@Serializable
internal data class StoredState(
    var user: RaldatroInternalUser? = null,

    )
