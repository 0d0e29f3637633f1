/*
 * Checks under Robolectric that a bare FragmentActivity has no result keys starting with ahzy_
 * until CheckLoginAndVip's fragment is added, and exactly the login and VIP ones after.
 */
package com.zalveren.floatingmenumaster.util

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The check fragment, added to an activity, registers the login and VIP result observers. */
@RunWith(RobolectricTestRunner::class)
class CheckLoginAndVipTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * The registry's keys are read from the bundle it saves, under the key it writes them to; only
     * ahzy_ keys are kept and sorted, so other registrations and registration order don't matter.
     */
    private fun registeredKeys(activity: FragmentActivity): List<String> =
        Bundle().also { activity.activityResultRegistry.onSaveInstanceState(it) }
            .getStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS").orEmpty()
            .filter { it.startsWith("ahzy_") }.sorted()

    @Test
    fun addedFragmentRegistersBothObservers() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        assertEquals(emptyList<String>(), registeredKeys(activity))
        activity.supportFragmentManager.beginTransaction()
            .add(CheckLoginAndVip.CheckLoginAndVipFragment(), "check").commitNow()
        assertEquals(listOf("ahzy_login_result", "ahzy_vip_result"), registeredKeys(activity))
    }
}
