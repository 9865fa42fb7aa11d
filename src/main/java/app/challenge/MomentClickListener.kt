/*
 * Handles taps on a single story list item: kind selects the control, holder supplies the bound
 * view and adapter, and story supplies the data. Most branches first send an analytics event and
 * then run their action only when HaiBaseActivity.startLoginIfNeeded returns false. An action
 * either starts an activity with extras built from story, changes story in place and rebinds
 * holder, or hands the work to the adapter's host. In the like, remake and follow branches that
 * host is cast to StoryListViewModel2.
 */
package app.challenge

import network.ApiFactory
import android.Manifest
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.u0_2
import org.greenrobot.eventbus.EventBus
import analytics.EventLogger
import app.pager.CharacterEvent
import app.follow.FollowRepo
import app.launcher.RolePlayChatLauncher
import app.log.ToastHelper
import permissions.PermissionRequest
import analytics.AnalyticsTracker
import com.google.android.gms.internal.measurement.v_2
import com.google.android.material.datepicker.f_2
import com.google.firebase.messaging.r_2
import com.talralor.haiv2.base.HaiBaseActivity
import com.talralor.haiv2.create.CreateMomentAndRPActivity
import com.talralor.haiv2.create.profile.UserDreamProfileActivity
import com.talralor.haiv2.home.MainActivity
import com.talralor.haiv2.home.story.StoryItemBean
import com.talralor.haiv2.roleplay.RolePlaySharedActivity
import java.io.Serializable

/**
 * story item 点击事件
 */
class MomentClickListener(
    val holder: StoryViewHolder,
    val story: StoryItemBean,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                f_2.n("Moment_Chat", "event_name").run {
                    addParam(story.id, "momentId")
                    addParam(story.baseAgentId, "char")
                    build().send()
                }

                // A true result means login handling took over and u0_2.o is not called. The event
                // above is still sent for that click.
                if (!HaiBaseActivity.startLoginIfNeeded(view.getContext())) {
                    u0_2.o(
                        view.getContext(),
                        null,
                        story.baseAgentId
                    )
                }
            }
            1 -> {
                f_2.n("Moment_Profile", "event_name").run {
                    addParam(story.userId, "char")
                    AnalyticsTracker.addParamAndSend(this, story.id, "momentId")
                }
                // When the story's userId equals r_2.p().q(), this path opens MainActivity and
                // posts CharacterEvent(3) on the default EventBus, with no login check. Only other
                // users' profiles go through the login gate.
                if (story.userId == r_2.p().q()) {
                    MainActivity.start(holder.getContext2())
                    EventBus.getDefault().post(CharacterEvent(3))
                } else if (!HaiBaseActivity.startLoginIfNeeded(view.getContext())) {
                    UserDreamProfileActivity.launch(view.getContext(), story.userId)
                }
            }
            2 -> {
                if (!HaiBaseActivity.startLoginIfNeeded(view.getContext())) {
                    // The toggle happens locally before anything is sent. For example, isLike
                    // false with likeNum 4 becomes true and 5, and a second click gives false and
                    // 4. The holder is rebound right after, so the view shows the new values.
                    story.isLike = !story.isLike
                    if (story.isLike)
                        story.likeNum++
                    else
                        story.likeNum--

                    holder.bind(story)
                    (holder.adapter.host as StoryListViewModel2).run {
                        // s and the event name are derived from the already toggled flag, so both
                        // describe the new state.
                        val s = if (story.isLike) "like" else "cancelLike"
                        EventLogger().run {
                            addParam(if (story.isLike) "Moment_Like" else "Moment_Dislike", "event_name")
                            addParam(story.id, "momentId")
                            build().send()
                        }
                        StoryListViewModel2.sendUserAction(story.id, s)
                    }
                }
            }
            3 -> {
                f_2.n("Roleplay_Dream_Click", "event_name").run {
                    // rpid is added only when rolePlayBean exists. momentId is always added.
                    story.rolePlayBean?.let { addParam(it.roleplayId, "rpid") }
                    addParam(story.id, "momentId")
                    build().send()
                }
                if (!HaiBaseActivity.startLoginIfNeeded(view.context)) {
                    // If rolePlayBean is null, nothing opens even after login passes.
                    // hasSharedData decides between the shared role-play screen, which gets the
                    // roleplayId and imageUrl extras, and the chat launcher.
                    story.rolePlayBean?.run {
                        if (hasSharedData) {
                            val context = view.context
                            val intent = Intent(context, RolePlaySharedActivity::class.java)
                            intent.putExtra("roleplayId", story.roleplayId as Serializable?)
                            intent.putExtra("imageUrl", story.imageUrl)
                            context.startActivity(intent)
                        } else {
                            RolePlayChatLauncher.start(
                                view.context, story.imageUrl,
                                story.rolePlayBean.roleplayId
                            )
                        }
                    }
                }
            }
            4 -> {
                f_2.n(
                    "Moment_Steal_Click", "event_name"
                ).run {
                    addParam(story.id, "momentId")
                    build().send()
                }

                if (!HaiBaseActivity.startLoginIfNeeded(view.context)) {
                    // Remake is refused only when baseAgentName is empty and imageUrl does not
                    // start with the prefix returned by ApiFactory.url. A story with a name, or
                    // with that prefix, continues.
                    if (TextUtils.isEmpty(story.baseAgentName)
                        && !story.imageUrl.startsWith(ApiFactory.url("https://media-bucket.example/"))
                    ) {
                        ToastHelper.showLong("You can't remake this dream.")
                    } else {
                        (holder.adapter.host as StoryListViewModel2).stealFrom = story.id
                        // stealFrom is stored on the host view model just before the same story id
                        // goes into the intent extra.
                        val context = view.context
                        val intent = Intent(context, CreateMomentAndRPActivity::class.java)
                        intent.putExtra("stealFrom", story.id)
                        intent.putExtra("userSelected", story.userSelected)
                        intent.putExtra("userContent", story.userContent)
                        intent.putExtra("imageUrl", story.imageUrl)
                        // agents is wrapped in an ArrayList, which is the type
                        // putStringArrayListExtra takes.
                        intent.putStringArrayListExtra("agents", ArrayList(story.agents))
                        // to is 0 for an empty baseAgentName, which here means the image had the
                        // bucket prefix, and 1 otherwise.
                        if (TextUtils.isEmpty(story.baseAgentName)) {
                            intent.putExtra("to", 0)
                        } else {
                            intent.putExtra("to", 1)
                        }
                        context.startActivity(intent)
                    }
                }
            }
            5 -> {
                // This branch skips both the login check and the analytics event. It requests
                // WRITE_EXTERNAL_STORAGE and passes v_2(this, view, 2) to request.
                val request = PermissionRequest.with(view.context)
                request.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                request.request(v_2(this, view, 2))
            }
            else -> {
                if (!HaiBaseActivity.startLoginIfNeeded(view.context)) {
                    val ltFollow = holder.binding.ltFollow
                    // Ignore clicks while the follow animation is still playing
                    if (!ltFollow.isAnimating) {
                        ltFollow.playAnimation()
                        // Follow runs only on the click that starts the animation. It receives the
                        // host view model, the author's userId, 1 and the source string "dream".
                        FollowRepo.follow(
                            holder.adapter.host as StoryListViewModel2,
                            story.userId,
                            1,
                            "dream"
                        )
                    }
                }
            }
        }
    }
}
