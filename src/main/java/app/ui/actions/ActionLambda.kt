/*
 * Packs thirty small callbacks into one function type keyed by an integer, so each companion field
 * is a ready-made (Any?) -> Any? instance that callers can pass in place of a lambda. invoke casts
 * its single argument to whatever its branch needs: a map entry, an ApiResponse, a SpanStyleHolder
 * or a String. A wrong argument type throws ClassCastException. Response branches write the
 * character or notification stores, toast branches go through ToastHelper, and style branches set
 * size, weight or colour on the holder. Only types 0 to 2 return a real value; every other branch
 * ends in Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.actions

import androidx.lifecycle.SavedStateHandlesVM
import com.talralor.haiv2.base.net.ApiResponse
import com.talralor.haiv2.home.character.CharacterDataHelper
import com.talralor.haiv2.home.data.CharacterReportConfigResult
import com.talralor.haiv2.home.data.NotificationStatus
import app.log.ToastHelper
import app.spans.SpanStyleHolder
import character.CharacterStatusHelper
import analytics.Analytics
import androidx.datastore.preferences.core.Preferences.Key as PreferenceKey
import notification.NotificationStatusStore

/**
 * The type is fixed at construction and picked by invoke's when. Every value not matched from 0 to
 * 28 falls into the last branch, so applyDefaultStyle (29) shares that branch with any other
 * number.
 */
class ActionLambda(val type: Int) : (Any?) -> Any? {
    companion object {
        val emptyListProvider = ActionLambda(0)
        val mapEntryFormatter = ActionLambda(1)
        val viewModelFactory = ActionLambda(2)
        val showResponseMessage = ActionLambda(3)
        val showGenerateError = ActionLambda(4)
        val applyRedText = ActionLambda(5)
        val ignoreResponse = ActionLambda(6)
        val onResponseIgnored = ActionLambda(7)
        val ignoreError = ActionLambda(8)
        val ignoreException = ActionLambda(9)
        val showToast = ActionLambda(10)
        val applyGrayStyle = ActionLambda(11)
        val notifyStatus = ActionLambda(12)
        val showBlockSuccess = ActionLambda(13)
        val showReportSubmitted = ActionLambda(14)
        val logPrivilegeAd = ActionLambda(15)
        val updateWaitStatus = ActionLambda(16)
        val updateOutOfToday = ActionLambda(17)
        val ignoreResponseV = ActionLambda(18)
        val applySmallStyle = ActionLambda(19)
        val applyRegularStyle = ActionLambda(20)
        @JvmField val ignoreResponseY = ActionLambda(21)
        @JvmField val handleAppError = ActionLambda(22)
        val applySmallNoBold = ActionLambda(23)
        val applyBoldStyle = ActionLambda(24)
        val applySmallNoBoldAlt = ActionLambda(25)
        val applyBoldStyleAlt = ActionLambda(26)
        val applyBlueStyle = ActionLambda(27)
        val applySmallerStyle = ActionLambda(28)
        val applyDefaultStyle = ActionLambda(29)
    }

