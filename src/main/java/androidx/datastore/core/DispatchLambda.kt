/*
 * Routes many unrelated one-argument callbacks through one Function1 whose behavior is picked by
 * classId, with capture holding the object each callback acts on, such as a view model, fragment,
 * activity, view, string or LiveData. invoke casts the incoming value to the type its case expects
 * and either acts inline or hands it to onAgentConfig, onApiResponse, onDiscountRemain,
 * onStateChanged or onListLoaded, which switch on classId again to pick the exact target. Because
 * capture and value are untyped, the classId must match what the creator captured, or the first
 * cast throws ClassCastException. Every case returns Unit except 9, which returns an inflated view
 * binding.
 */
package androidx.datastore.core

import moments.ContentViewModel
import app.agentcreate.AgentCreateManager
import app.agent.PagedAgentViewModel
import app.agent.PagedViewModel
import app.agent.ObservableViewModel
import android.content.Intent
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.avatar.AvatarPhotoFragment
import app.avatar.AvatarUploadViewModel
import app.avatar.CreateAvatarFragment
import androidx.viewbinding.ViewBinding as BindingContract
import app.challenge.ActionClickListener
import app.challenge.ChallengeListAdapter
import app.challenge.StoryListViewModel
import app.chat.list.ChatListPageFragment
import com.angcyo.tablayout.DslTabLayout
import com.canhub.cropper.CropImageActivity
import com.google.android.gms.internal.measurement.m3_2
import com.google.firebase.messaging.r_2
import annotation.JsonKeyNaming
import com.google.gson.Gson
import com.talralor.haiv2.agent.create.AgentBaseViewModel
import com.talralor.haiv2.agent.create.AgentCreateViewModel
import com.talralor.haiv2.agent.create.CreateCharacterEditStoryPromptActivity
import com.talralor.haiv2.agent.create.data.AgentQueryConfigBean
import com.talralor.haiv2.agent.create.data.CreateCharacterImageResponse
import com.talralor.haiv2.agent.create.data.CreateCharacterPromptResult
import com.talralor.haiv2.base.PagingViewModel
import com.talralor.haiv2.base.RefreshListFragment
import com.talralor.haiv2.base.net.ApiResponse
import com.talralor.haiv2.base.net.AppException
import com.talralor.haiv2.bean.PageResult
import com.talralor.haiv2.chat.AudioMessageData
import com.talralor.haiv2.chat.AudioMessagePayload
import com.talralor.haiv2.chat.AudioMessageTask
import com.talralor.haiv2.chat.ChatErrorConsumer
import com.talralor.haiv2.chat.ChatVideoCallImpl
import com.talralor.haiv2.chat.AgentChatViewModel
import com.talralor.haiv2.chat.RawMessageEnvelope
import com.talralor.haiv2.chat.VideoCallPopup
import com.talralor.haiv2.chat.WaitVoiceCallback
import com.talralor.haiv2.create.roleplay.CreateRolePlayActivity
import com.talralor.haiv2.create.roleplay.RolePlayCreateEditActivity
import com.talralor.haiv2.create.roleplay.RoleplayCreateResponse
import com.talralor.haiv2.databinding.ChallengeListLayoutBinding
import com.talralor.haiv2.databinding.CreateCharacterEditStoryPromptBinding
import com.talralor.haiv2.databinding.FragmentChatListBinding
import com.talralor.haiv2.databinding.NotificationLayoutBinding
import com.talralor.haiv2.databinding.RefreshRecyclerviewLayoutBinding
import com.talralor.haiv2.databinding.RoleplayCreateEditLayoutBinding
import com.talralor.haiv2.databinding.UploadCreateMomentLayoutBinding
import com.talralor.haiv2.home.character.CharacterWaitView
import com.talralor.haiv2.home.chatlist.ChatListFragment
import com.talralor.haiv2.home.data.NotificationStatus
import com.talralor.haiv2.home.data.UserAssetCharacterResult
import com.talralor.haiv2.home.data.UserCharacterResult
import com.talralor.haiv2.home.data.UserCreateCharacterResult
import com.talralor.haiv2.home.story.ChallengeListActivity
import com.talralor.haiv2.notification.NotificationActivity
import com.talralor.haiv2.pay.wallet.DiscountRemain
import com.luck.picture.lib.entity.LocalMedia
import app.jalvirel.JalviRelFragment
import error.ErrorMapper
import app.imageutil.loadUrlRounded
import app.chat.ui.ChatInputController
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver
import kotlin.jvm.internal.Lambda
import app.core.AppLogger
import app.moment.adapter.UploadCreateMomentFragment
import mf.RecordItem
import refresh.SmartRefreshHelper
import roleplay.create.RolePlayParams
import app.tablayout.ConfirmClickListener
import app.tablayout.TabBadgeConfig
import app.tablayout.TabIconProvider
import app.tablayout.TabLayoutConfig
import app.tablayout.TabTitleProvider

