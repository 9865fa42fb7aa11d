/*
 * Builds the list of selectable demo voices when a voice configuration arrives, and wires
 * selection and playback for each row. The config's characterDemoVoices become viewModel.tagList.
 * The lyVoice container is cleared and refilled with one row per entry, and each row's play
 * control drives the single configLoader player through stop, loading and play states. Rows are
 * found again through lyVoice[index], so container positions must stay equal to tagList indexes.
 * After the rows are built, the voice whose label matches the draft's voice is preselected, and
 * the generated-voice LiveData gets a result observer.
 */
package com.talralor.haiv2.agent.create

import android.view.ViewGroup
import app.assets.FunctionObserver
import androidx.core.view.get
import com.google.android.gms.internal.measurement.m3_2
import com.talralor.haiv2.agent.create.data.AgentQueryConfigBean
import com.talralor.haiv2.agent.create.views.CharacterSelectVoiceItemView
import com.talralor.haiv2.agent.create.views.CharacterSelectVoiceItemView.State
import com.talralor.haiv2.databinding.CreateCharacterVoiceLayoutBinding
import lambdas.VoiceSelectLambda
import app.player.PlayerCallback

class VoiceConfigLoadHandler(
    val activity: CreateCharacterVoiceActivity
) : Function1<AgentQueryConfigBean, Unit> {

    override fun invoke(config: AgentQueryConfigBean) {
        val viewModel = activity.getViewModel() as AgentBaseViewModel
        // This is stored first because the play handlers read viewModel.tagList by index each time
        // they are pressed, not the local copy.
        viewModel.tagList = config.characterDemoVoices
        
        val binding = activity.mBinding as CreateCharacterVoiceLayoutBinding
        // Clearing the container keeps a repeated config delivery from duplicating rows and keeps
        // each child index equal to its tagList index.
        binding.lyVoice.removeAllViews()
        
        // A null list builds no rows, and the selection step below then finds no match.
        val tagList = viewModel.tagList
        if (tagList != null) {
            tagList.forEachIndexed { index, item ->
                val voice = item as AgentQueryConfigBean.VoiceConfig
                
                // Create item view
                val itemView = CharacterSelectVoiceItemView(activity, null)
                // Full width. Only rows after the first get a top margin, so there
                // is no gap above the first row.
                val lp = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, m3_2.t(54))
                if (index > 0) {
                    lp.topMargin = m3_2.t(8)
                }
                itemView.layoutParams = lp
                itemView.binding.title.text = voice.label
                binding.lyVoice.addView(itemView)
                
                // Set selected click listener
                itemView.selectedClickEvent = VoiceSelectLambda(activity, index, 1)
                
                // Set play listener
                itemView.playEvent = setPlayEvent@{
                    // Every press calls stopOtherVoices with this row's index before the row's
                    // state is checked.
                    activity.stopOtherVoices(index)
                    // The voice is looked up at press time from the current tagList; a null list
                    // ends the press without changing any row.
                    val voice = viewModel.tagList?.get(index) ?: return@setPlayEvent
                    // The argument is the row's state at the moment of the press. From stop it
                    // starts loading; from loading or play it stops.
                    when (it) {
                        State.stop -> {
                            (binding.lyVoice[index] as CharacterSelectVoiceItemView).applyState(State.loading)
                            viewModel.configLoader.value.load(voice.path, object : PlayerCallback {
                                override fun onStateChanged(state: Int) {
                                    when (state) {
                                        2 -> {
                                            (binding.lyVoice[index] as CharacterSelectVoiceItemView).applyState(State.play)
                                        }
                                        6 -> {
                                            // State 6 passes -1 to stopOtherVoices instead of this
                                            // row's index.
                                            activity.stopOtherVoices(-1)
                                        }
                                    }
                                }

                                override fun onProgress(p1: Int, p2: Int) {
                                }
                            })
                        }
                        State.loading -> {
                            (binding.lyVoice[index] as CharacterSelectVoiceItemView).applyState(State.stop)
                            // Stopping resets the one configLoader player, so the same reset
                            // serves both the loading and the play state.
                            viewModel.configLoader.value.reset()
                            (binding.lyVoice[index] as CharacterSelectVoiceItemView).applyState(State.stop)
                        }
                        State.play -> {
                            (binding.lyVoice[index] as CharacterSelectVoiceItemView).applyState(State.stop)
                            viewModel.configLoader.value.reset()
                            (binding.lyVoice[index] as CharacterSelectVoiceItemView).applyState(State.stop)
                        }
                        else -> {
                        }
                    }
                }
            }
        }
        
        // Initial selection
        val selectedVoice = viewModel.dataUsecase.agentCreateBean?.characterVoice?.label
        // -1 stands for no match. With duplicate labels the last matching index wins, because the
        // loop never breaks.
        var selectedIndex = -1
        tagList?.forEachIndexed { index, item ->
            if ((item as AgentQueryConfigBean.VoiceConfig).label == selectedVoice) {
                selectedIndex = index
            }
        }
        
        // With labels A, B and C and draft voice B, this calls selectVoice(true, 1); with no match
        // it calls selectVoice(false, -1).
        if (selectedIndex != -1) {
            activity.selectVoice(true, selectedIndex)
        } else {
            activity.selectVoice(false, -1)
        }
        
        // observe the generated voice result
        if (!viewModel.liveData.hasObservers()) {
            viewModel.liveData.observe(activity, FunctionObserver(2, AgentCreateResultHandler(activity, 1)))
        }
    }
}
