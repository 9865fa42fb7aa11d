/*
 * Handles clicks on the role play edit screen by the type fixed at construction: type 0 closes the
 * screen and logs a back event, type 1 sends the typed description to the generate endpoint, and
 * any other type passes the activity to m1_2.O. Generated results go to the view model's
 * generateResult, and the isRequesting flag keeps a second generate from starting while one is
 * running.
 */
package roleplay.create

import android.view.View
import analytics.Analytics
import com.google.common.collect.m1_2
import com.talralor.haiv2.create.roleplay.RolePlayCreateEditActivity
import com.talralor.haiv2.create.roleplay.RolePlayCreateRequest
import app.log.ToastHelper

/**
 * Click handling of [RolePlayCreateEditActivity]:
 * type 0 goes back, type 1 generates a role play from the entered description.
 */
class CreateRolePlayEditClickListener(
    private val activity: RolePlayCreateEditActivity,
    private val type: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                activity.finish()
                activity.trackBackEvent()
            }

            1 -> {
                // Surrounding whitespace is trimmed before sending, so "  a forest duel " is sent
                // as "a forest duel".
                val desc = activity.mBinding.etDesc.text.trim().toString()
                val viewModel = activity.mViewModel
                // only one generate request at a time
                if (!viewModel.isRequesting) {
                    viewModel.isRequesting = true
                    m1_2.g0(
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
                            // The result goes to generateResult, not to roleplayResult as on the
                            // create screen.
                            viewModel.generateResult.postValue(it.responseData)
                            viewModel.isRequesting = false
                        },
                        {
                            viewModel.isRequesting = false
                            // Only response code 4600 shows the server's message; for any other
                            // code the flag is cleared and nothing is shown.
                            if (it.responseCode == 4600) {
                                ToastHelper.showShort(it.responseMsg)
                            }
                        },
                        {
                            viewModel.isRequesting = false
                        },
                        true,
                        true
                    )
                }
                // The generate event is logged on every click, whether or not a request was
                // started.
                val event = Analytics.buildUserEventBean("Roleplay_Generate_Click")
                event.addParam(activity.mViewModel.momentId, "momentId")
                Analytics.logEvent(event)
            }

            else -> {
                m1_2.O(activity)
            }
        }
    }
}
