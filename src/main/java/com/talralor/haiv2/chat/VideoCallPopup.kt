/*
 * Shows a full-screen voice or video call with a character. n() runs when the popup loads: it
 * fetches the view models, wires hang-up and interrupt, builds a timer that updates the clock and
 * asks for a balance check every third second, and forwards each consume event once. w() inflates
 * the layout. e() runs on each show and resets to the waiting state. p() runs on dismiss: it
 * detaches the balance observer, stops audio, plays callStopUrl, reports call type and duration,
 * then resets the timer. binding and viewModel are lateinit, so w() and n() must run before e(),
 * updateState or p().
 */
package com.talralor.haiv2.chat

import app.agentcreate.AgentCreateManager
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import avatarutil.loadAvatar
import com.google.common.reflect.k0_2
import com.talralor.haiv2.agent.create.ObserverFunctionAdapter
import com.talralor.haiv2.chat.view.VideoExhaustPopup
import com.talralor.haiv2.databinding.VideoCallPopupLayoutBinding
import com.talralor.haiv2.diamond.bean.DiamondBean
import com.lxj.xpopup.impl.FullScreenPopupView
import app.log.CountdownTimer
import app.imageutil.loadImage
import app.imageutil.loadRoundedImage

/**
 * 全屏的视频通话
 */
