package player

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Names the tabs of a two-page screen; [kind] picks the screen: 12 the moment creation (upload a
 * picture / AI generate), 13 the avatar builder (take photos / upload), 14 the follow lists.
 */
class ExceptionWrapper(val kind: Int) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val titles = when (kind) {
            12 -> arrayOf("Upload", "AI Generate")
            13 -> arrayOf("Take Photos", "Upload")
            else -> arrayOf("Following", "Followers")
        }
        tab.text = titles[position]
    }
}
