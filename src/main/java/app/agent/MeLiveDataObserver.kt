/*
 * Observes the Me screen's data streams and pushes each value into the fragment's views. The
 * action code picks the expected payload type. 0 styles a lock icon, 1 fills the header from user
 * info, 2 shows the diamond balance, 3 toggles the unread dot, and any other code handles the
 * discount tag. Each branch casts p1 to that type, so pairing a code with the wrong stream throws
 * a ClassCastException.
 */
package app.agent

import android.view.View
import com.google.android.gms.internal.measurement.m3_2
import com.google.common.collect.m1_2
import com.talralor.haiv2.R
import com.talralor.haiv2.diamond.bean.DiamondBean
import com.talralor.haiv2.home.data.NotificationStatus
import com.talralor.haiv2.home.me.LoraCreateSuccessPopup
import com.talralor.haiv2.login.data.model.UserInfoBean
import com.talralor.haiv2.pay.wallet.DiscountRemain
import com.lxj.xpopup.core.BasePopupView
import popup.PopupConfig
import analytics.Analytics
import org.greenrobot.eventbus.EventBus
import app.spans.SpanStyleHolder
import image.ImageLoader
import lora.LoraState

class MeLiveDataObserver(private val fragment: MeFragment, private val action: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (action) {
            0 -> {
                val holder = p1 as SpanStyleHolder
                // The icon is golden only when the tab at index 2 is selected; every other tab
                // gets the gray lock.
                holder.setImage(
                    fragment.requireContext(),
                    if (fragment.mBinding.tabLayout.currentItemIndex == 2) R.drawable.ic_lock_golden else R.drawable.ic_me_gray_lock
                )
            }
            1 -> {
                val bean = p1 as UserInfoBean?
                if (bean != null) {
                    val headerContentView = fragment.mBinding.headerContentView
                    // A null userAvatar is loaded as an empty string.
                    val userAvatar = bean.userAvatar ?: ""
                    ImageLoader.load(
                        headerContentView.binding.ivPhoto,
                        userAvatar,
                        m1_2.D(headerContentView.context, 1.0f)
                    )
                    headerContentView.binding.tvName.text = bean.userName
                    headerContentView.setPlusDescText(bean)
                    val loraStatus = bean.loraStatus
                    // Status 1 marks creation as in progress. Status 2 finishes it only when
                    // loraNotification is 1: the popup is shown, a "done" event is tracked,
                    // LoraCreateSuccessEvent is posted, and the flag is cleared. Any other
                    // combination leaves LoraState.isCreating as it was.
                    if (loraStatus == 1) {
                        LoraState.isCreating = true
                    } else if (loraStatus == 2 && bean.loraNotification == 1) {
                        // Lora avatar is ready: show the success popup once.
                        val config = PopupConfig()
                        config.cancelable = false
                        config.owner = m3_2.w(headerContentView.context)
                        val view: BasePopupView = LoraCreateSuccessPopup(headerContentView.context, bean.loraAvatar)
                        view.b = config
                        view.t()
                        Analytics.track(
                            Analytics.buildUserEventBean("Avatar_Popup_Done").apply { addParam(bean.loraAvatar, "avatarUrl") }
                        )
                        EventBus.getDefault().post(LoraCreateSuccessEvent())
                        LoraState.isCreating = false
                    }
                    // A null userId is replaced with an empty string before the follow view
                    // receives the creator data.
                    headerContentView.binding.ltFollow.userId = bean.userId ?: ""
                    headerContentView.binding.ltFollow.setData(bean.creatorData)
                    // The mini avatar is the same image shown in the header. MeAppBarListener
                    // decides when it is visible.
                    ImageLoader.load(fragment.mBinding.miniAvatar, bean.userAvatar, 1)
                    if (bean.hasSurveyReward) {
                        fragment.mBinding.ivSurveyDiamond.visibility = View.VISIBLE
                    } else {
                        fragment.mBinding.ivSurveyDiamond.visibility = View.GONE
                    }
                }
            }
            2 -> {
                val bean = p1 as DiamondBean
                val headerContentView = fragment.mBinding.headerContentView
                val totalDiamond = bean.totalDiamond
                val showFreeTag = !bean.isFreeDiamondReceived
                headerContentView.binding.plusDesc.text = "Current $totalDiamond"
                headerContentView.binding.ivFreeTag.visibility = if (showFreeTag) View.VISIBLE else View.GONE
            }
            3 -> {
                val status = p1 as NotificationStatus
                // isUnRead is compared with true, so a null value hides the red dot just as false
                // does.
                fragment.mBinding.redPoint.visibility =
                    if (status.isUnRead == true) View.VISIBLE else View.GONE
            }
            else -> {
                val remain = p1 as DiscountRemain?
                if (remain != null) {
                    // A null remain leaves the tag as it was. A null or non-positive reaminTime
                    // hides it, and only a positive remaining time shows it.
                    if (remain.reaminTime != null && remain.reaminTime!! > 0) {
                        fragment.mBinding.discountTag.visibility = View.VISIBLE
                        // Action 3 falls into MeClickListener's default branch, so tapping the tag
                        // opens the assets screen.
                        fragment.mBinding.discountTag.setOnClickListener(MeClickListener(fragment, 3))
                    } else {
                        fragment.mBinding.discountTag.visibility = View.GONE
                    }
                }
            }
        }
    }
}
