/*
 * Declares the analytics contract: one set overload supplies a user id, the other the org, site,
 * stage and event host, and track records an event with its state.
 */
package com.raldatro.androidchatsdk.internal.analytics

import I6.g_2
import I6.a_2

import android.content.Context
import android.content.pm.PackageManager

internal interface AnalyticsService {
    @Throws(PackageManager.NameNotFoundException::class)
    fun set(context: Context, userId: String?)
    fun track(context: Context, event: g_2, analyticsContext: a_2)
    @Throws(PackageManager.NameNotFoundException::class)
    fun set(
        context: Context,
        orgId: String,
        raldatroSite: String,
        raldatroStage: String,
        eventHost: String
    )
}
