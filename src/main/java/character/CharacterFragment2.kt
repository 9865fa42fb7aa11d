/*
 * Shows character cards in a swipeable stack, plays an intro clip for the card on top, and turns
 * left and right swipes into dislike and like reports and analytics events. createViewModel
 * creates the view models and players, initView sets up the adapter, popups, cost config and stack
 * layout, and startObserver subscribes to LiveData from CharacterStatusHelper, the create manager
 * and the interest view model. The card-stack callbacks then drive the flow: dragging shows a like
 * or dislike icon, a shown card preloads images, reports "show" and starts audio, and a swipe
 * reports the result and may open a match screen or the create flow. The shared
 * CharacterStatusHelper.requested flag ties swipes, shows and onResume together, and EventBus
 * handlers ask the helper to refresh on login, logout, interest and creation changes.
 */
package character

import android.content.Intent
import android.util.Log
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import events.LogoutEvent
import app.agentcreate.AgentCreateManager
import app.agentcreate.AgentCreatedEvent
import app.diamond.DiamondManager
import app.imageutil.setSafeClickListener
import app.log.CharacterWaitHolder
import app.log.PrefsStore
import app.player.AudioPlayer
import app.tablayout.ConfirmClickListener
import app.tablayout.SharedLambdas
import app.ui.actions.DispatchLambda
import audio.PlayCallback
import org.greenrobot.eventbus.Subscribe
import cardstack.CardStackCallback
import cardstack.SwipeAnimation
import com.google.common.reflect.k0_2
import com.talralor.haiv2.agent.create.ObserverFunctionAdapter
import com.talralor.haiv2.agent.create.data.AgentCreateBean
import com.talralor.haiv2.agent.create.popup.GenderSelectPopup
import com.talralor.haiv2.base.BaseViewModel
import com.talralor.haiv2.base.HaiBaseActivity
import com.talralor.haiv2.base.HaiKtBaseFragment
import com.talralor.haiv2.databinding.CharacterLayoutBinding
import com.talralor.haiv2.home.character.CharacterData
import com.talralor.haiv2.home.character.CharacterGuideHintPopup
import com.talralor.haiv2.home.character.CharacterMatchActivity
import com.talralor.haiv2.home.data.CharacterReportBean
import com.lxj.xpopup.core.BasePopupView
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.StackFrom
import com.yuyakaido.android.cardstackview.SwipeableMethod
import event.InterestChangeEvent
import events.LoginSuccessEvent
import interest.InterestViewModel
import login.UserInfoRepository
import org.greenrobot.eventbus.ThreadMode
import popup.GenderSelectCallback
import analytics.EventBuilderHelper
import analytics.Analytics

class CharacterFragment2 : HaiKtBaseFragment<CharacterLayoutBinding, CharacterReportViewModel>(), CardStackCallback {

    /**
     * Each lazy runs a CharacterActionLambda picked by its index. The values are untyped, so every
     * read casts them to the layout manager, the image holder or a Number.
     */
    val cardStackManager = lazy(CharacterActionLambda(this, 0))
    val imageLoader = lazy(CharacterActionLambda(this, 2))
    val cardMarginLazy = lazy(CharacterActionLambda(this, 4))
    val cardHeight = lazy(CharacterActionLambda(this, 3))

    /**
     * Read as the horizontal room for the like and dislike icons in onCardDragging, and as the
     * first size argument when preloading images in onCardShown.
     */
    val cardMargin: Int
        get() = (cardMarginLazy.value as Number).toInt()

