/*
 * Dispatches many unrelated click actions across the app through one listener. The action code
 * chooses the branch, and first and second carry whatever objects that branch needs, such as an
 * activity and a dialog, or an adapter and a view holder. Each branch casts both values to its own
 * expected types, so a caller must pair each action code with matching arguments or the click
 * throws ClassCastException. Several branches end with dismiss() or c() on the dialog or popup
 * passed in, and several send analytics events.
 */
package com.talralor.haiv2.agent.create

import android.app.AlertDialog
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.u0_2
import listadapter.ChatListBaseAdapter as ChatListAdapterHelper
import listadapter.ChatListViewHolder
import analytics.Analytics
import app.character.PopupItemView
import app.chat.ui.ChatInputController
import app.follow.FollowAdapter
import app.follow.FollowRepo
import app.log.SecureStore as StorageUtils
import app.log.ToastHelper
import app.report.ReportItem
import app.rx.RxCompletable
import analytics.AnalyticsTracker
import app.store.PurchaseItemPresenter
import app.wallet.PurchaseHandler
import com.talralor.haiv2.agent.create.data.CreateCharacterImageResult
import com.talralor.haiv2.agent.create.views.CreateCharacterImageView
import com.talralor.haiv2.base.util.popup.CommonReportPopup
import com.talralor.haiv2.chat.VideoCallConfirmPopup
import com.talralor.haiv2.chat.data.ChatItemBean
import com.talralor.haiv2.chat.data.ChatTopicsBean
import com.talralor.haiv2.chat.view.CustomAttachPopup
import com.talralor.haiv2.databinding.ChatListItemBinding
import com.talralor.haiv2.follow.FollowUser
import com.talralor.haiv2.home.MainActivity
import com.talralor.haiv2.home.chatlist.ChatListItem
import com.talralor.haiv2.home.story.ChallengeListActivity
import com.talralor.haiv2.home.story.ChallengePopup
import com.talralor.haiv2.image.BigImageActivity
import com.talralor.haiv2.pay.StoreActivity
import com.talralor.haiv2.pay.wallet.PurchaseItem
import com.ironsource.zd_2
import com.luck.picture.lib.entity.LocalMedia

// Shared click listener; action selects which handler runs on first and second
class GenericClickListener(first: Any?, action: Int, second: Any?) : View.OnClickListener {
    val first = first
    val second = second
    val action = action

