/*
 * Shared network callback that routes each result to the screen that started the request, picking
 * the branch from the integer kind it was built with. Both onError and onSuccess switch on kind
 * and cast target to the type that kind expects. A kind and target that do not match throw a
 * ClassCastException. For several kinds onSuccess hands off to onStoryResult, onShareCode,
 * onTokenResult or onListResult, and each of these switches on kind again. The branches mostly
 * clear the target's loading state, advance page counters, set end-of-list flags and post results
 * to its LiveData.
 */
package com.talralor.haiv2.agent.create

import app.login.input.AccountInputPresenter
import app.agentcreate.AgentCreateManager
import nordanix.NordaNixViewModel as NordaNixViewModel2
import agentprofile.AgentProfileViewModel
import agent.pictures.NordaNixViewModel
import analytics.EventLogger
import android.os.CountDownTimer
import app.challenge.StoryListViewModel2
import app.chat.list.ChatListViewModel
import com.talralor.haiv2.agent.create.data.AgentQueryConfigBean
import com.talralor.haiv2.agent.create.data.AutoGenCharacterBean
import com.talralor.haiv2.base.util.PageUiState
import com.talralor.haiv2.bean.MomentData
import com.talralor.haiv2.bean.PageResult
import com.talralor.haiv2.create.feed.UserMomentBean
import com.talralor.haiv2.create.moment.StyleServerResult
import com.talralor.haiv2.create.prompt.MomentCreateParams
import com.talralor.haiv2.create.prompt.ValidPromptTextServerResult
import com.talralor.haiv2.explore.detail.ValleRoBean
import com.talralor.haiv2.home.data.ShareCodeBean
import com.talralor.haiv2.home.me.survey.SurveyBean
import com.talralor.haiv2.home.me.survey.SurveyViewModel
import com.talralor.haiv2.home.story.StoryItemBean
import com.talralor.haiv2.login.data.model.CheckEmailBean
import com.talralor.haiv2.login.data.model.LoggedInUserToken
import com.talralor.haiv2.login.data.model.UploadAvatarBean
import com.talralor.haiv2.login.data.model.UserInfoBean
import com.talralor.haiv2.profile.memories.AgentFactBean
import com.talralor.haiv2.profile.pictures.AgentPictureBean
import interest.InterestViewModel
import pwdentry.PasswordEntryViewModel
import app.vallero.ValleRoViewModel
import com.talralor.haiv2.home.chatlist.ChatListItem
import app.agent.EmptyViewModel
import app.agent.PageLoadingViewModel
import app.moment.adapter.MomentCreateViewModel
import app.profile.AddProfileViewModel
import app.prompt.CreatePromptViewModel
import app.prompt.DelegatingObserver
import resetpwd.ResetPwdView
import app.roleplay.chatlist.RoleplayListViewModel
import app.login.setpwd.SetPwdViewModel
import character.CharacterViewModel
import app.log.AppLog
import app.log.ToastHelper
import app.log.ToastUtils
import verifyemail.VerifyEmailViewModel

/**
 * Request callback shared by several screens; [kind] selects which [target] handles the result.
 */
