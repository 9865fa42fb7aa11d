/*
 * Consumes MeFragment's pending agent: a public agent goes to page 0 and a private one to page 2,
 * then needsTabSwitch clears; with a null agentBean the flag stays set.
 */
package app.agent

class ProfileTabSelector(val fragment: MeFragment) {
    suspend fun select() {
        val bean = fragment.agentBean
        if (fragment.needsTabSwitch && bean != null) {
            if (bean.isPublic) {
                fragment.mBinding.viewPager2.setCurrentItem(0)
            } else {
                fragment.mBinding.viewPager2.setCurrentItem(2)
            }
            fragment.needsTabSwitch = false
        }
    }
}