    override fun onClick(v: View?) {
        // Any code outside 0 to 15 falls to the last branch, which treats the pair as a chat list
        // adapter and its view holder.
        when (action) {
            0 -> {
                val activity = first as CreateCharacterEditStoryPromptActivity
                val result = second as CreateCharacterImageResult
                BigImageActivity.start(activity, result.path, null, "ugc")
            }
            1 -> {
                val activity = first as UgcPreviewActivity
                val dialog = second as Dialog
                activity.finish()
                dialog.dismiss()
            }
            2 -> {
                (first as PopupItemView).let {
                    val result = second as CreateCharacterImageResult?
                    if (result?.path == it.sensitiveUrl) {
                        ToastHelper.showLong("The generated image may include offensive element.")
                    } else {
                        BigImageActivity.start(it.binding.img.context, result?.path, -1L, "ugc")
                    }
                }
            }
            3 -> {
                (second as CreateCharacterImageView).let {
                    (first as LocalMedia?)?.let { media ->
                        it.cropImageEvent?.invoke(media)
                    }
                }
            }
            4 -> {
                (second as CommonReportPopup).let {
                    (first as ReportItem).clickEvent?.invoke()
                    it.c()
                }
            }
            5 -> {
                val content = (first as ChatItemBean).content
                (second as CustomAttachPopup).run {
                    // v!! throws if onClick is called with a null view; the clip label is "hai".
                    val clipboard = v!!.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("hai", content)
                    clipboard.setPrimaryClip(clip)
                    c()
                }
            }
            6 -> (second as VideoCallConfirmPopup).run {
                // When the LinearLayout is selected, false is stored under firstUseCallMode before
                // confirmEvent runs.
                if ((first as LinearLayout).isSelected) {
                    StorageUtils.userStore.putSecure(false, "firstUseCallMode")
                }
                this.confirmEvent.invoke()
                c()
            }
            7 -> {
                (first as ChatInputController).run {
                    (second as ChatTopicsBean.TopicsDTO).let {
                        // The topic's value is sent only if plusItemsPanel exists, but the plus
                        // items are toggled in either case.
                        plusItemsPanel?.sendMessage(it.value)
                    }
                    togglePlusItems()
                }
            }
            8 -> {
                (second as Dialog).run {
                    AnalyticsTracker.logEvent("Diamond_Low_Buy", "event_name")
                    // first must be a Context here; the event is logged before the store opens,
                    // and the dialog is dismissed last.
                    StoreActivity.start(first as Context)
                    dismiss()
                }
            }
            9 -> {
                (first as FollowUser).let {
                    // followStatus 0 follows and any other value unfollows; userType "user" is
                    // sent as 1 and anything else as 0, so status 1 with type "bot" unfollows with
                    // 0.
                    if (it.followStatus == 0) {
                        FollowRepo.follow((second as FollowAdapter).viewModel, it.userId, if (it.userType == "user") 1 else 0,
                            "list")
                    } else {
                        FollowRepo.unfollow((second as FollowAdapter).viewModel, it.userId, if (it.userType == "user") 1 else 0,
                            "list")
                    }
                }
            }
            10 -> {
                (second as AlertDialog).run {
                    val context = first as MainActivity
                    val intent = Intent()
                    // Opens the system notification settings for this app's package;
                    // FLAG_ACTIVITY_NEW_TASK is set on the intent before starting it.
                    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                    dismiss()
                }
            }
            11 -> {
                (first as ChatListItem).let { item->
                    item.agentBaseId?.run {
                        // Runs only when the item has an agentBaseId, which is passed along with
                        // the agentId and the binding's context.
                        u0_2.o((second as ChatListItemBinding).root.context, item.agentId, this)
                    }
                }
            }
            12 -> {
                val context = (first as View).context
                RxCompletable.startActivity(context, ChallengeListActivity::class, arrayOf(), -1)
                val event = Analytics.buildUserEventBean("Click_AI_Love_Challenge")
                // addParam takes the value first, so this sends source=model.
                event.addParam("model", "source")
                event.build().send()
                (second as ChallengePopup).c()
            }
            13 -> {
                val item = second as PurchaseItem
                (first as PurchaseHandler).let {
                    // The purchase callback gets the product id and whether type equals 1; the
                    // Buy_Diamond_Click event is skipped when price is exactly 0.0.
                    it.onPurchaseClick?.invoke(item.productId, item.type == 1)
                    val amount = item.amount
                    val price = item.price
                    if (price != 0.0) {
                        val event = Analytics.buildUserEventBean("Buy_Diamond_Click")
                        event.addParam(price, "price")
                        event.addParam(item.name, "name")
                        event.addParam(amount, "quantity")
                        Analytics.sendEvent(event)
                    }
                }
            }
            14 -> {
                (second as PurchaseItem).apply {
                    (first as PurchaseItemPresenter).let {
                        // Hands the whole PurchaseItem to onItemSelected if a listener is set.
                        it.onItemSelected?.invoke(this)
                    }
                }
            }
            15 -> {
                zd_2.b(first as zd_2, second as zd_2.b_2, v)
            }
            else -> {
                val adapter = first as ChatListAdapterHelper
                val holder = second as ChatListViewHolder
                adapter.itemClickListener?.let {
                    // List positions exclude headers: with two headers, adapter position 5 reports
                    // item 3.
                    it.onItemClick(holder.adapterPosition - adapter.headerCount())
                }
            }
        }
    }
}
