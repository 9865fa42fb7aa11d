/*
 * Reacts to LiveData-style emissions for CharacterFragment2, and the mode fixed at construction
 * decides what p1 is and which view state changes. Mode 0 installs the character list and scrolls
 * to a far start position, or schedules a retry while the data is empty. Mode 2 switches the wait
 * panel between its layouts by status. For outOfToday it wires the ad buttons through
 * CharacterActionLambda mode 5 and attaches a mode 1 observer that shows or hides the ad group as
 * the rewarded-ad pool changes. Modes 3, 4 and 5 push a countdown, a wait image and voice URLs,
 * and any other mode opens the interest reselect popup.
 */
package character

import android.util.Log
import android.view.View
import ads.RewardedAdPool
import org.greenrobot.eventbus.EventBus
import com.bumptech.glide.Glide
import com.google.android.gms.internal.measurement.m3_2
import com.talralor.haiv2.R
import com.talralor.haiv2.ad.AdManager
import com.talralor.haiv2.agent.create.ObserverFunctionAdapter
import com.talralor.haiv2.agent.create.data.AgentQueryConfigBean
import com.talralor.haiv2.base.HaiBaseActivity
import com.talralor.haiv2.base.ktx.RoundRectOutlineProvider
import com.talralor.haiv2.databinding.CharacterLayoutBinding
import com.talralor.haiv2.home.character.CharacterDataHelper
import com.talralor.haiv2.home.character.CharacterDatas
import com.talralor.haiv2.login.data.model.InterestTag
import com.talralor.haiv2.login.interest.InterestReselectPopup
import com.lxj.xpopup.core.BasePopupView
import dispatch.DispatchRunnable
import app.pager.CharacterEvent
import app.imageutil.loadResourceRounded
import app.imageutil.loadUrlRounded
import app.imageutil.setSafeClickListener
import listener.ActionListener
import popup.GenderSelectCallback
import app.image.transform.BlurTransformation

/**
 * Each branch casts p1 to the type it expects, so the instance must be attached to a source that
 * emits that type. The non-null casts in modes 3 and 5 throw when p1 is null.
 */
