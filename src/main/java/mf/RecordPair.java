/*
 * Handles the finished recording file for one RecordItem. Unless the item was cancelled, it ends
 * the speech stream and uploads the file, and the handlers report failure or store the URL.
 * SpeechStreamClient reads its view model and item too.
 */
package mf;

import androidx.lifecycle.ViewModelKt;

import com.google.firebase.messaging.r_2;
import com.talralor.haiv2.aws.AWSManager;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;

import java.io.File;

public final class RecordPair implements RecordResultListener {
    public final RecordViewModel viewModel;
    public final RecordItem item;

    public RecordPair(RecordViewModel recordViewModel, RecordItem recordItem) {
        this.viewModel = recordViewModel;
        this.item = recordItem;
    }

    /** The clip is recorded: the speech socket hears its end, and the file is uploaded. */
    @Override
    public final void onResult(File result) {
        if ("cancel".equals(this.item.state)) {
            return;
        }
        if (this.viewModel.speechSession != null) {
            // An empty chunk flagged last tells the speech socket that no more audio follows.
            this.viewModel.speechSession.sendAudio(true, new byte[0]);
        }
        AWSManager.INSTANCE.uploadAudio(result.getAbsolutePath(), r_2.p().q(), ViewModelKt.getViewModelScope(this.viewModel),
                new AudioUploadFailureHandler(), new AudioUploadSuccessHandler(this.viewModel, this.item));
    }
}
