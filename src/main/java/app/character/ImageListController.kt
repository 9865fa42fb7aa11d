/*
 * Owns the list of image result entries behind the adapter and starts a generation request when an
 * entry's page is loaded. Entries move from status 0 to 1 here, while the adapter and the response
 * handler later set them to 2 or 3. mAdapter must be assigned before any response is applied to
 * the list.
 */
package app.character

import android.os.Handler
import android.os.Looper
import androidx.camera.camera2.internal.compat.f_2
import com.google.common.collect.m1_2
import com.talralor.haiv2.agent.create.AgentCreateCoroutine
import com.talralor.haiv2.agent.create.AgentCreateViewModel2
import com.talralor.haiv2.agent.create.CreateCharacterResponseHandler
import com.talralor.haiv2.agent.create.data.CreateCharacterImageResponse
import app.ui.actions.ActionLambda as LaunchDefaults

/**
 * Controller yönetirken hem loading, hem data yükleme işlemlerini burada yapıyoruz
 */
class ImageListController(val viewModel: AgentCreateViewModel2) {

    lateinit var mAdapter: ImageAdapter
    val items = ArrayList<CreateCharacterImageResponse>().apply {
        // Adds one placeholder entry per maxVoiceCount. When that count is zero or negative, a
        // single status -1 entry is added instead, so 3 gives three entries and 0 gives one.
        repeat((viewModel.maxVoiceCount)) {
            add(CreateCharacterImageResponse(null))
        }

        if (viewModel.maxVoiceCount <= 0) {
            // en az bir tane olsun. Eğer 0 ise bir görsel daha ekleyelim
            this.add(CreateCharacterImageResponse(null, status = -1))
        }

    }

    val gridSize = 9

    fun loadImageAt(index: Int, onPageSizeChange: IndicatorSetupAction) {
        // Loading ekranı göstermeye burada başlıyoruz.
        if (items[index].status == 0) {
            m1_2.h0(
                viewModel,
                { AgentCreateCoroutine(viewModel).run() },
                CreateCharacterResponseHandler(viewModel, 1),
                LaunchDefaults.showResponseMessage,
                LaunchDefaults.showGenerateError,
                false,
                false,
                48
            )
            items[index].status = 1
            items[index].animatorProgress = 0
        }
        // listeyi güncelleyelim. Page sayısında değişiklik var.
        Handler(Looper.getMainLooper()).post(f_2(this, index, onPageSizeChange, 8))
    }

}
