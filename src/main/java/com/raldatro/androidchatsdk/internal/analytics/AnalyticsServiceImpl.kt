/*
 * A thin adapter that logs each call and forwards it unchanged to the TrackerManager singleton, so
 * all configuration and queued events live there rather than in this instance. Its constructor
 * writes the device id and session id into TrackerManager, which reads them when events are built.
 * A second instance overwrites both values for every caller.
 */
package com.raldatro.androidchatsdk.internal.analytics

import I6.g_2
import I6.a_2

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log

import java.util.UUID

internal class AnalyticsServiceImpl(
    deviceId: String,
    sessionId: String = UUID.randomUUID().toString()
) : AnalyticsService {

    companion object {
        const val TAG = "AnalyticsServiceImpl"
    }

    /**
     * This runs at construction, before any set or track call through this instance can reach
     * TrackerManager.
     */
    init {
        TrackerManager.setDeviceId(deviceId)
        TrackerManager.setSessionId(sessionId)
    }

    @Throws(PackageManager.NameNotFoundException::class)
    override fun set(context: Context, userId: String?) {
        Log.d(TAG, "set: userId: $userId")
        TrackerManager.set(context, userId)
    }

    override fun track(context: Context, event: g_2, analyticsContext: a_2) {
        Log.d(TAG, "track: $event")
        TrackerManager.track(context, event, analyticsContext)
    }

    @Throws(PackageManager.NameNotFoundException::class)
    override fun set(
        context: Context,
        orgId: String,
        raldatroSite: String,
        raldatroStage: String,
        eventHost: String,
    ) {
        Log.d(TAG, "set: orgId: $orgId raldatroSite: $raldatroSite raldatroStage: $raldatroStage eventHost: $eventHost")

        TrackerManager.set(context, orgId, raldatroSite, raldatroStage, eventHost)
    }
}