class CharacterObserverLambda(private val fragment: CharacterFragment2, private val mode: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val datas = p1 as CharacterDatas?
                fragment.showLoading(false)
                // The shared CharacterStatusHelper gets a new presenter holder on every emission,
                // whether or not the list is usable.
                CharacterStatusHelper.presenter = CharacterPresenterHolder(fragment)
                val list = datas?.characterDatas
                // A null datas, a null list and an empty list all fall through to the retry
                // branch.
                if (datas != null && list != null && list.isNotEmpty()) {
                    val b = fragment.mBinding as CharacterLayoutBinding
                    // The adapter is attached only once, so later emissions reuse it and only
                    // replace its data.
                    if (b.cardStackView.adapter == null) b.cardStackView.adapter = fragment.cardAdapter
                    fragment.cardAdapter.setData(list)
                    // Start far into the list, aligned to its first item
                    val start = 1073741823 - 1073741823 % list.size
                    // For a list of 10 items, 1073741823 % 10 = 3, so start is 1073741820, a
                    // multiple of the size. pendingPosition is then one full cycle further, at
                    // 1073741830.
                    fragment.lastPosition = start
                    fragment.pendingPosition = start + list.size
                    // A failed scroll is only logged, and the data set just above stays in place.
                    try {
                        (fragment.mBinding as CharacterLayoutBinding).cardStackView.scrollToPosition(fragment.lastPosition)
                    } catch (e: Exception) { Log.e("cardStackView", "startObserver: $e") }
                } else if (fragment.currentPosition < 3) {
                    // Retries continue only while currentPosition is below 3. Each retry
                    // increments it, so once it reaches 3 no further delayed DispatchRunnable(22)
                    // is posted and the loading state stays on.
                    fragment.showLoading(true)
                    fragment.currentPosition++
                    (fragment.mBinding as CharacterLayoutBinding).cardStackView.postDelayed(DispatchRunnable(22), 1000L)
                }
            }
            1 -> {
                // The ad group is visible only when the named ad slot is available and the pool
                // also holds ads. Both conditions are checked again on every pool emission.
                val visible = AdManager.isAdAvailable("character_cut_wait_time_ads") && RewardedAdPool.hasAds()
                val group = (fragment.mBinding as CharacterLayoutBinding).llCharacterWait.binding.adGroup
                group.setVisibility(if (visible) View.VISIBLE else View.GONE)
            }
            2 -> {
                // A null status reaches the else branch, which shows the card stack again.
                val status = p1 as CharacterDataHelper.Status?
                fragment.showLoading(false)
                // loadOffset grows on every status, not only outOfToday. The event is therefore
                // posted only if outOfToday arrives as the first or second status, with loadOffset
                // at 0 or 1, and never after that.
                if (fragment.loadOffset < 2 && status == CharacterDataHelper.Status.outOfToday) {
                    EventBus.getDefault().post(CharacterEvent(2))
                }
                fragment.loadOffset++
                when (status) {
                    CharacterDataHelper.Status.outOfToday -> {
                        (fragment.mBinding as CharacterLayoutBinding).llCharacterWait.setVisibility(View.VISIBLE)
                        (fragment.mBinding as CharacterLayoutBinding).cardStackView.setVisibility(View.GONE)
                        val visible = AdManager.isAdAvailable("character_cut_wait_time_ads") && RewardedAdPool.hasAds()
                        val wait = (fragment.mBinding as CharacterLayoutBinding).llCharacterWait
                        // Mode 5 makes both ad buttons log Character_Ad_Click and then request a
                        // rewarded ad.
                        val action = CharacterActionLambda(fragment, 5)
                        val b = wait.binding
                        b.clWait.setVisibility(View.VISIBLE)
                        b.clOutOfTodayWait.setVisibility(View.GONE)
                        b.image.setVisibility(View.VISIBLE)
                        b.tvComingSoon.setVisibility(View.GONE)
                        b.adGroup.setVisibility(if (visible) View.VISIBLE else View.GONE)
                        b.tvAdBg.setSafeClickListener(ActionListener(3, action))
                        b.adLeftBg.setSafeClickListener(ActionListener(4, action))
                        // All observers this fragment holds on the pool are cleared first, so
                        // repeated outOfToday statuses do not stack duplicate mode 1 observers.
                        RewardedAdPool.adsLiveData.removeObservers(fragment)
                        RewardedAdPool.adsLiveData.observe(fragment, ObserverFunctionAdapter(20, CharacterObserverLambda(fragment, 1)))
                    }
                    CharacterDataHelper.Status.waitForComing -> {
                        HaiBaseActivity.startLoginIfNeeded(fragment.context)
                        (fragment.mBinding as CharacterLayoutBinding).llCharacterWait.setVisibility(View.VISIBLE)
                        (fragment.mBinding as CharacterLayoutBinding).cardStackView.setVisibility(View.GONE)
                        val wait = (fragment.mBinding as CharacterLayoutBinding).llCharacterWait
                        val b = wait.binding
                        b.clWait.setVisibility(View.GONE)
                        b.clOutOfTodayWait.setVisibility(View.VISIBLE)
                        b.image.setVisibility(View.VISIBLE)
                        b.tvComingSoon.setVisibility(View.GONE)
                        // The cancel runs only when both the countdown holder and its timer exist.
                        // It is skipped when either is null.
                        wait.countDownTimer?.timer?.cancel()
                    }
                    CharacterDataHelper.Status.commingSoon -> {
                        (fragment.mBinding as CharacterLayoutBinding).llCharacterWait.setVisibility(View.VISIBLE)
                        (fragment.mBinding as CharacterLayoutBinding).cardStackView.setVisibility(View.GONE)
                        val wait = (fragment.mBinding as CharacterLayoutBinding).llCharacterWait
                        val b = wait.binding
                        b.clWait.setVisibility(View.GONE)
                        b.clOutOfTodayWait.setVisibility(View.GONE)
                        b.image.setVisibility(View.GONE)
                        b.tvComingSoon.setVisibility(View.VISIBLE)
                        b.viewBg.setVisibility(View.VISIBLE)
                        b.viewBg.setAlpha(1.0f)
                        // This state uses the plain drawable with rounded corners, while mode 4
                        // loads the same drawable blurred.
                        b.viewBg.loadResourceRounded(m3_2.t(16), R.drawable.character_time_bg)
                        wait.countDownTimer?.timer?.cancel()
                    }
                    else -> {
                        (fragment.mBinding as CharacterLayoutBinding).cardStackView.setVisibility(View.VISIBLE)
                        (fragment.mBinding as CharacterLayoutBinding).llCharacterWait.setVisibility(View.GONE)
                        (fragment.mBinding as CharacterLayoutBinding).llCharacterWait.countDownTimer?.timer?.cancel()
                    }
                }
            }
            3 -> {
                // The seconds value is widened to Long before it goes to the wait view.
                val sec = p1 as Int
                (fragment.mBinding as CharacterLayoutBinding).llCharacterWait.setCountDownTime(sec.toLong())
            }
            4 -> {
                val url = p1 as String?
                val wait = (fragment.mBinding as CharacterLayoutBinding).llCharacterWait
                // A null URL leaves the wait panel untouched.
                if (url != null) {
                    val b = wait.binding
                    b.image.setVisibility(View.VISIBLE)
                    b.image.loadUrlRounded(m3_2.t(16), url, null)
                    val viewBg = b.viewBg
                    val radius = m3_2.t(16)
                    // The background drawable is blurred with BlurTransformation(25). The outline
                    // provider and clipToOutline then round its corners with the same radius as
                    // the image.
                    Glide.with(viewBg.context).load(R.drawable.character_time_bg).transform(BlurTransformation(25)).into(viewBg)
                    viewBg.outlineProvider = RoundRectOutlineProvider(viewBg, radius, 1)
                    viewBg.clipToOutline = true
                }
            }
            5 -> {
                // Only the two voice URLs are copied from the config into the view model, and the
                // rest of it is ignored.
                val config = p1 as AgentQueryConfigBean
                fragment.mViewModel.dislikeVoiceUrl = config.dislikeVoiceUrl
                fragment.mViewModel.likeVoiceUrl = config.likeVoiceUrl
            }
            else -> {
                // The cast checks only that p1 is an ArrayList, so a wrong element type fails
                // later, when the popup reads the tags.
                @Suppress("UNCHECKED_CAST")
                val list = p1 as ArrayList<InterestTag>
                val info = GenderSelectCallback()
                // A new popup is built and shown on every emission in this mode, using the
                // fragment's interestViewModel and the emitted tags.
                val popup: BasePopupView = InterestReselectPopup(fragment.requireContext(), fragment, fragment.interestViewModel, list)
                popup.popupInfo = info
                popup.show()
            }
        }
    }
}
