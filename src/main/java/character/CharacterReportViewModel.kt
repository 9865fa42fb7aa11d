package character

import com.google.common.collect.m1_2
import com.talralor.haiv2.base.BaseViewModel
import com.talralor.haiv2.home.data.CharacterReportBean
import app.player.AudioPlayer

class CharacterReportViewModel : BaseViewModel() {

    var audioPlayer: AudioPlayer? = null
    private val mRepository by lazy {
        CharacterRepository()
    }
    var likeVoiceUrl = ""
    var dislikeVoiceUrl = ""

    /**
     * Frees any player still set, so audio does not outlive this view model.
     */
    override fun onCleared() {
        audioPlayer?.destroy()
    }

    fun reportCharacter(data:CharacterReportBean) {
        m1_2.h0(this, { mRepository.reportCharacter(data)}, {
        }, {

        })
    }
}