class VideoCallPopup(
    val activity: AppCompatActivity,
    var callType: String
) : FullScreenPopupView(activity) {

    val TAG = "VideoCallPopup"

    lateinit var binding: VideoCallPopupLayoutBinding
    lateinit var viewModel: AgentChatViewModel
    lateinit var chatTagsViewModel: ChatTopicViewModel
    /**
     * Stays null until n() builds it; p() and startTimer both check for null.
     */
    var timer: CountdownTimer? = null

    //打断功能
    var onInterruptEvent:(()->Unit)?=null

    //挂断电话事件，第二个参数是通话时长
    var onCallFinishEvent:((String,Int)->Unit)?=null

    /**
     * Receives either the elapsed seconds from the timer tick, or the fixed value 2 when the
     * loaded configs change.
     */
    var onCheckBalanceEvent:((Int)->Unit)?=null

    /**
     * callStopUrl is played on dismiss. listeningUrl and speakingUrl are used only in video mode
     * and are ignored when blank.
     */
    var callStopUrl: String = ""
    var listeningUrl: String = ""
    var speakingUrl: String = ""
    var exhaustPopup:VideoExhaustPopup?=null
    /**
     * Non-null exactly while a config observer is registered. e() uses it to avoid re-registering,
     * and p() calls it and then clears it.
     */
    private var removeBalanceObserver: (() -> Unit)? = null

    /**
     * 初始化内容视图
     */
    override fun w() {
        // binding must exist before n() sets its click listeners; the root is added to x.
        binding = VideoCallPopupLayoutBinding.inflate(LayoutInflater.from(context))
        val root: ConstraintLayout = binding.root
        x.addView(root)
    }

    /**
     * 弹窗显示时的回调
     */
    override fun e() {
        super.e()

        // Every showing starts in the waiting state with the placeholder visible. loading is set
        // here and cleared again in p().
        updateState(CallHelper.Status.waiting)
        viewModel.loading=true
        // After p() has removed the observer, showing the popup again registers a fresh one.
        if (removeBalanceObserver == null) observeBalance()
    }

    private fun observeBalance() {
        //监听是否余额不足
        val configs = AgentCreateManager.getInstance().loadConfigs()
        // Any change in the configs triggers a check with the value 2, independent of the timer's
        // seconds.
        val balanceObserver = ObserverFunctionAdapter(10, {
            onCheckBalanceEvent?.invoke(2)
        })
        configs.observe(activity, balanceObserver)
        // The closure removes exactly this observer instance, so p() can detach it without holding
        // the adapter.
        removeBalanceObserver = { configs.removeObserver(balanceObserver) }
    }

    /**
     * PopupView被加载的时候回执行这个方法
     */
    override fun n() {
        viewModel = k0_2(activity).h(AgentChatViewModel::class.java)
        chatTagsViewModel = k0_2(activity).h(ChatTopicViewModel::class.java)

        // Hanging up only dismisses; the duration is reported from p().
        binding.finish.setOnClickListener {
            //回掉挂断事件，在fragment(chatDetail)当中处理挂断事件
            dismiss()
        }

        observeBalance()
        binding.stateView.binding.tvInterrupt.setOnClickListener {
            Log.e(TAG, ">>>>>>>>>>>> 打断")
            //消耗
            onInterruptEvent?.invoke()
        }
        timer = CountdownTimer().apply {
            // The check fires at 0, 3, 6 seconds and so on. For example, elapsedMillis 7900 gives
            // 7 and no check, while 9000 gives 9 and a check with 9.
            onTick = { timeStr -> val seconds = (elapsedMillis / 1000).toInt()
                //每秒触发一次
                binding.timer.text = timeStr

                if (seconds % 3 == 0) {
                    //每三秒检测一次
                    onCheckBalanceEvent?.invoke(seconds)
                }
            }
        }

        viewModel.consumeEvent.observe(activity, androidx.lifecycle.Observer {
            if (it != null) {
                // 每个事件只消费一次
                val value = if (it.hasBeenHandled) {
                    null
                } else {
                    it.hasBeenHandled = true
                    it.content
                }
                if (value != null) {
                    onConsumeEvent?.invoke(value as DiamondBean)
                }
            }
        })
    }

    var onConsumeEvent:((DiamondBean)->Unit)? = null

    override fun p() {
        removeBalanceObserver?.invoke()
        removeBalanceObserver = null
        viewModel.loading=false
        viewModel.audioPlayer?.stop()
        // The current audio is stopped first, so the end-of-call sound does not overlap it.
        viewModel.playAudioThen(callStopUrl) {
            //播放通话结束音频
        }

        // Duration is elapsedTime divided by 1000 and truncated; 65400 ms gives 65. With no timer
        // it is DEFAULT_VALUE, 0. This must run before the reset below zeroes elapsedTime.
        onCallFinishEvent?.invoke(callType, timer?.let { (it.elapsedTime / 1000).toInt() } ?: DEFAULT_VALUE)
        timer?.let {
            it.startTime = 0L
            it.elapsedTime = 0L
            it.isRunning = false
            // Removing the pending tick stops the clock. startTimer can post it again later.
            it.tickRunnable?.let { runnable -> it.handler.removeCallbacks(runnable) }
            it.refresh()
        }
    }

    /**
     * true shows the waiting placeholder (avatar, waiting text, loading image) and hides the timer
     * and state view; false does the reverse.
     */
    fun setPlaceholderVisible(visibility: Boolean) {
        binding.avatar.visibility = if (visibility) View.VISIBLE else View.GONE
        binding.tvWaiting.visibility = if (visibility) View.VISIBLE else View.GONE
        binding.ivImageLoading.visibility = if (visibility) View.VISIBLE else View.GONE
        binding.timer.visibility = if (visibility) View.GONE else View.VISIBLE
        binding.stateView.visibility = if (visibility) View.GONE else View.VISIBLE
    }

    fun updateState(status: CallHelper.Status) {
        when (status) {
            CallHelper.Status.speaking -> {
                setPlaceholderVisible(false)
                binding.stateView.updateStatus(CallHelper.Status.speaking)
                //当前如果是语音通话,就显示角色图像
                if (callType == "voice") {
                    viewModel.agentDetail?.characterImage?.path?.let {
                        binding.listenImage.loadImage(it)
                        binding.speakImage.visibility = View.GONE
                        binding.listenImage.visibility = View.VISIBLE
                    }
                } else {
                    // Video call mode
                    if (speakingUrl.isNotBlank()) {
                        binding.speakImage.loadImage(speakingUrl)
                        binding.speakImage.visibility = View.VISIBLE
                        binding.listenImage.visibility = View.GONE
                    }
                }
            }

            CallHelper.Status.listening -> {
                setPlaceholderVisible(false)
                binding.stateView.updateStatus(CallHelper.Status.listening)

                //当前如果是语音通话,就显示角色图像
                if (callType == "voice") {
                    viewModel.agentDetail?.characterImage?.path?.let {
                        binding.listenImage.loadImage(it)
                        binding.speakImage.visibility = View.GONE
                        binding.listenImage.visibility = View.VISIBLE
                    }
                } else {
                    // Video call mode
                    if (listeningUrl.isNotBlank()) {
                        binding.listenImage.loadImage(listeningUrl)
                        binding.listenImage.visibility = View.VISIBLE
                        binding.speakImage.visibility = View.GONE
                    }
                }
            }

            CallHelper.Status.thinking -> {
                //显示思考状态
                setPlaceholderVisible(false)
                binding.stateView.updateStatus(CallHelper.Status.thinking)
            }

            CallHelper.Status.waiting -> {
                setPlaceholderVisible(true)

                binding.avatar.loadAvatar(viewModel.agentAvatar)

                viewModel.agentDetail?.characterImage?.path?.let {
                    binding.listenImage.loadRoundedImage(it, 0)
                }
            }

            // idle hides only the state view and leaves the placeholder and images untouched; any
            // other status changes nothing.
            CallHelper.Status.idle -> {
                binding.stateView.visibility = View.GONE
            }

            else -> {}
        }
    }

    /**
     * The isRunning guard keeps repeated calls from posting the tick twice.
     */
    fun startTimer() {
        val currentTimer = timer
        if (currentTimer != null && !currentTimer.isRunning) {
            // 从已累计的时长继续计时
            currentTimer.startTime = SystemClock.elapsedRealtime() - currentTimer.elapsedTime
            currentTimer.isRunning = true
            // The first tick comes one second after starting.
            currentTimer.tickRunnable?.let { currentTimer.handler.postDelayed(it, 1000L) }
        }
    }
    companion object{
        const val DEFAULT_VALUE=0
    }
}
