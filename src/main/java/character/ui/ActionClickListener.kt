/*
 * Routes a click to one of several behaviours chosen by an integer action code fixed at
 * construction, so one listener class can serve several views. Codes 0 to 3 each have their own
 * branch, and any other value, including a negative one, falls through to the store branch.
 */
package character.ui

import android.view.View
import analytics.EventLogger
import com.talralor.haiv2.agent.create.views.CreateCharacterImageView
import com.talralor.haiv2.base.HaiBaseActivity
import com.talralor.haiv2.base.recycleview.MeEmptyView
import com.talralor.haiv2.notification.NotificationActivity
import com.talralor.haiv2.pay.StoreActivity
import app.pager.CharacterEvent
import navigation.RxCompletable
import analytics.Analytics
import org.greenrobot.eventbus.EventBus

/**
 * action is read on every click, and no branch rejects an unknown code; it simply lands in the
 * else branch.
 */
class ActionClickListener(private val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // 创建角色图片
                CreateCharacterImageView.noOpClick(view)
            }
            1 -> {
                // Me 空视图
                MeEmptyView.invokeLoginLambda(view)
            }
            2 -> {
                // 聊天列表
                val eventLogger = EventLogger()
                eventLogger.addParam("Chat_Explore", "event_name")
                eventLogger.build().send()
                // The log event is built and sent before the CharacterEvent carrying 0 is posted
                // on the default EventBus.
                EventBus.getDefault().post(CharacterEvent(0))
            }
            3 -> {
                // 通知
                RxCompletable.startActivity(view.context, NotificationActivity::class, emptyArray(), -1)
                Analytics.sendEvent(Analytics.buildEvent("Me_Notification_Click"))
            }
            else -> {
                // 点击Store
                if (!HaiBaseActivity.startLoginIfNeeded(view.context)) {
                    Analytics.sendEvent(Analytics.buildEvent("Hai_Store_Click"))
                    // Reached only when startLoginIfNeeded returned false, and the click is logged
                    // before the store opens.
                    StoreActivity.start(view.context)
                }
            }
        }
    }

}
