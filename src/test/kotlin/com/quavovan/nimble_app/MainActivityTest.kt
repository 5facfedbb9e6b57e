/*
 * Checks under Robolectric that MainActivity comes up fully and can host a fragment that reaches
 * the resumed state.
 */
package com.quavovan.nimble_app

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun startsAndHostsAResumedFragment() {
        // setup() drives the activity through create, start and resume.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = Fragment()
        // commitNow runs the transaction at once, so the fragment's state can be read on the next
        // line.
        activity.supportFragmentManager.beginTransaction().add(fragment, "plugin").commitNow()
        assertEquals(Lifecycle.State.RESUMED, fragment.lifecycle.currentState)
    }
}
