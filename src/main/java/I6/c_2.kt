package I6

/**
 * The values of the SDK context; userId stays null until a user is identified.
 */
data class c_2(
    val deviceId: String,
    val orgId: String,
    val sessionId: String,
    val raldatroSite: String,
    val raldatroStage: String,
    val userId: String?
)
