/*
 * Handles clicks in the gender picker popup. With mode 0, a click on one of the three gender
 * options makes it the only selected one and stores the matching gender string on the popup. Any
 * other mode confirms the choice: it logs an analytics event, copies popup.gender into the shared
 * create draft and starts CreateCharacterImageActivity. Confirming reads popup.gender, so whatever
 * value the popup holds at that moment is what gets saved.
 */
package app.character

import android.view.View
import app.agentcreate.AgentCreateManager
import analytics.Analytics
import com.talralor.haiv2.R
import com.talralor.haiv2.agent.create.CreateCharacterImageActivity
import com.talralor.haiv2.agent.create.popup.GenderSelectPopup
import rx.RxCompletable

/**
 * 性别选择弹窗的点击事件
 */
class GenderSelectClickListener(private val popup: GenderSelectPopup, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when(mode) {
            0 -> {
                popup.binding.run {
                    tvMale.isSelected = false
                    tvFemale.isSelected = false
                    tvNon.isSelected = false
                }
                v.isSelected = true
                // Any view id other than tvFemale or tvNon maps to "male", so tvMale needs no
                // branch of its own.
                popup.gender = when (v.id) {
                    R.id.tvFemale -> "female"
                    R.id.tvNon -> "non-binary"
                    else -> "male"
                }
            }
            else -> {
                Analytics.sendEvent(Analytics.buildUserEventBean("Create_Character_Gender_Click").apply {
                    addParam(AgentCreateManager.getInstance().createId, "createId")
                    addParam(popup.gender, "gender")
                    addParam(AgentCreateManager.getInstance().draft.baseAgentId, "agentBaseId")
                })
                AgentCreateManager.getInstance().draft.gender = popup.gender
                RxCompletable.startForResult(popup.context, CreateCharacterImageActivity::class, arrayOf(), -1)
                popup.c()
            }
        }


    }

}
