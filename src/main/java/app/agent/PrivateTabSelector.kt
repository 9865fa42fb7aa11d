/*
 * Acts on a pending agent-created flag: a public agent moves the pager to page 1, and the flag is
 * cleared whether or not a bean exists.
 */
package app.agent

class PrivateTabSelector(val fragment: AgentPrivateFragment) {
    suspend fun select() {
        if (fragment.hasEvent) {
            val bean = fragment.agentCreateBean
            if (bean != null) {
                if (bean.isPublic) {
                    fragment.mBinding.viewPager2.setCurrentItem(1)
                }
            }
            fragment.hasEvent = false
        }
    }
}
