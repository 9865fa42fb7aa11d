/*
 * Routes clicks on the role play creation screen by the type fixed at construction: type 0 asks
 * the server to regenerate a role play from the stored description, type 1 publishes it with the
 * chosen title and visibility, and any other type logs a back event and closes the screen. Both
 * requests check and set the view model's isRequesting flag, so a rewrite and a publish never run
 * together.
 */
package roleplay.create

import android.view.View
import analytics.Analytics
import com.google.common.collect.m1_2
import com.talralor.haiv2.create.roleplay.CreateRolePlayActivity
import com.talralor.haiv2.create.roleplay.RolePlayCreateRequest
import com.talralor.haiv2.create.roleplay.RolePlayPublicRequest
import app.log.ToastHelper

/**
 * Click handling of [CreateRolePlayActivity]:
 * type 0 regenerates the description, type 1 publishes the role play, any other type goes back.
 */
class CreateRolePlayClickListener(
    private val activity: CreateRolePlayActivity,
    private val type: Int,
) : View.OnClickListener {

    /**
     * Each instance serves a single action, because type is fixed when the listener is built.
     */
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val viewModel = activity.mViewModel
                // The description is read from the view model, not from an input field, so a
                // rewrite sends whatever text roleplayDesc currently stores.
                val desc = activity.mViewModel.roleplayDesc
                // only one generate request at a time
                if (!viewModel.isRequesting) {
                    // The flag is set before the request starts, so a second tap that arrives
                    // before any result lambda runs is ignored.
                    viewModel.isRequesting = true
                    m1_2.h0(
                        viewModel,
                        {
                            viewModel.api.value.generateRolePlay(
                                RolePlayCreateRequest(
                                    viewModel.momentId,
                                    desc,
                                    "custom_moment",
                                    viewModel.bgmUrl,
                                    viewModel.imageUrl
                                )
                            )
                        },
                        {
                            // The new result replaces roleplayResult, which CreateRolePlayCallback
                            // type 2 reads for the description text and the character list.
                            viewModel.roleplayResult.postValue(it.responseData)
                            viewModel.isRequesting = false
                        },
                        {
                            // Both failure lambdas clear isRequesting as well; if either did not,
                            // every later rewrite or publish click would be dropped.
                            viewModel.isRequesting = false
                        },
                        {
                            viewModel.isRequesting = false
                        },
                        true,
                        false,
                        32
                    )
                }
                // The rewrite event is logged on every click, including clicks skipped because a
                // request was already running.
                val event = Analytics.buildUserEventBean("Roleplay_Rewrite_Click")
                event.addParam(activity.mViewModel.momentId, "momentId")
                Analytics.logEvent(event)
            }

            1 -> {
                // This event is logged before the isRequesting check, so repeated taps during a
                // publish each produce an event.
                val event = Analytics.buildUserEventBean("Roleplay_Startroleplay_Click")
                event.addParam(activity.mViewModel.momentId, "momentId")
                // The rpid sent here is roleplayId, which callback type 2 copies from the generate
                // response, while the request below takes the id from roleplayResult.
                event.addParam(activity.mViewModel.roleplayId, "rpid")
                Analytics.logEvent(event)
                // The loading view is shown after the isRequesting check, so it appears only when
                // a publish request is sent.
                val viewModel = activity.mViewModel
                if (!viewModel.isRequesting) {
                    activity.showLoading(true)
                    viewModel.isRequesting = true
                    m1_2.h0(
                        viewModel,
                        {
                            // The !! throws NullPointerException if roleplayResult holds no value
                            // when the request is built.
                            viewModel.api.value.publishRolePlay(
                                RolePlayPublicRequest(
                                    viewModel.momentId,
                                    viewModel.bgmUrl,
                                    viewModel.imageUrl,
                                    viewModel.roleplayResult.value!!.roleplayId,
                                    viewModel.title,
                                    viewModel.isPublic
                                )
                            )
                        },
                        {
                            // Every outcome resets publicState to false and clears isRequesting
                            // before the result is examined.
                            viewModel.publicState.setValue(false)
                            viewModel.isRequesting = false
                            // Only a successful response sets submitState to true; otherwise the
                            // server's message is shown as a short toast.
                            if (it.isSucces()) {
                                viewModel.submitState.postValue(true)
                            } else {
                                ToastHelper.showShort(it.responseMsg)
                            }
                        },
                        {
                            viewModel.publicState.setValue(false)
                            viewModel.isRequesting = false
                        },
                        {
                            viewModel.publicState.setValue(false)
                            viewModel.isRequesting = false
                        },
                        false,
                        false,
                        48
                    )
                }
            }

            else -> {
                // Here the back event is tracked before finish, while the edit screen's listener
                // tracks it after calling finish.
                activity.trackBackEvent()
                activity.finish()
            }
        }
    }
}
