/*
 * Checks two rules of TrackerConfig. combine lets the argument's set fields replace the receiver's
 * and keeps the rest. hasEverything needs an event host but not a user id.
 */
package com.raldatro.androidchatsdk.internal.analytics

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TrackerConfigTest {

    @Test
    fun combineAndHasEverything() {
        val stored = TrackerConfig("org", "site", "stage", "host", "user")
        // An argument with every field at its default changes nothing.
        assertEquals(stored, stored.combine(TrackerConfig()))
        assertEquals(
            TrackerConfig("org-2", "site", "stage", "host-2", "user"),
            stored.combine(TrackerConfig(orgId = "org-2", eventHost = "host-2"))
        )

        assertTrue(TrackerConfig("org", "site", "stage", "host").hasEverything())
        assertFalse(TrackerConfig("org", "site", "stage", userId = "user").hasEverything())
    }
}