class ResultCallback(
    @JvmField val target: Any, @JvmField val kind: Int
) :
    network.ResultCallback(0) {

    /**
     * Each kind's branch here matches the branch of the same kind in onSuccess. Kinds 0, 4 and 8
     * ignore errors, and any kind above 22 falls through to else.
     */
    override fun onError(code: Int, msg: String) {
        // Kinds outside 0..22, negative ones included, reach the else branch and are cast to
        // RoleplayListViewModel.
        when (kind) {
            0 -> {
            }
            // Only the loading state is cleared, so generateResult keeps its last value after a
            // failure.
            1 -> {
                (target as CharacterCreateViewModel).setLoading(false)
            }
            2 -> {
                // Logged at level 3 under the given tag and nothing else.
                // AgentCreateManager.configs keeps whatever it held before.
                AppLog.log(3, "AgentCreateUserCase", "queryServerConfig fail:$msg")
            }
            3 -> {
                // The paged-list kinds (3, 5, 7 and else) reset both setLoading and the separate
                // loading field, here and again in the matching success paths.
                val vm = target as ValleRoViewModel
                vm.setLoading(false)
                vm.loading = false
                ToastHelper.showShort(msg)
                // Passing null instead of an empty list, and leaving noMore untouched, keeps a
                // failed request apart from the end-of-list case in onSuccess.
                vm.appendList(null)
            }
            4 -> {
            }
            5 -> {
                val vm = target as NordaNixViewModel
                vm.setLoading(false)
                vm.loading = false
                ToastHelper.showShort(msg)
                // Posts null, not an empty list, and leaves finished untouched, unlike the
                // empty-page path in onStoryResult.
                vm.result.postValue(null)
            }
            6 -> {
                ToastHelper.showShort(msg)
            }
            7 -> {
                val vm = target as StoryListViewModel2
                vm.setLoading(false)
                vm.loading = false
                ToastHelper.showShort(msg)
                vm.appendList(null)
            }
            8 -> {
            }
            9 -> {
                (target as ChatListViewModel).setLoading(false)
                ToastHelper.showShort(msg)
            }
            10 -> {
                (target as PageLoadingViewModel).errorLiveData.value = true
            }
            11 -> {
                (target as EmptyViewModel).setLoading(false)
            }
            12 -> {
                (target as SurveyViewModel).setLoading(false)
            }
            13 -> {
                val vm = target as AccountInputPresenter
                vm.setLoading(false)
                // The server message goes to emailState here, while the success path reports
                // through postEvent instead.
                vm.emailState.postValue(msg)
            }
            14 -> {
                ((target as DelegatingObserver).target as AddProfileViewModel).setLoading(false)
                ToastUtils.showToast(msg)
            }
            15 -> {
                (target as AddProfileViewModel).setLoading(false)
                ToastUtils.showToast(msg)
            }
            16 -> {
                (target as InterestViewModel).setLoading(false)
            }
            17 -> {
                val vm = target as PasswordEntryViewModel
                // lastId is read from the repository before the failure event is built. addParam
                // takes the value first and the key second, so event_name maps to
                // "User_Login_Email" and status maps to "Fail".
                val lastId = vm.accountRepository.q()

                EventLogger().apply {
                    addParam("User_Login_Email", "event_name")
                    addParam("Fail", "status")
                    addParam(lastId, "lastId")
                }.build().send()

                vm.setLoading(false)
                ToastUtils.showToast(msg)
                // The message is also stored under "errorMsg", which the registration failure in
                // kind 19 does not do.
                vm.putState(msg, "errorMsg")
            }
            18 -> {
                (target as ResetPwdView).setLoading(false)
                ToastUtils.showToast(msg)
            }
            19 -> {
                val vm = target as SetPwdViewModel
                // Same failure event as kind 17, except that the event_name is
                // "User_Register_Email" and no error state is stored.
                val lastId = vm.userRepository.q()

                EventLogger().apply {
                    addParam("User_Register_Email", "event_name")
                    addParam("Fail", "status")
                    addParam(lastId, "lastId")
                }.build().send()

                vm.setLoading(false)
                ToastUtils.showToast(msg)
            }
            20 -> {
                // With code 9002 only the toast is shown. Any other code also cancels a running
                // countdown and stores 0L under "countDownKey", and when no timer exists nothing
                // is reset.
                if (code != 9002) {
                    ToastUtils.showToast(msg)
                    val vm = target as VerifyEmailViewModel
                    val timer: CountDownTimer? = vm.countDownTimer
                    if (timer != null) {
                        timer.cancel()
                        vm.putState(0L, "countDownKey")
                    }
                } else {
                    ToastUtils.showToast(msg)
                }
            }
            21 -> {
                ToastHelper.showShort(msg)
            }
            22 -> {
                // pictureData receives null here, while an empty page in onListResult posts an
                // empty list and clears loaded, which this path leaves as is.
                ToastHelper.showShort(msg)
                (target as NordaNixViewModel2).pictureData.postValue(null)
            }
            else -> {
                // Every kind not listed above is treated as a RoleplayListViewModel request.
                val vm = target as RoleplayListViewModel
                vm.setLoading(false)
                vm.loading = false
                vm.appendRoleplays(null)
            }
        }
    }

    override fun onSuccess(data: Any?) {
        when (kind) {
            // Kinds 0 and 8 share onShareCode, which picks its target by kind.
            0 -> onShareCode(data as ShareCodeBean?)
            1 -> {
                val bean = data as AutoGenCharacterBean?
                val vm = target as CharacterCreateViewModel
                vm.setLoading(false)
                // The bean is posted even when it is null.
                vm.generateResult.postValue(bean)
            }
            2 -> {
                val bean = data as AgentQueryConfigBean?
                (target as AgentCreateManager).configs.postValue(bean)
            }
            3 -> {
                val bean = data as UserMomentBean?
                val vm = target as ValleRoViewModel
                vm.setLoading(false)
                vm.loading = false
                // Example: a page of three moments is appended, pageNum goes up by one and three
                // story ids are added. A null bean or an empty or null momentList instead sets
                // reachedEnd and appends an empty list.
                if (bean != null) {
                    val momentList: List<StoryItemBean>? = bean.momentList
                    if (momentList != null && !momentList.isEmpty()) {
                        vm.appendList(bean.momentList)
                        vm.pageNum++
                        for (item in bean.momentList) {
                            vm.addStoryId(item.id)
                        }
                        return
                    }
                }
                vm.reachedEnd = true
                vm.appendList(ArrayList<StoryItemBean>())
            }
            // Kinds 4, 9, 22 and every kind outside 0..22 go through onListResult. The cast throws
            // if data is neither null nor a List.
            4 -> onListResult(data as List<*>?)
            5 -> onStoryResult(data as ValleRoBean?)
            6 -> {
                // The cast is to a non-null type, so null data throws here. A filtered prompt only
                // toasts its caution and never posts roleListLive.
                val result = data as ValidPromptTextServerResult
                if (result.filter) {
                    ToastHelper.showShort(result.caution)
                } else {
                    (target as CreatePromptViewModel).roleListLive.postValue(true)
                }
            }
            7 -> onStoryResult(data as ValleRoBean?)
            8 -> onShareCode(data as ShareCodeBean?)
            9 -> onListResult(data as List<*>?)
            10 -> {
                val momentData = data as MomentData?
                val vm = target as PageLoadingViewModel
                // pageResult is created once and then reused. Each response overwrites its
                // pageNum, pageSize and data, the last with a fresh copy of momentList, or null
                // when momentData or its list is null.
                if (vm.pageResult == null) {
                    vm.pageResult = PageResult<StoryItemBean>()
                }
                val result = vm.pageResult
                if (result != null) {
                    result.pageNum = vm.pageNumber
                    result.pageSize = vm.pageSize
                    val momentList = momentData?.momentList
                    result.data = if (momentList != null) ArrayList(momentList) else null
                }
                // These use setValue rather than postValue, so LiveData requires this callback to
                // run on the main thread.
                vm.pagesLiveData.value = vm.pageResult
                vm.errorLiveData.value = true
            }
            11 -> {
                val vm = target as EmptyViewModel
                vm.setLoading(false)
                vm.postEvent(true)
            }
            12 -> {
                val bean = data as SurveyBean?
                val vm = target as SurveyViewModel
                vm.setLoading(false)
                // The survey is kept on the view model as well as posted, and a null bean clears
                // it.
                vm.survey = bean
                vm.surveyCompleted.postValue(bean)
            }
            13 -> {
                val bean = data as CheckEmailBean?
                val vm = target as AccountInputPresenter
                vm.setLoading(false)
                vm.postEvent(bean)
            }
            14 -> {
                val bean = data as UploadAvatarBean?
                val observer = target as DelegatingObserver
                (observer.target as AddProfileViewModel).setLoading(false)
                val vm = observer.target as AddProfileViewModel
                val userInfo: UserInfoBean = vm.userInfo
                // bean!! throws when the upload returns no data. The avatar is written into the
                // view model's existing userInfo, and that same object is posted.
                userInfo.userAvatar = bean!!.avatar
                vm.userLiveData.postValue(userInfo)
            }
            15 -> {
                val vm = target as AddProfileViewModel
                vm.setLoading(false)
                vm.resultLiveData.postValue(true)
            }
            16 -> {
                val list = data as ArrayList<*>?
                val vm = target as InterestViewModel
                vm.setLoading(false)
                // The default Preference tag is selected before the interests list is posted.
                vm.selectTag("Preference", "Everyone")
                vm.interestsSignal.postValue(list)
            }
            // Kinds 17 and 19 share onTokenResult, which picks login or registration by kind.
            17 -> onTokenResult(data as LoggedInUserToken?)
            18 -> {
                val vm = target as ResetPwdView
                vm.setLoading(false)
                vm.postEvent(true)
            }
            19 -> onTokenResult(data as LoggedInUserToken?)
            // Success for kind 20 has no effect. Only its error path acts.
            20 -> {
            }
            21 -> {
                val bean = data as AgentFactBean?
                val vm = target as AgentProfileViewModel
                val facts = bean?.fact
                // setResult runs in both branches. A null bean, a null fact or an empty fact also
                // flags the page state as empty and republishes it through setValue.
                if (facts != null && facts.size > 0) {
                    vm.setResult(bean)
                } else {
                    vm.setResult(bean)
                    val state: PageUiState = vm.getPageUiState()
                    state.setEmpty(true)
                    vm.stateLiveData.value = state
                }
            }
            22 -> onListResult(data as List<*>?)
            else -> onListResult(data as List<*>?)
        }
    }

    /**
     * Kind 5 targets NordaNixViewModel, and any other kind (7) targets StoryListViewModel2.
     */
    fun onStoryResult(bean: ValleRoBean?) {
        when (kind) {
            5 -> {
                (target as NordaNixViewModel).setLoading(false)
                // target is a val, so the cast above smart-casts it to NordaNixViewModel for the
                // rest of this branch.
                target.loading = false
                if (bean != null) {
                    val storyList: List<StoryItemBean>? = bean.storyList
                    if (storyList != null && !storyList.isEmpty()) {
                        val vm = target
                        val stories: List<StoryItemBean>? = bean.storyList
                        if (stories != null) {
                            vm.items.addAll(stories)
                        }
                        // Only the new page is posted, while items accumulates every page
                        // received so far.
                        vm.result.postValue(stories)
                        // page advances only after a non-empty page, so a failed or empty request
                        // repeats the same page number next time.
                        vm.page++
                        return
                    }
                }
                val vm = target
                vm.finished = true
                val emptyList = ArrayList<StoryItemBean>()
                // Adding the empty list changes nothing. The empty post together with finished
                // tells observers the list has ended.
                vm.items.addAll(emptyList)
                vm.result.postValue(emptyList)
            }
            else -> {
                // This follows the same paging pattern as kind 3 in onSuccess: append, bump
                // pageNum and record ids for a non-empty page, otherwise set reachedEnd and append
                // an empty list.
                val vm = target as agent.story.ValleRoViewModel
                vm.setLoading(false)
                vm.loading = false
                if (bean != null) {
                    val storyList: List<StoryItemBean>? = bean.storyList
                    if (storyList != null && !storyList.isEmpty()) {
                        vm.appendList(bean.storyList)
                        vm.pageNum++
                        for (item in bean.storyList) {
                            vm.addStoryId(item.id)
                        }
                        return
                    }
                }
                vm.reachedEnd = true
                vm.appendList(ArrayList<StoryItemBean>())
            }
        }
    }

    fun onShareCode(bean: ShareCodeBean?) {
        when (kind) {
            // Kind 0 dereferences the bean with !!, so a null response throws, while the other
            // kinds fall back to an empty keyword.
            0 -> {
                (target as AgentCreateIntentActivity).shareCode = bean!!.shareCode
            }
            else -> {
                val vm = target as CharacterViewModel
                vm.keyword = bean?.shareCode ?: ""
            }
        }
    }

    /**
     * In both branches lastId is read before w stores the token. Kind 17 calls postEvent before
     * logging, and the else branch logs before calling postEvent.
     */
    fun onTokenResult(token: LoggedInUserToken?) {
        when (kind) {
            17 -> {
                val vm = target as PasswordEntryViewModel
                val lastId = vm.accountRepository.q()
                vm.setLoading(false)
                // The token is passed to w and then to postEvent as received, with no null check.
                vm.accountRepository.w(token)
                vm.postEvent(token)

                EventLogger().apply {
                    addParam("User_Login_Email", "event_name")
                    addParam("Success", "status")
                    addParam(lastId, "lastId")
                }.build().send()
            }
            else -> {
                val vm = target as SetPwdViewModel
                val lastId = vm.userRepository.q()
                vm.setLoading(false)
                vm.userRepository.w(token)

                EventLogger().apply {
                    addParam("User_Register_Email", "event_name")
                    addParam("Success", "status")
                    addParam(lastId, "lastId")
                }.build().send()

                vm.postEvent(token)
            }
        }
    }

    fun onListResult(list: List<*>?) {
        when (kind) {
            4 -> {
                val vm = target as MomentCreateViewModel
                // styles is replaced on each call. Index 0 always holds a NoStyle entry and the
                // server styles follow it, so two server styles give a list of three.
                vm.styles = ArrayList<Any?>()
                val result = StyleServerResult()
                result.filterId = StyleServerResult.NoStyle
                vm.styles.add(result)
                if (list != null) {
                    @Suppress("UNCHECKED_CAST")
                    vm.styles.addAll(list as List<StyleServerResult>)
                }
                vm.stylesLiveData.postValue(vm.styles)
                // When paramsList has entries, the first one is selected after the styles are
                // posted.
                if (vm.paramsList.size > 0) {
                    vm.selectParams(vm.paramsList[0] as MomentCreateParams)
                }
            }
            9 -> {
                val vm = target as ChatListViewModel
                vm.setLoading(false)
                // The unchecked cast is not checked element by element, and the list is set with
                // setValue, so the call must come on the main thread.
                vm.chatListLiveData.value = list as List<ChatListItem>?
            }
            22 -> {
                if (list != null && !list.isEmpty()) {
                    val vm = target as NordaNixViewModel2
                    @Suppress("UNCHECKED_CAST") val pictures = list as List<AgentPictureBean>
                    // This branch only runs for a non-empty page, so size - 1 is a valid index.
                    vm.timestamp = pictures[pictures.size - 1].timeStamp.toLong()
                    // pictures keeps every page received so far, while pictureData carries only
                    // the newest page.
                    vm.pictures.addAll(pictures)
                    vm.pictureData.postValue(pictures)
                } else {
                    val vm = target as NordaNixViewModel2
                    // An empty or null page sets loaded to false. Adding the empty list leaves
                    // pictures unchanged.
                    vm.loaded = false
                    val emptyList = ArrayList<AgentPictureBean>()
                    vm.pictures.addAll(emptyList)
                    vm.pictureData.postValue(emptyList)
                }
            }
            else -> {
                val vm = target as RoleplayListViewModel
                vm.setLoading(false)
                vm.loading = false
                if (list != null && !list.isEmpty()) {
                    // page advances only when rows arrive. An empty or null page sets endReached
                    // instead, and still delivers an empty list.
                    vm.page++
                    vm.appendRoleplays(list)
                } else {
                    vm.endReached = true
                    vm.appendRoleplays(ArrayList<Any?>())
                }
            }
        }
    }
}
