package com.raldatro.androidchatsdk.internal.storage

import Dh.j0
import L6.h_2
import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so stored data missing any key still decodes. The secondary
 * constructor leaves raldatroCustomerId, token and userId null, and draws a fresh random id on each
 * call.
 */
@Serializable
internal data class RaldatroInternalUser(
    val id: String? = null,
    val email: String? = null,
    val name: String? = null,
    val raldatroCustomerId: String? = null,
    val token: String? = null,
    val userId: String? = null
) {
    // Blank email or name is stored as null; an id is only generated when both are present.
    constructor(user: h_2) : this(
        id = if (user.b().j0().not() && user.c().j0().not()) UUID.randomUUID().toString() else null,
        email = if (user.b().j0().not()) user.b() else null,
        name = if (user.c().j0().not()) user.c() else null
    )
}
