/*
 * A process-wide singleton that wraps the Snowplow tracker: it merges configuration from set
 * calls, builds self-describing events with two custom contexts and sends them. Until the merged
 * config has a non-blank event host, track queues events. preInit then creates the emitter and
 * tracker when the host changes, refreshes the global contexts and flushes the queue. setDeviceId
 * and setSessionId must run before any event is built or a host arrives, because those lateinit
 * fields are read then.
 */
package com.raldatro.androidchatsdk.internal.analytics

import I6.e_2
import I6.g_2
import I6.h_2
import I6.j_2
import I6.k_2
import I6.a_2
import I6.c_2

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log

import com.snowplowanalytics.snowplow.tracker.DevicePlatforms
import com.snowplowanalytics.snowplow.tracker.Emitter
import com.snowplowanalytics.snowplow.tracker.Subject
import com.snowplowanalytics.snowplow.tracker.Tracker
import com.snowplowanalytics.snowplow.tracker.emitter.BufferOption
import com.snowplowanalytics.snowplow.tracker.emitter.HttpMethod
import com.snowplowanalytics.snowplow.tracker.emitter.RequestCallback
import com.snowplowanalytics.snowplow.tracker.emitter.RequestSecurity
import com.snowplowanalytics.snowplow.tracker.events.Event
import com.snowplowanalytics.snowplow.tracker.events.SelfDescribing

import java.util.concurrent.TimeUnit

internal object TrackerManager : AnalyticsService {

    private const val TAG = "TrackerManager"

    /**
     * Read for each event context and by preInit; reading it before setDeviceId throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var deviceId: String
    private lateinit var sessionId: String
    /**
     * Only ever set to true, after preInit reaches a non-blank host; from then on, track sends
     * directly.
     */
    private var trackerInitialized = false
    /**
     * Holds events tracked before initialization, in arrival order, until preInit sends them.
     */
    private val eventQueue: MutableList<EventSnapshot> = mutableListOf()
    /**
     * Each set call merges into this rather than replacing it.
     */
    private var trackerConfig = TrackerConfig()

    /**
     * The host of the current emitter; preInit compares it to decide whether to rebuild the
     * emitter and tracker.
     */
    private var currEventHost = ""

    /**
     * A queued event passes the time it was tracked; a direct one is stamped now.
     */
    private fun buildEventToSend(
        snowPlowEvent: g_2, analyticsContext: a_2, timestamp: Long = System.currentTimeMillis()
    ): Event {
        // The event's own JSON is the data, with two custom contexts: one from the analytics state
        // and one carrying the device, org, session, site, stage and user ids.
        return SelfDescribing
            .builder()
            .eventData(snowPlowEvent.selfDescribingJson())
            .deviceCreatedTimestamp(timestamp)
            .customContext(
                listOf(
                    getSnowPlowStateContext(analyticsContext).selfDescribingJson(),
                    getRaldatroContext().selfDescribingJson()
                )
            )
            .build()
    }

    /**
     * Missing org, site and stage become empty strings, while userId stays null if unset; it reads
     * the current config, so a userId set later shows up in events built afterwards.
     */
    private fun getRaldatroContext(): h_2 {
        return h_2(
            c_2(
                deviceId,
                trackerConfig.orgId ?: "",
                sessionId,
                trackerConfig.raldatroSite ?: "",
                trackerConfig.raldatroStage ?: "",
                trackerConfig.userId
            )
        )
    }

    /**
     * Only the app id and the isChatVisible, isPushNotificationEnabled and isPushTokenRegistered
     * values are copied.
     */
    private fun getSnowPlowStateContext(analyticsContext: a_2): k_2 = k_2(
        analyticsContext.appId,
        analyticsContext.isChatVisible,
        analyticsContext.isPushNotificationEnabled,
        analyticsContext.isPushTokenRegistered
    )