// Several one-argument callbacks share this class; classId selects which one runs.
class q_2(@JvmField val capture: Any?, @JvmField val classId: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Handles ids 10 and 11; any other id reaching here is treated like 11 and casts capture to
     * VideoCallPopup.
     */
    fun onAgentConfig(bean: AgentQueryConfigBean) {
        when (classId) {
            10 -> {
                val callWaitVoiceUrl = bean.callWaitVoiceUrl
                // When no wait-voice URL is configured, the call object keeps its previous URL and
                // nothing is loaded.
                if (callWaitVoiceUrl != null) {
                    val videoCall = capture as ChatVideoCallImpl
                    videoCall.waitVoiceUrl = callWaitVoiceUrl
                    // The same URL is stored on the call object and loaded into its voice player,
                    // with a WaitVoiceCallback built from that same call object as the listener.
                    videoCall.voicePlayer.load(callWaitVoiceUrl, WaitVoiceCallback(videoCall, 0))
                }
            }
            else -> {
                val popup = capture as VideoCallPopup
                // A missing stop-voice URL becomes an empty string, so this line never sets the
                // popup's field to null.
                popup.callStopUrl = bean.callStopVoiceUrl ?: ""
            }
        }
    }

    /**
     * Shared by ids 5, 6, 17, 19, 23, 24, 25 and 27; 27 and any unlisted id fall to the else
     * branch, which posts to the StoryListViewModel's stories. Each branch reads responseData and
     * publishes it with postValue, which may be called off the main thread.
     */
    fun onApiResponse(response: ApiResponse<*>) {
        when (classId) {
            5 -> {
                val result = response.responseData as CreateCharacterPromptResult?
                if (result != null) {
                    val prompt = result.prompt
                    // Only a non-null prompt is published, and it goes both to the view model's
                    // LiveData and to the draft held by the AgentCreateManager singleton, so the
                    // two stay in step.
                    if (prompt != null) {
                        (capture as AgentCreateViewModel).resultLiveData.postValue(prompt)
                        AgentCreateManager.getInstance().draft.characterPrompt = prompt
                    }
                }
            }
            // Posts the raw response data without a cast, so observers get whatever type the
            // request produced, including null.
            6 -> (capture as AgentBaseViewModel).liveData.postValue(response.responseData)
            17 -> {
                val viewModel = capture as ContentViewModel
                // The view model's liveData is a lazy holder whose value is the MutableLiveData to
                // post into.
                val liveData = viewModel.liveData.value as MutableLiveData<Any?>
                val result = response.responseData as UserCharacterResult?
                liveData.postValue(result?.userCharacterList?.toMutableList())
                // The character list is posted as null when the result is null, and the lock tips
                // then fall back to an empty string.
                val lockResult = response.responseData as UserCharacterResult?
                viewModel.lockTips = lockResult?.lockTips ?: ""
            }
            19 -> (capture as MutableLiveData<Any?>).postValue(response.responseData)
            23 -> (capture as ObservableViewModel).liveData.postValue(response.responseData)
            24 -> {
                // A null result or list posts null rather than an empty list; a non-null list is
                // copied into a new mutable list.
                val liveData = (capture as PagedViewModel).viewModelLazy.value as MutableLiveData<Any?>
                val result = response.responseData as UserCreateCharacterResult?
                liveData.postValue(result?.userCharacterList?.toMutableList())
            }
            25 -> {
                val liveData = (capture as PagedAgentViewModel).viewModelLazy.value as MutableLiveData<Any?>
                val result = response.responseData as UserAssetCharacterResult?
                liveData.postValue(result?.userAssetCharacterList?.toMutableList())
            }
            else -> (capture as StoryListViewModel).stories.postValue(response.responseData)
        }
    }

    /**
     * Ids 22 and 28 share this; in both branches a null remain leaves the discount tag untouched.
     */
    fun onDiscountRemain(remain: DiscountRemain?) {
        when (classId) {
            22 -> if (remain != null) {
                val fragment = capture as ChatListPageFragment
                // The tag shows only for a strictly positive remaining time; null or zero hides it
                // with GONE so it takes no layout space.
                if (remain.reaminTime != null && remain.reaminTime!! > 0L) {
                    val discountTag = (fragment.mBinding as FragmentChatListBinding).discountTag
                    discountTag.visibility = View.VISIBLE
                    (fragment.mBinding as FragmentChatListBinding).discountTag
                        .setOnClickListener(ConfirmClickListener(fragment, 28))
                } else {
                    val discountTag = (fragment.mBinding as FragmentChatListBinding).discountTag
                    discountTag.visibility = View.GONE
                }
            }
            else -> if (remain != null) {
                // This branch reaches the tag through a nullable binding, so if the fragment's
                // binding is null each step is skipped.
                val fragment = capture as JalviRelFragment
                val reaminTime = remain.reaminTime
                if (reaminTime != null && remain.reaminTime!! > 0L) {
                    fragment.binding?.discountTag?.visibility = View.VISIBLE
                    fragment.binding?.discountTag?.setOnClickListener(ActionClickListener(fragment, 2))
                } else {
                    fragment.binding?.discountTag?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Id 13 refreshes the avatar photo fragment; 14 and any other id refresh the create-avatar
     * fragment's images and then its submit button. The Boolean argument is never read, so the
     * update runs on every emission, whatever the value.
     */
    fun onStateChanged(state: Boolean?) {
        when (classId) {
            13 -> AvatarPhotoFragment.updateImageViews(capture as AvatarPhotoFragment)
            else -> {
                val fragment = capture as CreateAvatarFragment
                fragment.refreshImages()
                fragment.updateSubmitButton()
            }
        }
    }

    /**
     * Id 8 binds a page to a generic refresh list fragment; 26 and any other id bind to the
     * challenge list activity.
     */
    fun onListLoaded(list: List<*>?) {
        when (classId) {
            8 -> {
                val fragment = capture as RefreshListFragment<*, *>
                val result = PageResult<Any?>()
                // A null list leaves data null, which the empty-view check below counts as having
                // no data.
                result.data = list?.toMutableList()
                result.pageSize = (fragment.mViewModel as PagingViewModel).pageSize
                result.pageNum = (fragment.mViewModel as PagingViewModel).pageNum
                // The result carries the view model's page size and number as they are when the
                // list arrives, and the same pageNum is passed again beside it.
                SmartRefreshHelper.bindPageResult(
                    (fragment.mBinding as RefreshRecyclerviewLayoutBinding).smartRefreshLayout, fragment.getAdapter(), result,
                    (fragment.mViewModel as PagingViewModel).pageNum, true, false, null
                )
                val emptyView = (fragment.mBinding as RefreshRecyclerviewLayoutBinding).emptyView
                // The empty view only shows when the first page came back without data
                val showEmpty = if ((fragment.mViewModel as PagingViewModel).pageNum == 1) {
                    val data = result.data as Collection<*>?
                    data == null || data.isEmpty()
                } else {
                    false
                }
                // Example: pageNum 1 with an empty or null list shows the empty view; pageNum 2
                // with an empty list hides it.
                emptyView.visibility = if (showEmpty) View.VISIBLE else View.GONE
            }
            else -> {
                val activity = capture as ChallengeListActivity
                val smartRefreshLayout = (activity.getBinding() as ChallengeListLayoutBinding).smartRefreshLayout
                val adapter = activity.adapter
                // This branch needs a non-null list; null throws NullPointerException here.
                val items = list!!
                val result = PageResult<Any?>()
                result.pageSize = (activity.getViewModel() as StoryListViewModel).pageSize
                result.pageNum = (activity.getViewModel() as StoryListViewModel).page
                result.data = items.toMutableList()
                SmartRefreshHelper.bindPage(smartRefreshLayout, adapter, result, (activity.getViewModel() as StoryListViewModel).page)
                // The background view is hidden once any items arrive, but this branch never shows
                // it again for an empty list.
                if (items.isNotEmpty()) {
                    val viewBg = (activity.getBinding() as ChallengeListLayoutBinding).viewBg
                    viewBg.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Entry point for every id: casts value to the type its case expects, then acts on capture.
     * Ids 5, 6, 8, 10, 11, 13, 14, 17, 19 and 22 to 28 delegate to the helpers above, and ids
     * above 28 fall to the notification branch.
     */
    override fun invoke(value: Any?): Any? {
        when (classId) {
            // A non-null Throwable is wrapped in h_2 and stored before the removal below.
            0 -> {
                val error = value as Throwable?
                if (error != null) {
                    (capture as j0_2).g.value = h_2(error)
                }
                // Runs whether or not an error arrived; the removal happens while holding j0_2.k,
                // so callers synchronized on that same lock never touch j0_2.j at the same time.
                val store = capture as j0_2
                synchronized(j0_2.k) {
                    j0_2.j.remove(store.c().absolutePath)
                }
            }
            1 -> {
                val config = value as TabLayoutConfig
                val tabLayout = capture as DslTabLayout
                // Each provider is built from the same tab layout with a different index, so one
                // provider class serves the title, the icon and the selected and unselected icons.
                config.titleProvider = TabTitleProvider(tabLayout, 0)
                config.iconProvider = TabIconProvider(tabLayout, 0)
                config.selectedIcon = TabIconProvider(tabLayout, 1)
                config.unselectedIcon = TabIconProvider(tabLayout, 2)
            }
            2 -> {
                val badgeConfig = value as TabBadgeConfig
                // The captured string becomes the badge text of the incoming config.
                badgeConfig.text = capture as String
            }
            3 -> {
                val cropImageActivity = capture as CropImageActivity
                // Result code 0 is Activity.RESULT_CANCELED, set before finishing so the caller
                // receives it.
                cropImageActivity.setResult(0)
                cropImageActivity.finish()
            }
            4 -> {
                val prompt = value as String
                ((capture as CreateCharacterEditStoryPromptActivity).getBinding() as CreateCharacterEditStoryPromptBinding).input
                    .setText(SpannableStringBuilder.valueOf(prompt))
            }
            5 -> onApiResponse(value as ApiResponse<*>)
            6 -> onApiResponse(value as ApiResponse<*>)
            7 -> {
                // Progress arrives as any Number and is truncated to Int; if the captured response
                // is null, the value is dropped.
                val progress = (value as Number).toInt()
                val imageResponse = capture as CreateCharacterImageResponse?
                imageResponse?.animatorProgress = progress
            }
            8 -> onListLoaded(value as List<*>?)
            9 -> {
                val clazz = value as Class<*>
                // Calls the binding class's static inflate(LayoutInflater) by reflection with a
                // null receiver; a class lacking that exact method makes getMethod throw
                // NoSuchMethodException.
                val binding = clazz.getMethod("inflate", LayoutInflater::class.java).invoke(null, capture as LayoutInflater)
                return binding as BindingContract
            }
            10 -> onAgentConfig(value as AgentQueryConfigBean)
            11 -> onAgentConfig(value as AgentQueryConfigBean)
            12 -> {
                val record = value as RecordItem?
                val panelHelper = (capture as ChatInputController).panelHelper
                // Nothing is sent unless the panel helper exists and the record has both text and
                // URL; sources other than call and audio are ignored.
                if (panelHelper != null && record?.text != null && record.url != null) {
                    val isCall = record.source == "call"
                    val activity = panelHelper.activity
                    if (isCall) {
                        val chatViewModel = activity.getViewModel() as AgentChatViewModel
                        // The new id is recorded as the pending ack id before sending, and the
                        // same id goes into msgAttr and into the AudioMessageTask.
                        val msgId = m3_2.s()
                        chatViewModel.pendingAckMsgId = msgId
                        val envelope = RawMessageEnvelope()
                        envelope.type = "call"
                        val payload = AudioMessagePayload()
                        payload.audioContent = record.text
                        payload.audioPath = record.url
                        // Duration is sent as its decimal text, so a duration of 3 becomes "3".
                        payload.audioDuration = "" + record.duration
                        payload.msgAttr.put("msgId", msgId)
                        payload.msgAttr.put("chatType", chatViewModel.chatType)
                        payload.msgAttr.put("referMsgId", null)
                        payload.msgAttr.put("agentId", chatViewModel.agentId)
                        payload.msgAttr.put("userRolePlayId", chatViewModel.userRoleplayId)
                        payload.msgAttr.put("userId", r_2.p().q())
                        payload.msgAttr.put("isNsfw", true)
                        // The payload is serialized with JsonKeyNaming's Gson and carried as a
                        // string inside the envelope.
                        envelope.raw_data = JsonKeyNaming.gson().toJson(payload)
                        // The Completable from send is subscribed with a callback observer that
                        // passes errors to CONSUMER_4 and completion to an AudioMessageTask built
                        // with index 0.
                        chatViewModel.socketRepository.send(envelope).subscribe(
                            CallbackCompletableObserver(ChatErrorConsumer.CONSUMER_4, AudioMessageTask(msgId, record, chatViewModel, 0))
                        )
                    } else if (record.source == "audio") {
                        // Repeats the call path with type audio, an AudioMessageData body, an
                        // extra needRegenerate flag set to false, CONSUMER_5 and index 1.
                        val chatViewModel = activity.getViewModel() as AgentChatViewModel
                        val msgId = m3_2.s()
                        chatViewModel.pendingAckMsgId = msgId
                        val envelope = RawMessageEnvelope()
                        envelope.type = "audio"
                        val audioMessageData = AudioMessageData()
                        audioMessageData.audioContent = record.text
                        audioMessageData.audioPath = record.url
                        audioMessageData.audioDuration = "" + record.duration
                        audioMessageData.msgAttr.put("msgId", msgId)
                        audioMessageData.msgAttr.put("chatType", chatViewModel.chatType)
                        audioMessageData.msgAttr.put("referMsgId", null)
                        audioMessageData.msgAttr.put("agentId", chatViewModel.agentId)
                        audioMessageData.msgAttr.put("userRolePlayId", chatViewModel.userRoleplayId)
                        audioMessageData.msgAttr.put("userId", r_2.p().q())
                        audioMessageData.msgAttr.put("isNsfw", true)
                        audioMessageData.msgAttr.put("needRegenerate", false)
                        envelope.raw_data = JsonKeyNaming.gson().toJson(audioMessageData)
                        chatViewModel.socketRepository.send(envelope).subscribe(
                            CallbackCompletableObserver(ChatErrorConsumer.CONSUMER_5, AudioMessageTask(msgId, record, chatViewModel, 1))
                        )
                    }
                }
            }
            13 -> onStateChanged(value as Boolean?)
            14 -> onStateChanged(value as Boolean?)
            15 -> {
                // Loading is switched off before logging, so it ends even though the request
                // failed.
                val error = value as AppException
                val viewModel = capture as AvatarUploadViewModel
                viewModel.setLoading(false)
                AppLogger.error(ErrorMapper.toMessage(error), viewModel.tag, 4)
            }
            16 -> {
                val pair = value as Pair<*, *>
                // Nothing happens when the second element is null, and the first element is then
                // never read.
                if (pair.second != null) {
                    val fragment = capture as UploadCreateMomentFragment
                    (fragment.mBinding as UploadCreateMomentLayoutBinding).btnCreate.isEnabled = true
                    val addImg = (fragment.mBinding as UploadCreateMomentLayoutBinding).addImg
                    val radius = m3_2.t(8)
                    val second = pair.second!!
                    addImg.loadUrlRounded(radius, (second as LocalMedia).path, null)
                    val first = pair.first!!
                    // The preview opens only when the first element is strictly positive; zero or
                    // a negative value just shows the picked image.
                    if ((first as Number).toLong() > 0L) {
                        fragment.openPreview()
                    }
                }
            }
            17 -> onApiResponse(value as ApiResponse<*>)
            18 -> {
                val response = value as RoleplayCreateResponse
                val activity = capture as RolePlayCreateEditActivity
                val intent = Intent(activity, CreateRolePlayActivity::class.java)
                // The view model's image, bgm, source and moment fields are forwarded together
                // with the response and the description.
                intent.putExtra("imageUrl", (activity.getViewModel() as RolePlayParams).imageUrl)
                intent.putExtra("bgmUrl", (activity.getViewModel() as RolePlayParams).bgmUrl)
                intent.putExtra("source", (activity.getViewModel() as RolePlayParams).source)
                intent.putExtra("momentId", (activity.getViewModel() as RolePlayParams).momentId)
                intent.putExtra("rolePlayResult", response)
                val text = (activity.getBinding() as RoleplayCreateEditLayoutBinding).etDesc.text
                // Leading and trailing whitespace is trimmed from the description before it is
                // passed on.
                intent.putExtra("roleplayDesc", text.trim().toString())
                activity.startActivity(intent)
            }
            19 -> onApiResponse(value as ApiResponse<*>)
            20 -> {
                val millis = (value as Number).toLong()
                val waitView = capture as CharacterWaitView
                // Example: 3,725,000 ms gives 3725 s, hours 1, minutes 125 / 60 = 2, seconds 5,
                // shown as 01:02:05. Hours are not capped at 24, and %02d pads without truncating,
                // so 100 hours prints 100:00:00.
                val totalSeconds = millis / 1000
                val hours = totalSeconds / 3600
                val minutes = totalSeconds % 3600 / 60
                val seconds = totalSeconds % 60
                val time = String.format("%02d:%02d:%02d", hours, minutes, seconds)
                val binding = waitView.binding
                binding.timer.text = time
                // Both timer views always get the same text.
                binding.outOfTodayTimer.text = time
            }
            21 -> {
                // A null position skips the refresh; a non-null one redraws only that adapter
                // item.
                val position = value as Int?
                if (position != null) {
                    (capture as ChatListFragment).getAdapter().notifyItemChanged(position)
                }
            }
            22 -> onDiscountRemain(value as DiscountRemain?)
            23 -> onApiResponse(value as ApiResponse<*>)
            24 -> onApiResponse(value as ApiResponse<*>)
            25 -> onApiResponse(value as ApiResponse<*>)
            26 -> onListLoaded(value as List<*>?)
            27 -> onApiResponse(value as ApiResponse<*>)
            28 -> onDiscountRemain(value as DiscountRemain?)
            else -> {
                // Passes an empty string to the tab layout's p for index 1 when the creator unread
                // count is positive, and null when it is null or zero.
                val status = value as NotificationStatus
                ((capture as NotificationActivity).getBinding() as NotificationLayoutBinding).tabLayout
                    .p(1, if (status.toCreatorUnReadCount != null && status.toCreatorUnReadCount!! > 0) "" else null)
            }
        }
        return Unit
    }
}
