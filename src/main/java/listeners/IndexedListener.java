package listeners;

import com.zlw.main.recorderlib.recorder.listener.RecordSoundSizeListener;

import mf.RecordViewModel;
import reclog.RecordLogger;

/**
 * Recorder listener built as (host, kind). Kind 13: the loudness of each recorded chunk, for the
 * voice recording of a RecordViewModel (written to the recorder's log).
 */
public final class IndexedListener implements RecordSoundSizeListener {
    public final Object host;
    public final int kind;

    public IndexedListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onSoundSize(int soundSize) {
        switch (kind) {
            case 13: {
                RecordViewModel viewModel = (RecordViewModel) host;
                String requestId = viewModel.currentRecord == null ? "" : viewModel.currentRecord.requestId;
                RecordLogger.info("RecordService", "sound size " + soundSize + " dB " + requestId);
                return;
            }
            default:
                return;
        }
    }
}
