/*
 * Routes one callback type to many screens: kind picks a branch in onError and onSuccess, and each
 * branch casts target and payload to the types it expects, such as an activity, a view model, a
 * LiveData, a string id or an ObjectRef. Most branches clear the owner's loading flag, then report
 * the outcome through a LiveData, an event on EventDispatcher, or a toast. Callers must pair kind
 * with matching target and payload types, because a mismatch fails at the cast. Kinds outside 0 to
 * 10 show a toast on error and post true to a Boolean LiveData on success.
 */
package com.talralor.haiv2.agent.create

import app.agentcreate.AgentCreatedEvent
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import network.ResultCallback
import app.challenge.chat.ChallengeChatViewModel
import com.bumptech.glide.Glide
import com.google.android.material.datepicker.f_2
import com.google.firebase.messaging.r_2
import com.talralor.haiv2.create.moment.MomentCreateServerResult
import com.talralor.haiv2.create.prompt.GenerateDescServerResult
import com.talralor.haiv2.create.prompt.MomentCreateParams
import com.talralor.haiv2.diamond.bean.DiamondRechargeAssertBean
import com.talralor.haiv2.login.data.model.UserInfoBean
import com.talralor.haiv2.pay.PayConfirmBean
import com.talralor.haiv2.pay.wallet.PurchaseOptions
import com.talralor.haiv2.roleplay.challenge.ChallengeRolePlayBean
import com.talralor.haiv2.roleplay.detail.RolePlayChatItemBean
import app.diamond.DiamondManager
import dispatch.EventDispatcher
import events.PageRefreshEvent
import app.bootstrap.AppGlobals
import interest.InterestViewModel
import kotlin.jvm.internal.Ref
import app.moment.adapter.MomentCreateViewModel
import app.prompt.CreatePromptViewModel
import purchase.PurchaseSuccessEvent
import app.assets.MyAssetsViewModel
import com.talralor.haiv2.pay.StoreActivity
import app.vallero.ValleRoViewModel
import app.log.AppLog
import app.log.ImageLoadTarget
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.Target
import app.log.ToastHelper
import app.log.ToastUtils
import verifyemail.VerifyEmailViewModel

/**
 * Request callback shared by several screens; [kind] selects which screen's handling is used.
 */
class CreateCallback : ResultCallback {
    /**
     * Branch selector; each value expects its own target and payload types, and both constructors
     * only store these three fields.
     */
    @JvmField
    val kind: Int
    @JvmField
    val target: Any?
    @JvmField
    val payload: Any?

    constructor(target: Any?, kind: Int, payload: Any?) : super(0) {
        this.kind = kind
        this.target = target
        this.payload = payload
    }

    /**
     * Stores the same three fields as the first constructor, with payload given first.
     */
    constructor(payload: Any?, target: Any?, kind: Int) : super(0) {
        this.kind = kind
        this.payload = payload
        this.target = target
    }

