package lambdas

import com.talralor.haiv2.agent.create.CreateCharacterVoiceActivity

/**
 * A voice row's selector tapped (kind 1): the row at index becomes the chosen voice, or none when
 * it is tapped off.
 */
class VoiceSelectLambda(val activity: CreateCharacterVoiceActivity, val index: Int, val kind: Int) : (Boolean) -> Unit {

    override fun invoke(selected: Boolean) {
        activity.selectVoice(selected, index)
    }
}