    var currentPosition = 0
    /**
     * Adapter position of the card last shown; onCardSwiped and onResume pass it through
     * wrapPosition to find the card being acted on.
     */
    var lastPosition = 0
    var loadOffset = 0
    var pendingPosition = 0
    /**
     * Set only by the CharacterSwipeEvent handler and cleared at the end of every onCardSwiped, so
     * only the next swipe after that event is tagged "unfold" in analytics; manual swipes are
     * tagged "scroll".
     */
    var unfoldEnabled = false
    lateinit var cardAdapter: CharacterListAdapter
    lateinit var audioViewModel: AudioViewModel
    lateinit var interestViewModel: InterestViewModel

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInterestChangeEvent(event: InterestChangeEvent?) {
        // Any interest change asks for a refresh and re-fetches user info, passing true.
        CharacterStatusHelper.requestShow()
        UserInfoRepository.getUserInfo(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInterestChangeEvent(event: CharacterSwipeEvent?) {
        unfoldEnabled = true
        if (event != null && event.like) {
            (cardStackManager.value as CardStackLayoutManager).d.swipeAnimationSetting =
                SwipeAnimation(Direction.Right, 1000, AccelerateInterpolator())
            val cardStackView = mBinding.cardStackView
            // Swipe the top card programmatically
            if (cardStackView.layoutManager is CardStackLayoutManager) {
                // Scrolling to one past the top position makes the stack swipe the current top
                // card away, so onCardSwiped then runs with unfoldEnabled already true.
                cardStackView.smoothScrollToPosition((cardStackView.layoutManager as CardStackLayoutManager).f.topPosition + 1)
            }
        } else {
            (cardStackManager.value as CardStackLayoutManager).d.swipeAnimationSetting =
                SwipeAnimation(Direction.Left, 1000, AccelerateInterpolator())
            val cardStackView = mBinding.cardStackView
            if (cardStackView.layoutManager is CardStackLayoutManager) {
                cardStackView.smoothScrollToPosition((cardStackView.layoutManager as CardStackLayoutManager).f.topPosition + 1)
            }
        }
    }

    override fun startObserver() {
        // Each observer is a CharacterObserverLambda with its own index, wrapped in
        // ObserverFunctionAdapter with the same first argument, 20, and tied to this fragment's
        // lifecycle.
        val requestLiveData = CharacterStatusHelper.requestLiveData
        val requestObserver = CharacterObserverLambda(this, 0)
        requestLiveData.observe(this, ObserverFunctionAdapter(20, requestObserver))
        val statusLiveData = CharacterStatusHelper.statusLiveData
        val statusObserver = CharacterObserverLambda(this, 2)
        statusLiveData.observe(this, ObserverFunctionAdapter(20, statusObserver))
        val countLiveData = CharacterStatusHelper.countLiveData
        val countObserver = CharacterObserverLambda(this, 3)
        countLiveData.observe(this, ObserverFunctionAdapter(20, countObserver))
        val loadingLiveData = CharacterStatusHelper.loadingLiveData
        val loadingObserver = CharacterObserverLambda(this, 4)
        loadingLiveData.observe(this, ObserverFunctionAdapter(20, loadingObserver))
        val configs = AgentCreateManager.getInstance().loadConfigs()
        val configsObserver = CharacterObserverLambda(this, 5)
        configs.observe(this, ObserverFunctionAdapter(20, configsObserver))
        val interestsLive = interestViewModel.interestsSignal
        // The interest stream may be null; in that case it is not observed.
        if (interestsLive != null) {
            val interestsObserver = CharacterObserverLambda(this, 6)
            interestsLive.observe(this, ObserverFunctionAdapter(20, interestsObserver))
        }
    }

    override fun createViewModel(): BaseViewModel {
        // All three view models come from the same provider for this fragment. startObserver,
        // onPause and onResume read the lateinit interestViewModel and audioViewModel, so they
        // throw if this method has not run first.
        mViewModel = k0_2(this).h(CharacterReportViewModel::class.java)
        val interest = k0_2(this).h(InterestViewModel::class.java)
        interestViewModel = interest
        val audio = k0_2(this).h(AudioViewModel::class.java)
        // The audio view model gets its own player for intro clips. initView gives the report view
        // model a second player, which is used for like and dislike sounds.
        audio.player = AudioPlayer()
        audioViewModel = audio
        return mViewModel
    }

    override fun hideActionIcons() {
        // Hides both swipe hint icons, which have the same visibility as after a card appears or
        // is swiped.
        val ivDislikeOperation = mBinding.ivDislikeOperation
        ivDislikeOperation.visibility = View.GONE
        val ivLikeOperation = mBinding.ivLikeOperation
        ivLikeOperation.visibility = View.GONE
    }

    override fun initView() {
        val adapter = CharacterListAdapter()
        cardAdapter = adapter
        // The adapter callback is another CharacterActionLambda, at index 1.
        cardAdapter.callback = CharacterActionLambda(this, 1)
        // The stored flag defaults to true, so the guide popup shows on every setup until
        // something stores false under "needShowCharacterGuideHint".
        val show: Boolean = PrefsStore.appStore.get(true, Boolean::class.java, "needShowCharacterGuideHint") as Boolean
        if (show) {
            context
            val popupInfo = GenderSelectCallback()
            val popupContext = requireContext()
            val view: BasePopupView = CharacterGuideHintPopup(popupContext)
            view.b = popupInfo
            view.t()
        }
        val llCharacterWait = mBinding.llCharacterWait
        val dispatchLambda = DispatchLambda(llCharacterWait, 6, this)
        llCharacterWait.clickEvent = dispatchLambda
        llCharacterWait.setOnFinishEvent(SharedLambdas.finishEvent)
        // When no "unlock_more_character" cost entry is cached, including when the whole map is
        // null, a query is started and the wait view is left unconfigured here. When an entry
        // exists, it is applied at once.
        val costConfigs = DiamondManager.costConfigs
        val costConfigBean = costConfigs?.get("unlock_more_character")
        if (costConfigBean == null) {
            DiamondManager.queryDiamondCostConfig()
        }
        if (costConfigBean != null) {
            llCharacterWait.setConfig(costConfigBean)
        }
        showLoading(true)
        mViewModel.audioPlayer = AudioPlayer()
        mBinding.ivFilter.setSafeClickListener(ConfirmClickListener(this, 24))
        val ivFilter = mBinding.ivFilter
        // Filter button visibility follows this check at setup; onLogOut and onLoginSuccess later
        // hide and show it.
        if (com.google.firebase.messaging.r_2.p().u()) {
            ivFilter.visibility = View.VISIBLE
        } else {
            ivFilter.visibility = View.GONE
        }
        // The stack shows three cards, each deeper card offset by 8 and scaled by 0.9. A drag past
        // 40% of the threshold commits the swipe, rotation reaches up to 20 degrees, swipes can
        // come from code or by hand, and only horizontal directions count.
        val value = cardStackManager.value as CardStackLayoutManager
        val setting = value.d
        setting.stackFrom = StackFrom.None
        setting.visibleCount = 3
        setting.translationInterval = 8.0f
        setting.scaleInterval = 0.9f
        setting.swipeThreshold = 0.4f
        setting.maxDegree = 20.0f
        setting.directions = Direction.HORIZONTAL
        setting.canScrollHorizontal = true
        setting.canScrollVertical = true
        setting.swipeableMethod = SwipeableMethod.AutomaticAndManual
        value.d.overlayInterpolator = LinearInterpolator()
        val value2 = cardStackManager.value as CardStackLayoutManager
        // Right is the default programmatic swipe until a CharacterSwipeEvent replaces it.
        value2.d.swipeAnimationSetting = SwipeAnimation(Direction.Right, 1000, AccelerateInterpolator())
        val cardStackView = mBinding.cardStackView
        cardStackView.layoutManager = cardStackManager.value as CardStackLayoutManager
        val itemAnimator = cardStackView.itemAnimator
        // Turning off change animations stops adapter item updates from cross-fading the cards.
        if (itemAnimator is androidx.recyclerview.widget.SimpleItemAnimator) {
            itemAnimator.supportsChangeAnimations = false
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogOut(event: LogoutEvent) {
        // A logout also triggers a refresh, and the filter button is hidden.
        CharacterStatusHelper.requestShow()
        val ivFilter = mBinding.ivFilter
        ivFilter.visibility = View.GONE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccess(event: LoginSuccessEvent?) {
        CharacterStatusHelper.requestShow()
        val ivFilter = mBinding.ivFilter
        ivFilter.visibility = View.VISIBLE
    }

    override fun onCardAppeared(view: View) {
        val ivDislikeOperation = mBinding.ivDislikeOperation
        ivDislikeOperation.visibility = View.GONE
        val ivLikeOperation = mBinding.ivLikeOperation
        ivLikeOperation.visibility = View.GONE
    }

    override fun onCardCanceled() {
    }

    override fun onCardDragging(direction: Direction, ratio: Float) {
        // The icon for the drag direction slides and grows with the ratio. For example, with
        // cardMargin 100 and icon width 60 the gap is 160, integer-halved to 80, so a left drag at
        // ratio 0.5 moves the dislike icon by +40, and a right drag moves the like icon by -40.
        // The two icons move in opposite directions.
        Log.d("CardStackView", "onCardDragging: d = ${direction.name}, r = $ratio")
        if (direction == Direction.Left) {
            val ivDislikeOperation = mBinding.ivDislikeOperation
            ivDislikeOperation.visibility = View.VISIBLE
            val requiredGap = cardMargin + mBinding.ivLikeOperation.width
            ivDislikeOperation.translationX = requiredGap / 2 * ratio
            // Scale and alpha start at 0.5 when the ratio is 0, reach 0.75 at 0.5, and cap at 1.0
            // from a ratio of 1 onward.
            val gap = (kotlin.math.abs(ratio / 2) + 0.5f).coerceAtMost(1.0f)
            ivDislikeOperation.scaleX = gap
            ivDislikeOperation.scaleY = gap
            ivDislikeOperation.alpha = gap
            ivDislikeOperation.invalidate()
        } else if (direction == Direction.Right) {
            val ivLikeOperation = mBinding.ivLikeOperation
            ivLikeOperation.visibility = View.VISIBLE
            val requiredGap1 = cardMargin + ivLikeOperation.width
            ivLikeOperation.translationX = -ratio * (requiredGap1 / 2)
            val gap = (kotlin.math.abs(ratio / 2) + 0.5f).coerceAtMost(1.0f)
            ivLikeOperation.scaleX = gap
            ivLikeOperation.scaleY = gap
            ivLikeOperation.alpha = gap
            ivLikeOperation.visibility = View.VISIBLE
            ivLikeOperation.invalidate()
        } else {
            val ivDislikeOperation = mBinding.ivDislikeOperation
            ivDislikeOperation.visibility = View.GONE
            val ivLikeOperation = mBinding.ivLikeOperation
            ivLikeOperation.visibility = View.GONE
        }
    }

    override fun onCardShown(position: Int, view: View) {
        // Neighbours wrap around modulo the item count: with 5 items, position 0 preloads 1 and 4,
        // and position 4 preloads 0 and 3. A card with no images passes an empty URL, and every
        // image of the current card is loaded. The block is skipped on an empty list, which also
        // avoids dividing by zero.
        val items = cardAdapter.items
        if (!items.isEmpty()) {
            val size = items.size
            val next = (position + 1) % size
            val prev = (position - 1 + size) % size
            // Preload the first image of the neighbouring cards
            val nextImageUrl = (items[next] as CharacterData).agentData?.charImages?.firstOrNull() ?: ""
            (imageLoader.value as CharacterWaitHolder).loadSized(cardMargin, (cardHeight.value as Number).toInt(), nextImageUrl)
            val prevImageUrl = (items[prev] as CharacterData).agentData?.charImages?.firstOrNull() ?: ""
            (imageLoader.value as CharacterWaitHolder).loadSized(cardMargin, (cardHeight.value as Number).toInt(), prevImageUrl)
            val agentData = (items[position % size] as CharacterData).agentData
            val list = agentData?.charImages
            if (list != null) {
                for (imageUrl in list) {
                    (imageLoader.value as CharacterWaitHolder).loadSized(cardMargin, (cardHeight.value as Number).toInt(), imageUrl)
                }
            }
        }
        // A login is started only when the shown position equals pendingPosition and the check
        // fails.
        if (position == pendingPosition && !com.google.firebase.messaging.r_2.p().u()) {
            HaiBaseActivity.startLoginIfNeeded(context)
        }
        // While the requested flag is set, shown cards send neither the "show" report nor the
        // exposure event. onResume later sends that report once for lastPosition.
        if (!CharacterStatusHelper.requested) {
            val shownItems = cardAdapter.items
            if (shownItems != null) {
                val wrapPosition = cardAdapter.wrapPosition(position)
                val shownAgentData = (shownItems[wrapPosition] as CharacterData).agentData
                val agentBaseId = shownAgentData?.agentBaseId
                // A missing agentBaseId is reported as an empty string, here and in every other
                // report.
                mViewModel.reportCharacter(CharacterReportBean("show", if (agentBaseId != null) agentBaseId else ""))
                val eventBean = Analytics.buildUserEventBean("Character_Chat_Exposure")
                EventBuilderHelper.putParamAndSend(
                    eventBean,
                    if (agentBaseId != null) agentBaseId else "",
                    "agentBaseId",
                    eventBean,
                    "buildUserEventBean(Chara\u2026d ?: \"\"\n                )",
                    eventBean
                )
            }
        }
        // lastPosition is updated on every show, whatever the flag, so swipes and onResume always
        // act on the latest card.
        lastPosition = position
        // The audio view model is pointed at the new card before playback starts, so the intro
        // belongs to the card now on top.
        audioViewModel.characterData = cardAdapter.items[cardAdapter.wrapPosition(position)] as CharacterData
        audioViewModel.playIntroAudio()
        val ivDislikeOperation = mBinding.ivDislikeOperation
        ivDislikeOperation.visibility = View.GONE
        val ivLikeOperation = mBinding.ivLikeOperation
        ivLikeOperation.visibility = View.GONE
    }

    /**
     * The card is read through CharacterStatusHelper.presenter's fragment at lastPosition, and
     * nothing happens there when the presenter is null. Left swipes report "dislike" and play the
     * dislike sound only while the requested flag is clear. Right swipes either open the create
     * flow or play the like sound, open the match screen and report "like". The analytics event is
     * sent in both directions even without a presenter.
     */
    override fun onCardSwiped(direction: Direction) {
        val ivDislikeOperation = mBinding.ivDislikeOperation
        ivDislikeOperation.visibility = View.GONE
        val ivLikeOperation = mBinding.ivLikeOperation
        ivLikeOperation.visibility = View.GONE
        val defaultType = "scroll"
        if (direction == Direction.Left) {
            val holder = CharacterStatusHelper.presenter
            if (holder != null) {
                val position = lastPosition
                val fragment = holder.presenter
                if (!CharacterStatusHelper.requested) {
                    val items = fragment.cardAdapter.items
                    if (items != null) {
                        val mViewModel = fragment.mViewModel
                        val agentData = (items[fragment.cardAdapter.wrapPosition(position)] as CharacterData).agentData
                        val agentBaseId = if (agentData != null) {
                            agentData.agentBaseId
                                ?: ""
                        } else ""
                        mViewModel.reportCharacter(CharacterReportBean("dislike", agentBaseId))
                    }
                    val mViewModel = fragment.mViewModel
                    // The dislike voice is loaded only when dislikeVoiceUrl is non-blank and
                    // the view model's player exists.
                    if (!mViewModel.dislikeVoiceUrl.isBlank()) {
                        val player = mViewModel.audioPlayer
                        if (player != null) {
                            // PlayCallback(1) is passed only for the dislike sound; the like sound
                            // loads with no callback.
                            player.load(mViewModel.dislikeVoiceUrl, PlayCallback(1))
                        }
                    }
                }
            }
            val eventBean = Analytics.buildUserEventBean("Character_Dislike")
            val unfoldParam = if (unfoldEnabled) "unfold" else defaultType
            EventBuilderHelper.putParamAndSend(
                eventBean,
                unfoldParam,
                "type",
                eventBean,
                "buildUserEventBean(Chara\u2026   \"scroll\"\n            )",
                eventBean
            )
        } else if (direction == Direction.Right) {
            val holder = CharacterStatusHelper.presenter
            if (holder != null) {
                val position = lastPosition
                val fragment = holder.presenter
                val items = fragment.cardAdapter.items
                // A null item list yields null data and therefore a null typeTag, which takes the
                // like branch, where the null checks skip the match screen and the report.
                val data = if (items != null) items[fragment.cardAdapter.wrapPosition(position)] as CharacterData? else null
                val typeTag = data?.agentData?.typeTag
                // A card tagged "create" starts character creation instead of being liked, so no
                // sound, match screen or "like" report follows.
                if (typeTag == "create") {
                    startCreateCharacter(fragment)
                } else {
                    // The sound and the match screen need an attached context. The "like" report
                    // below is sent even when the fragment is detached.
                    if (fragment.context != null) {
                        val mViewModel = fragment.mViewModel
                        if (!mViewModel.likeVoiceUrl.isBlank()) {
                            val player = mViewModel.audioPlayer
                            if (player != null) {
                                player.load(mViewModel.likeVoiceUrl, null)
                            }
                        }
                        val matchItems = fragment.cardAdapter.items
                        if (matchItems != null) {
                            val matchData = matchItems[fragment.cardAdapter.wrapPosition(position)] as CharacterData?
                            if (matchData != null) {
                                val context = fragment.requireContext()
                                val intent = Intent(context, CharacterMatchActivity::class.java)
                                // The whole CharacterData goes to CharacterMatchActivity under the
                                // "data" key.
                                intent.putExtra("data", matchData)
                                context.startActivity(intent)
                            }
                        }
                    }
                    val reportItems = fragment.cardAdapter.items
                    if (reportItems != null) {
                        val mViewModel = fragment.mViewModel
                        val agentData = (reportItems[fragment.cardAdapter.wrapPosition(position)] as CharacterData).agentData
                        val str = if (agentData != null) {
                            agentData.agentBaseId
                                ?: ""
                        } else ""
                        mViewModel.reportCharacter(CharacterReportBean("like", str))
                    }
                }
            }
            val eventBean = Analytics.buildUserEventBean("Character_Like")
            val unfoldParam = if (unfoldEnabled) "unfold" else defaultType
            EventBuilderHelper.putParamAndSend(
                eventBean,
                unfoldParam,
                "type",
                eventBean,
                "buildUserEventBean(Chara\u2026   \"scroll\"\n            )",
                eventBean
            )
            // After any right swipe, shown cards skip the "show" report and left swipes skip the
            // "dislike" report. For example, a like opens the match screen, and on return onResume
            // clears the flag and reports "show" for lastPosition.
            CharacterStatusHelper.requested = true
        }
        // Runs for every direction, so an "unfold" tag never carries over to a later swipe.
        unfoldEnabled = false
    }

    /**
     * The intro audio is paused when the fragment pauses, and onResume starts it again.
     */
    override fun onPause() {
        super.onPause()
        val player = audioViewModel.player
        if (player != null) {
            player.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        val items = cardAdapter.items
        // Both a non-empty list and the flag set by a right swipe are needed; the flag is cleared
        // first so the "show" report is sent only once per like.
        if (!items.isEmpty() && CharacterStatusHelper.requested) {
            CharacterStatusHelper.requested = false
            val wrapPosition = cardAdapter.wrapPosition(lastPosition)
            val agentData = (items[wrapPosition] as CharacterData).agentData
            val agentBaseId = agentData?.agentBaseId
            val str = if (agentBaseId != null) agentBaseId else ""
            mViewModel.reportCharacter(CharacterReportBean("show", str))
        }
        // The intro clip restarts on every resume, whether or not a report was sent.
        audioViewModel.playIntroAudio()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUgcChange(event: AgentCreatedEvent?) {
        // A newly created character triggers the same refresh as login and interest changes.
        CharacterStatusHelper.requestShow()
    }

    companion object {

        const val TAG_INDEX: Int = 0

        @JvmStatic
        fun startCreateCharacter(fragment: CharacterFragment2) {
            val manager = AgentCreateManager.getInstance()
            manager.draft = AgentCreateBean()
            AgentCreateManager.getInstance().pendingId = "CreateMode"
            val eventBean = com.google.android.material.datepicker.f_2.n("Create_Character_Click", "event_name")
            eventBean.addParam(AgentCreateManager.getInstance().getCreateId(), "createId")
            eventBean.addParam("", "agentBaseId")
            eventBean.addParam("info", "currentPage")
            eventBean.build().send()
            fragment.context
            val popupInfo = GenderSelectCallback()
            val popupContext = fragment.requireContext()
            val view: BasePopupView = GenderSelectPopup(popupContext)
            view.b = popupInfo
            view.t()
        }
    }
}