    /**
     * This function is intended to facilitate setting up tracker if not set up already
     * It starts emitter and tracker instances if required
     * This function can also accept an instance of TrackerConfig
     *
     * For example when a user id is set through [TrackerManager.set]
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun preInit(
        context: Context,
        trackerConfig: TrackerConfig
    ) {
        Log.d(TAG, "TrackerManager: preInit")
        // The merge happens first, so an early return still keeps the partial config for a later
        // call to complete.
        this.trackerConfig = this.trackerConfig.combine(trackerConfig)

        val eventHost = this.trackerConfig.eventHost
        // A blank host counts as missing: events stay queued and trackerInitialized stays false.
        if (eventHost.isNullOrBlank()) {
            Log.d(TAG, "No eventHost yet! Events Queued: ${eventQueue.size}")
            return
        }

        Log.d(TAG, "Initializing Tracker! pointing to eventHost: $eventHost")
        // Repeated set calls with the same host reuse the existing tracker; a new host replaces
        // it.
        if (currEventHost != eventHost) {
            Log.d(TAG, "Emitter: eventHost changed! (Re)creating Emitter... $currEventHost -> $eventHost")
            val emitter =
                Emitter.EmitterBuilder(eventHost, context.applicationContext)
                    .method(HttpMethod.POST)
                    .option(BufferOption.DefaultGroup)
                    .security(RequestSecurity.HTTPS)
                    .callback(object : RequestCallback {

                        override fun onSuccess(successCount: Int) {
                            Log.d(TAG, "Emitter onSuccess: to eventHost: $eventHost successCount: $successCount")
                        }

                        override fun onFailure(successCount: Int, failureCount: Int) {
                            Log.d(
                                TAG,
                                "Emitter onFailure: to eventHost: $eventHost successCount: $successCount failureCount: $failureCount"
                            )
                        }
                    })
                    .emitTimeout(300) // 5 minutes
                    .tick(15)
                    .timeUnit(TimeUnit.SECONDS)
                    .build()
            // Tracker is a library singleton, so the old instance is closed before init installs
            // one bound to the new emitter.
            Tracker.close()
            Tracker.init(
                Tracker.TrackerBuilder(
                    emitter, "cf", "sidekick-android", context.applicationContext
                )
                    .base64(false)
                    .platform(DevicePlatforms.Mobile)
                    .subject(
                        Subject.SubjectBuilder()
                            .context(context.applicationContext)
                            .build()
                    )
                    .installTracking(true)
                    .sessionContext(true)
                    .mobileContext(true)
                    .applicationContext(true)
                    .applicationCrash(true)
                    .build()
            )
            Log.d(TAG, "Emitter: emitter.emitterUri: ${emitter.emitterUri}")
            // This is recorded only after init, so if anything above throws, the next call tries
            // again.
            currEventHost = eventHost
        }

        val tracker = Tracker.instance()

        // Check the tracker ready for use
        val trackerSessionId = tracker.session.firstId
        Log.d(TAG, "tracker: sessionId: $trackerSessionId")
        tracker.subject.setDomainUserId(deviceId) // Set deviceId as the domainUserId globally

        /* Add the app version as a global context, which will be sent with all the events through Emitter */
        val packageName = context.applicationContext.packageName
        // This can throw NameNotFoundException, which skips the flag and the flush below, so
        // queued events stay queued.
        val appVersion = context.applicationContext.packageManager.getPackageInfo(packageName, 0).versionName
        // preInit runs on every set call once a host is known; clearing first keeps the same
        // global contexts from being added again each time.
        tracker.clearGlobalContexts()
        tracker.addGlobalContexts(
            listOf(
                j_2().selfDescribingJson(),
                e_2(packageName, appVersion).selfDescribingJson()
            )
        )

        trackerInitialized = true

        // Flush tracker events
        Log.d(TAG, "eventQueue: Emptying ${eventQueue.size} events!")
        // Queued events are built now, with the latest merged config, so they pick up a userId set
        // after they were tracked; they keep the time they were tracked.
        eventQueue.forEach { (snowPlowEvent, analyticsContext, timestamp) ->
            val e = buildEventToSend(snowPlowEvent, analyticsContext, timestamp)
            Log.d(TAG, "e: contexts:                  ${e.context.size}")
            Log.d(TAG, "e: trackerConfig.raldatroStage: ${trackerConfig.raldatroStage}")
            tracker.track(e)
        }
        // The queue is cleared only after every queued event has been handed to the tracker.
        eventQueue.clear()
    }

    @Throws(PackageManager.NameNotFoundException::class)
    override fun set(context: Context, userId: String?) {
        Log.d(TAG, "set: userId: $userId")
        // Only userId is non-null, so combine keeps the org, site, stage and host already set, and
        // a null userId leaves an earlier one in place.
        preInit(context, TrackerConfig(userId = userId))
    }

    /**
     * AnalyticsServiceImpl's constructor calls this; it must come before any event build or any
     * preInit with a host.
     */
    fun setDeviceId(deviceId: String) {
        this.deviceId = deviceId
        Log.d(TAG, "setDeviceId: $deviceId")
    }

    fun setSessionId(sessionId: String) {
        this.sessionId = sessionId
        Log.d(TAG, "setSessionId: $sessionId")
    }

    override fun track(context: Context, event: g_2, analyticsContext: a_2) {
        // Before initialization, the event is stored with its tracking time and built later in
        // preInit; afterwards, it is built now with the current time and config.
        if (trackerInitialized) {
            Tracker.instance().track(buildEventToSend(event, analyticsContext))
        } else {
            eventQueue.add(EventSnapshot(event, analyticsContext)) // Queue events because tracker's not initialized yet
        }
    }


    @Throws(PackageManager.NameNotFoundException::class)
    override fun set(
        context: Context, orgId: String, raldatroSite: String, raldatroStage: String, eventHost: String
    ) {
        Log.d(
            TAG,
            "set: eventHost: $eventHost orgId: $orgId raldatroSite: $raldatroSite raldatroStage: $raldatroStage"
        )
        // The values are passed positionally in constructor order, and userId is left null so that
        // a previously set userId survives the merge.
        preInit(
            context, TrackerConfig(
                orgId, raldatroSite, raldatroStage, eventHost
            )
        )
    }

    /**
     * The component order matches the destructuring in preInit's flush loop; timestamp defaults to
     * when the snapshot is created, which is when track queued it.
     */
    data class EventSnapshot(
        val snowPlowEvent: g_2, val analyticsContext: a_2, val timestamp: Long = System.currentTimeMillis()
    )

}
