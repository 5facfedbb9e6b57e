package I6

/**
 * The analytics context that callers pass with each tracked event.
 */
data class a_2(
    val appId: String,
    val isChatVisible: Boolean,
    val isPushNotificationEnabled: Boolean,
    val isPushTokenRegistered: Boolean
)