    /**
     * Each branch returns right after handling, so only one branch runs per call; the error code
     * is read only by kind 6.
     */
    override fun onError(code: Int, msg: String?) {
        when (kind) {
            0 -> {
                // Kind 0: target is the create-intent activity and payload its Boolean result
                // LiveData, which receives false.
                val activity = target as AgentCreateIntentActivity
                activity.setLoading(false)
                (payload as MutableLiveData<Boolean>).postValue(false)
                ToastHelper.showShort(msg)
                return
            }
            1 -> {
                val viewModel = target as ValleRoViewModel
                viewModel.setLoading(false)
                return
            }
            2 -> {
                val viewModel = target as ValleRoViewModel
                viewModel.setLoading(false)
                (payload as MutableLiveData<Boolean>).postValue(false)
                ToastHelper.showShort(msg)
                return
            }
            // Kind 3: the failed moment params are dropped from the list. If they were selected,
            // selection moves to the first remaining params, or to null when the list is now
            // empty; otherwise the shortened list is just reposted.
            3 -> {
                val viewModel = target as MomentCreateViewModel
                viewModel.isGenerating = false
                ToastHelper.showShort("Failed to create moment")
                viewModel.setLoading(false)
                val params = payload as MomentCreateParams
                val paramsList = viewModel.paramsList
                paramsList.remove(params)
                if (params.isSelected) {
                    if (paramsList.isNotEmpty()) {
                        viewModel.selectParams(paramsList.get(0) as MomentCreateParams)
                    } else {
                        viewModel.selectParams(null)
                    }
                } else {
                    viewModel.paramsLiveData.postValue(paramsList)
                }
                return
            }
            4 -> {
                ToastHelper.showShort(msg)
                (payload as MutableLiveData<String?>).postValue("")
                return
            }
            // Kind 5 ignores errors entirely.
            5 -> return
            6 -> {
                // Kind 6: code 6000 opens the store with target as the Context instead of showing
                // the message.
                if (code == 6000) {
                    StoreActivity.start(target as Context)
                } else {
                    ToastHelper.showShort(msg)
                }
                return
            }
            7 -> {
                val viewModel = target as InterestViewModel
                viewModel.setLoading(false)
                ToastUtils.showToast(msg)
                return
            }
            8 -> {
                val viewModel = target as VerifyEmailViewModel
                viewModel.setLoading(false)
                ToastUtils.showToast(msg)
                return
            }
            9 -> {
                // Kind 9 keeps the view model in payload, not target; target holds the SKU
                // reference read on success.
                val viewModel = payload as MyAssetsViewModel
                viewModel.setLoading(false)
                AppLog.recordException(viewModel.logTag, RuntimeException("confirmGooglePay failed"))
                return
            }
            10 -> {
                val viewModel = target as ChallengeChatViewModel
                viewModel.setLoading(false)
                return
            }
            else -> {
                // Unknown kinds only show the message and touch neither target nor payload.
                ToastHelper.showShort(msg)
                return
            }
        }
    }

