/*
 * Handles the two choices in the create launcher popup. Mode 0 opens CreateMomentAndRPActivity and
 * logs a roleplay click. Any other mode starts a character: it replaces the shared create draft
 * with a fresh AgentCreateBean, sets pendingId to "CreateMode", sends a click event and opens
 * GenderSelectPopup, whose confirm click writes the chosen gender into that new draft. Both
 * branches call the launcher popup's c() at the end.
 */
package app.character

import android.content.Intent
import android.view.View
import app.agentcreate.AgentCreateManager
import analytics.Analytics
import com.talralor.haiv2.agent.create.data.AgentCreateBean
import com.talralor.haiv2.agent.create.popup.CreateLaunchSelectorPopup
import com.talralor.haiv2.agent.create.popup.GenderSelectPopup
import com.talralor.haiv2.create.CreateMomentAndRPActivity
import popup.GenderSelectCallback

/**
 * 创建弹窗的点击事件
 */
class LaunchSelectorClickListener(private val popup: CreateLaunchSelectorPopup, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when(mode) {
            0 -> {
                popup.context.startActivity(Intent(popup.context, CreateMomentAndRPActivity::class.java))
                Analytics.sendEvent(Analytics.buildUserEventBean("Create_Roleplay_Click"))
                popup.c()
            }

            else -> {
                // The draft is replaced before the gender popup opens, so nothing from an earlier
                // character carries over into the new one.
                AgentCreateManager.getInstance().draft = AgentCreateBean()
                AgentCreateManager.getInstance().pendingId = "CreateMode"
                val event = com.google.android.material.datepicker.f_2.n("Create_Character_Click", "event_name").apply {
                    addParam(AgentCreateManager.getInstance().createId, "createId")
                    addParam("", "agentBaseId")
                    addParam("info", "currentPage")
                }.build()
                event.send()
                GenderSelectPopup(popup.context).run {
                    b = GenderSelectCallback()
                    t()
                    popup.c()
                }
            }
        }
    }
}
