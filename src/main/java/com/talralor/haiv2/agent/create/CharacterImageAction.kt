/*
 * Runs one of three image-step actions as a no-argument function, chosen by switchCase; invoke
 * simply delegates to run. Case 0 opens the gallery, case 1 resets the upload state, and any other
 * value logs a diamond click and asks to unlock character creation.
 */
package com.talralor.haiv2.agent.create

import app.agentcreate.AgentCreateManager
import com.google.android.gms.internal.ads.s00
import app.diamond.DiamondApi
import app.diamond.DiamondRequests
import network.ApiFactory
import rxdefaults.RxDefaults as RxCallbacks
import analytics.Analytics
import java.util.HashMap

// Shared no-argument callback of the image step; switchCase selects the action.
class CharacterImageAction(val activity: CreateCharacterImageActivity, val switchCase: Int) : () -> Unit {

    fun run() {
        when (switchCase) {
            0 -> {
                activity.openGallery2()
            }
            1 -> {
                (activity.viewModel as AgentCreateViewModel2).apply {
                    // postValue delivers later, so observers see the cleared upload state and the
                    // empty cover after this returns, while pendingName changes at once.
                    uploadState.postValue(null)
                    pendingName = ""
                    coverResult.postValue("")
                }
            }
            else -> {
                val event = Analytics.buildUserEventBean("Privilege_Shortage_Diamond_Click")
                event.addParam("character", "type")
                Analytics.sendEvent(event)
                val diamondRepo = DiamondRequests.requestQueue
                val params = HashMap<String, Any>()
                // The request carries only the current createId. Success goes to s00(activity, 2),
                // and errors and completion go to the shared RxCallbacks handlers.
                params["createId"] = AgentCreateManager.getInstance().createId
                val observable = ApiFactory.applySchedulers(
                    (diamondRepo.c as DiamondApi).unlockCreateCharacter(params)
                )
                DiamondRequests.mapDiamondResult(observable).subscribe(
                    s00(activity, 2),
                    RxCallbacks.ERROR_CONSUMER,
                    RxCallbacks.EMPTY_ACTION
                )
            }
        }
    }

    override fun invoke() {
        run()
    }
}
