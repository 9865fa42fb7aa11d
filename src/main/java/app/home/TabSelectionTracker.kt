/*
 * Sends one analytics event each time a tab is selected and ignores the other callbacks.
 */
package app.home

import analytics.Analytics
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener as TabListener
import com.google.android.material.tabs.TabLayout.Tab

class TabSelectionTracker : TabListener {
    override fun onTabUnselected(tab: Tab) = Unit

    override fun onTabSelected(tab: Tab) {
        // Position 0 maps to the AI-generate event, and every other position maps to upload.
        val name = if (tab.position == 0) "Create_AIGenerate_click" else "Create_Upload_click"
        Analytics.track(Analytics.createEvent(name))
    }

    override fun onTabReselected(tab: Tab) = Unit
}