    override fun invoke(param: Any?): Any? {
        when (type) {
            0 -> return emptyList<Nothing>()
            // Formats one preference entry, e.g. a key named theme with value dark gives "  theme
            // = dark". The key must be a DataStore Preferences.Key, or the cast throws.
            1 -> return "  ${((param as Map.Entry<*, *>).key as PreferenceKey<*>).name} = ${(param as Map.Entry<*, *>).value}"
            // Builds a new SavedStateHandlesVM on each call rather than reusing one.
            2 -> return SavedStateHandlesVM()
            3 -> {
                ToastHelper.showLong((param as ApiResponse<*>).responseMsg)
            }
            4 -> {
                ToastHelper.showLong("Generate fail. Please retry later")
            }
            // Style branches change the passed holder in place and return Unit, so the caller
            // keeps working with the same holder.
            5 -> {
                (param as SpanStyleHolder).setColor("#ffff0000")
            }
            6 -> {
            }
            7 -> {
            }
            8 -> {
            }
            9 -> {
            }
            10 -> {
                ToastHelper.showShort(param as String)
            }
            11 -> {
                (param as SpanStyleHolder).setBold(false)
                (param as SpanStyleHolder).setColor("#99ffffff")
                (param as SpanStyleHolder).setTextSize(12)
            }
            12 -> {
                // Publishes the response payload as the current NotificationStatus. A null payload
                // sets the stored status to null, and a payload of any other type throws.
                NotificationStatusStore.status.value = (param as ApiResponse<*>).responseData as NotificationStatus?
            }
            13 -> {
                ToastHelper.showShort("block success")
            }
            14 -> {
                ToastHelper.showShort("Your report has been submitted!")
            }
            15 -> {
                // The show request is made before the Privilege_Ad_Complete event is built and
                // logged with the pair character and type.
                CharacterStatusHelper.requestShow()
                val event = Analytics.buildUserEventBean("Privilege_Ad_Complete")
                event.addParam("character", "type")
                Analytics.logEvent(event)
            }
            16 -> {
                val response = param as ApiResponse<*>
                // A failed response skips this block and ends in Status.show.
                if (response.isSucces()) {
                    val data = response.responseData as CharacterReportConfigResult?
                    // Anything but a known zero wait time means the character is still on its way
                    if (data?.waitRemainTime != 0) {
                        CharacterStatusHelper.statusLiveData.value = CharacterDataHelper.Status.waitForComing
                        CharacterStatusHelper.countLiveData.value = (response.responseData as CharacterReportConfigResult?)?.waitRemainTime
                        CharacterStatusHelper.loadingLiveData.value = (response.responseData as CharacterReportConfigResult?)?.waitImageUrl
                        // Returning here stops the final assignment of Status.show from
                        // overwriting the wait state.
                        return Unit
                    }
                }
                // Reached on a failed response or when the remaining wait is exactly 0.
                CharacterStatusHelper.statusLiveData.value = CharacterDataHelper.Status.show
            }
            17 -> {
                val response = param as ApiResponse<*>
                // Only codes 6100 and 6101 change anything; any other response code leaves all
                // three values as they were.
                if (response.responseCode == 6100) {
                    // 6100 also copies the remaining time and image URL, and each is null when the
                    // payload is null.
                    CharacterStatusHelper.statusLiveData.value = CharacterDataHelper.Status.outOfToday
                    CharacterStatusHelper.countLiveData.value = (response.responseData as CharacterReportConfigResult?)?.waitRemainTime
                    CharacterStatusHelper.loadingLiveData.value = (response.responseData as CharacterReportConfigResult?)?.waitImageUrl
                } else if (response.responseCode == 6101) {
                    // 6101 sets only the status and leaves count and image as before.
                    CharacterStatusHelper.statusLiveData.value = CharacterDataHelper.Status.commingSoon
                }
            }
            18 -> {
            }
            19 -> {
                (param as SpanStyleHolder).setTextSize(10)
            }
            20 -> {
                (param as SpanStyleHolder).setTextSize(12)
            }
            21 -> {
            }
            22 -> {
            }
            23 -> {
                (param as SpanStyleHolder).setTextSize(10)
                (param as SpanStyleHolder).setBold(false)
            }
            24 -> {
                (param as SpanStyleHolder).setTextSize(14)
                (param as SpanStyleHolder).setBold(true)
            }
            // Applies the same size 10, non-bold settings as type 23; type 26 likewise matches
            // type 24.
            25 -> {
                (param as SpanStyleHolder).setTextSize(10)
                (param as SpanStyleHolder).setBold(false)
            }
            26 -> {
                (param as SpanStyleHolder).setTextSize(14)
                (param as SpanStyleHolder).setBold(true)
            }
            27 -> {
                (param as SpanStyleHolder).setColor("#5175fb")
            }
            28 -> {
                (param as SpanStyleHolder).setTextSize(18)
                (param as SpanStyleHolder).setBold(false)
            }
            else -> {
                (param as SpanStyleHolder).setTextSize(14)
                (param as SpanStyleHolder).setBold(false)
            }
        }
        return Unit
    }
}
