/*
 * Drives the chat input bar. It switches the bar among text, audio and recording layouts, opens
 * and closes the plus-items panel and the soft keyboard, and hooks up the audio recorder view
 * model. Construction registers the view listeners and the recorder's observer and callback, then
 * applies the stored preferred mode through setInputMode. Each layout change is rendered from
 * inputMode, and only setInputMode writes it, so the field and the views stay in step. Kotlin runs
 * property initializers and the init block in declaration order, so inputWatcher is assigned after
 * all of that.
 */
package app.chat.ui

import android.os.Handler
import android.os.Looper
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.s2_2
import androidx.datastore.core.q_2
import androidx.emoji2.text.r_2
import app.dispatch2.SwitchedCallback
import app.log.InputModeListener
import app.log.SecureStore
import app.ui.listeners.FocusListener
import com.google.common.collect.m1_2
import com.google.common.reflect.k0_2
import com.talralor.haiv2.R
import com.talralor.haiv2.agent.create.ObserverFunctionAdapter
import com.talralor.haiv2.chat.AgentChatViewModel
import com.talralor.haiv2.chat.ChatDetailActivity
import com.talralor.haiv2.chat.ChatInputHelper
import com.talralor.haiv2.chat.ChatTopicViewModel
import com.talralor.haiv2.databinding.ChatInputViewBinding
import lazy.LazyProvider
import mf.RecordViewModel
import mf.RecordViewModelFactory

class ChatInputController(
    val binding: ChatInputViewBinding,
    val activity: AppCompatActivity
) : InputModeListener {
    val chatViewModel = k0_2(activity).h(ChatTopicViewModel::class.java)
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Rendered by updateInputModeViews, which handles only "textInput", "audioInput" and
     * "audioRecording"; any other value leaves the views as they were.
     */
    var inputMode: String? = null
        private set
    var hasPendingInput = false
    val resetRunnable = ChatRunnable(this, 0)
    var audioRecorderViewModel =
        k0_2(activity, RecordViewModelFactory(activity)).h(RecordViewModel::class.java)
    var plusItemsPanel: ChatInputHelper? = null
    val panelHelper: ChatInputHelper? get() = plusItemsPanel

    val lazyDelegate = LazyProvider.create<com.talralor.haiv2.chat.CallHelper>(ChatSetupLambda(this, 0))

    init {
        // Observed with the activity as lifecycle owner, so results arrive only while the activity
        // is active, and the observer is removed when the activity is destroyed.
        audioRecorderViewModel.resultLive.observe(activity, ObserverFunctionAdapter(11, q_2(this, 12)))
        audioRecorderViewModel.resultCallback = SwitchedCallback(this, 19)
        binding.touchHandler.setOnTouchListener(AudioTouchListener(this))
        binding.ivLeft.setOnClickListener(ChatClickListener(this, 1))
        binding.etMsgContent.addTextChangedListener(s2_2(this, 6))
        binding.ivRight.setOnClickListener(ChatClickListener(this, 2))
        binding.etMsgContent.setOnFocusChangeListener(FocusListener(this, 2))
        val preferredMode = SecureStore.userStore.getSecure("textInput", String::class.java, "userPreferInputMode") as String
        // This runs while inputWatcher is still unassigned, so nothing reached from
        // updateInputModeViews may use it.
        setInputMode(preferredMode)
    }

    // Created last, once the views and the input mode are set up
    val inputWatcher = r_2(activity, this)

    fun setInputMode(mode: String) {
        inputMode = mode
        updateInputModeViews()
    }

    /**
     * Opens the panel when it is not VISIBLE (0), meaning GONE or INVISIBLE, and loads topics.
     * Otherwise it hides the panel and asks for the keyboard on the message field with flag 1
     * (SHOW_IMPLICIT).
     */
    fun togglePlusItems() {
        val rvPlusItems = binding.rvPlusItems
        if (rvPlusItems.visibility != 0) {
            m1_2.P(binding.rvPlusItems)
            setPlusItemsVisible(true)
            chatViewModel.loadTopics()
        } else {
            setPlusItemsVisible(false)
            val etMsgContent = binding.etMsgContent
            if (etMsgContent != null) {
                (activity.getSystemService("input_method") as InputMethodManager).showSoftInput(etMsgContent, 1)
            }
        }
    }

    fun setKeyboardVisible(visible: Boolean) {
        if (visible) {
            val etMsgContent = binding.etMsgContent
            if (etMsgContent != null) {
                (activity.getSystemService("input_method") as InputMethodManager).showSoftInput(etMsgContent, 1)
            }
            // Assumes the host is a ChatDetailActivity whose viewModel is an AgentChatViewModel;
            // any other host throws ClassCastException here.
            val chatActivity = activity as ChatDetailActivity
            chatActivity.scrollToPosition((chatActivity.viewModel as AgentChatViewModel).scrollPosition)
        } else {
            m1_2.O(activity)
        }
    }

    fun setPlusItemsVisible(visible: Boolean) {
        if (visible) {
            binding.rvPlusItems.visibility = 0
        } else {
            binding.rvPlusItems.visibility = 8
        }
        // Posted on both show and hide, so each call queues another run 500 ms later on the view's
        // thread.
        binding.rvPlusItems.postDelayed(ChatRunnable(this, 1), 500L)
    }

    fun updateInputModeViews() {
        if (inputMode == "textInput") {
            binding.ivLeft.setImageResource(R.drawable.ic_switch_mic)
            binding.etMsgContent.visibility = 0
            binding.tvAudioTip.visibility = 8
            // Send is enabled only for non-empty text: "" disables it and "hi" (length 2) enables
            // it.
            binding.ivRight.isEnabled = binding.etMsgContent.text.toString().length > 0
            binding.avRecording.visibility = 8
            binding.tvTip.visibility = 8
            binding.touchHandler.visibility = 8
            binding.clInputBackground.setBackgroundResource(R.drawable.input_msg_background)
        } else if (inputMode == "audioInput") {
            binding.ivLeft.setImageResource(R.drawable.ic_switch_text)
            binding.etMsgContent.visibility = 8
            binding.tvAudioTip.visibility = 0
            // 4 is INVISIBLE: the recording view keeps its layout space while hidden, unlike 8
            // (GONE).
            binding.avRecording.visibility = 4
            binding.tvTip.visibility = 8
            binding.touchHandler.visibility = 0
            binding.clInputBackground.setBackgroundResource(R.drawable.input_msg_background)
        } else if (inputMode == "audioRecording") {
            binding.ivLeft.setImageResource(R.drawable.ic_audio_input_cancel)
            binding.etMsgContent.visibility = 8
            binding.tvAudioTip.visibility = 8
            binding.avRecording.visibility = 0
            binding.tvTip.visibility = 0
            binding.touchHandler.visibility = 0
            binding.clInputBackground.setBackgroundResource(R.drawable.blue_radius_16)
        }
    }
}