    /**
     * Success branches mirror the error ones, with data cast to each kind's result type where it
     * is used.
     */
    override fun onSuccess(data: Any?) {
        when (kind) {
            0 -> {
                val activity = target as AgentCreateIntentActivity
                activity.setLoading(false)
                // The created agent is read from the activity, not from data.
                val createdAgent = activity.agent
                val eventDispatcher = EventDispatcher.getInstance()
                eventDispatcher.post(AgentCreatedEvent(createdAgent))
                (payload as MutableLiveData<Boolean>).postValue(true)
                return
            }
            1 -> {
                val viewModel = target as ValleRoViewModel
                viewModel.setLoading(false)
                // Kind 1: payload is a story id; the story is removed and its former index posted
                // only when found, while the page refresh event is posted either way.
                val index = viewModel.indexOfStory(payload as String)
                if (index >= 0) {
                    viewModel.stories.removeAt(index)
                    viewModel.listEvent.postValue(index)
                }
                val eventDispatcher2 = EventDispatcher.getInstance()
                eventDispatcher2.post(PageRefreshEvent())
                return
            }
            2 -> {
                val viewModel = target as ValleRoViewModel
                viewModel.setLoading(false)
                (payload as MutableLiveData<Boolean>).postValue(true)
                val eventDispatcher3 = EventDispatcher.getInstance()
                eventDispatcher3.post(PageRefreshEvent())
                return
            }
            3 -> {
                // Kind 3: the diamond balance is updated at once, and the rest goes through
                // ImageLoadTarget, which receives this callback, kind 3 and the result when Glide
                // loads the image with the application context.
                val it = data as MomentCreateServerResult
                DiamondManager.updateTotalDiamond(it.diamondBalance)
                val requestBuilder = Glide.with(AppGlobals.application).load(it.imageUrl)
                requestBuilder.into(ImageLoadTarget<Drawable>(this, 3, it) as Target<Drawable>)
                return
            }
            4 -> {
                val it = data as GenerateDescServerResult
                val viewModel = target as CreatePromptViewModel
                // Kind 4 stores the description as the original text before publishing it.
                viewModel.originalText = it.desc
                (payload as MutableLiveData<String?>).postValue(it.desc)
                return
            }
            5 -> {
                // Kind 5: a null result posts nothing and leaves the cached purchase options
                // unchanged.
                val options = data as PurchaseOptions?
                if (options != null) {
                    (payload as MutableLiveData<PurchaseOptions?>).postValue(options)
                    DiamondManager.purchaseOptions = options
                    return
                }
                return
            }
            6 -> {
                // Kind 6: a null result posts nothing, so this path never posts false.
                val it = data as DiamondRechargeAssertBean?
                if (it != null) {
                    val liveData = payload as MutableLiveData<Boolean>
                    DiamondManager.updateTotalDiamond(it.diamondBalance)
                    liveData.postValue(true)
                    return
                }
                return
            }
            7 -> {
                val viewModel = target as InterestViewModel
                viewModel.setLoading(false)
                (payload as MutableLiveData<Boolean>).postValue(true)
                return
            }
            8 -> {
                val viewModel = target as VerifyEmailViewModel
                viewModel.setLoading(false)
                viewModel.postEvent(payload as String)
                return
            }
            9 -> {
                // Kind 9: payload is the view model and target an ObjectRef holding the purchased
                // SKU.
                val it = data as PayConfirmBean?
                val viewModel = payload as MyAssetsViewModel
                viewModel.setLoading(false)
                // Only a non-null result with success true counts; a null result or false records
                // an exception instead.
                if (it?.success == true) {
                    // Premium access is set on the cached user info when present, before the event
                    // is logged and the purchase event is posted.
                    val userInfoBean = r_2.p().f as UserInfoBean?
                    if (userInfoBean != null) {
                        userInfoBean.hasPremiumAccess = true
                    }
                    val eventLogger = f_2.n("Buy_Plus_Success", "event_name")
                    val skuRef = target as Ref.ObjectRef<*>
                    // Report which product family the purchased SKU belongs to.
                    eventLogger.addParam(when (skuRef.element) {
                        // A SKU matching none of the eight listed SKUs is reported with an empty
                        // type.
                        viewModel.plusMonthlySku, viewModel.plusMonthlyDiscountedSku, viewModel.plusAnnualSku, viewModel.plusAnnualDiscountedSku -> "plus"
                        viewModel.deluxeMonthlySku, viewModel.deluxeMonthlyDiscountedSku, viewModel.deluxeAnnualSku, viewModel.deluxeAnnualDiscountedSku -> "deluxe"
                        else -> ""
                    }, "type")
                    eventLogger.build().send()
                    val eventDispatcher = EventDispatcher.getInstance()
                    eventDispatcher.post(PurchaseSuccessEvent())
                    DiamondManager.refreshDiamond()
                    return
                } else {
                    AppLog.recordException(viewModel.logTag, RuntimeException("confirmGooglePay failed"))
                    return
                }
            }
            10 -> {
                // Kind 10: the challenge is stored and posted even when null; the round,
                // background, image preload and chat message follow only for a non-null challenge.
                val it = data as ChallengeRolePlayBean?
                val viewModel = target as ChallengeChatViewModel
                viewModel.setLoading(false)
                viewModel.challenge = it
                (payload as MutableLiveData<ChallengeRolePlayBean?>).postValue(it)
                if (it != null) {
                    viewModel.roundLiveData.postValue(it.currentRound)
                    viewModel.inputState.postValue(it.backgroundImageUrl)
                    if (!TextUtils.isEmpty(it.successImageUrl)) {
                        // Warm the cache so the success image shows without delay later.
                        val requestBuilder = Glide.with(AppGlobals.application).asBitmap().load(it.successImageUrl)
                        requestBuilder.preload()
                    }
                    // The challenge background text is added to the chat as a server message of
                    // type CHALLENGE_BACKGROUND.
                    val chatItemBean = RolePlayChatItemBean()
                    chatItemBean.messageFrom = "server"
                    chatItemBean.contentType = "CHALLENGE_BACKGROUND"
                    chatItemBean.content = it.background
                    viewModel.addMessage(chatItemBean)
                    return
                }
                return
            }
            else -> {
                (payload as MutableLiveData<Boolean>).postValue(true)
                // Unknown kinds post true to payload, which must then be a Boolean LiveData.
                return
            }
        }
    }
}
