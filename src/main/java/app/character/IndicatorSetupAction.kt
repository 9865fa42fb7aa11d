/*
 * Links the popup's page indicator to its view pager on each invocation, so the setup can be
 * posted as a callback.
 */
package app.character

import com.talralor.haiv2.agent.create.popup.CharacterGeneratedResultsPopup

class IndicatorSetupAction(val popup: CharacterGeneratedResultsPopup, val kind: Int) : () -> Unit {

    fun setupIndicator() { // setup indicator post callback
        popup.binding.indicator.setupWithViewPager(popup.binding.viewPager)
    }

    override fun invoke() {
        setupIndicator()
    }

}
