/*
 * Drives one voice clip at a time. startRecording creates a RecordItem, opens a streaming speech
 * session for it, registers recorder callbacks and asks RecordService to start writing an MP3
 * file; stopRecording asks the service to stop. Results arrive through resultLive, posted by the
 * speech session with recognized text and by the upload handler with the file URL. The recorder
 * session and the service configuration are shared statics, so the constructor sets them up for
 * the process and replaces the configuration only when no recording is running.
 */
package mf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.MutableLiveData;

import audiorecord.AudioRecordSession;
import app.bootstrap.AppGlobals;

import com.google.android.gms.internal.consent_sdk.p0_2;
import com.google.common.reflect.k0_2;
import com.talralor.haiv2.base.BaseViewModel;
import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.RecordHelper$RecordState;
import com.zlw.main.recorderlib.recorder.RecordService;
import com.zlw.main.recorderlib.recorder.c_2;

import app.dispatch2.DelegateHolder;
import fileio.FileHelper;
import listeners.IndexedListener;
import app.player.AudioPlayer;
import reclog.RecordLogger;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

public final class RecordViewModel extends BaseViewModel {
    public AudioPlayer audioPlayer;
    public final AudioRecordSession recorderManager;
    public final RecordStore recordStore;
    public SpeechStreamClient speechSession;
    public RecordItem currentRecord;
    /**
     * The same RecordItem is posted here on two paths, recognized text from the speech socket and
     * the URL after the upload, so observers can receive it more than once.
     */
    public final MutableLiveData resultLive = new MutableLiveData();
    public Object resultCallback;

    public RecordViewModel(AppCompatActivity appCompatActivity) {
        this.recordStore = (RecordStore) new k0_2((ViewModelStoreOwner) appCompatActivity).h(RecordStore.class);
        // Double-checked creation of the shared recorder session; it is given the application
        // context rather than the activity.
        if (AudioRecordSession.instance == null) {
            synchronized (AudioRecordSession.class) {
                if (AudioRecordSession.instance == null) {
                    AudioRecordSession.instance = new AudioRecordSession();
                }
            }
        }
        this.recorderManager = AudioRecordSession.instance;
        Application application = appCompatActivity.getApplication();
        String appTag = AppGlobals.appTag;
        this.recorderManager.context = application;
        RecordLogger.debugEnabled = false;
        RecordConfig format = RecordService.b.setSampleRate(16000).setFormat(RecordConfig.RecordFormat.MP3)
                .setEncodingConfig(2);
        format.setRecordDir(AppGlobals.application.getCacheDir().getAbsolutePath());
        // The new 16 kHz MP3 configuration in the cache directory is installed only while
        // c_2.a().a_4 is IDLE; the microphone source is then set on whichever configuration is
        // current.
        if (c_2.a().a_4 == RecordHelper$RecordState.IDLE) {
            RecordService.b = format;
        }
        int source = RecordConfig.SOURCE_MIC;
        RecordService.b.setSource(source);
    }

    /**
     * Only sends the stop request (action_type 2) to RecordService; the recorded file arrives
     * later at the RecordPair registered in startRecording. The item is marked recordDone even
     * when no context was set.
     */
    public final void stopRecording() {
        AudioRecordSession audioRecordSession = this.recorderManager;
        if (audioRecordSession != null) {
            Context context = audioRecordSession.context;
            if (context != null) {
                RecordConfig recordConfig = RecordService.b;
                Intent intent = new Intent(context, RecordService.class);
                intent.putExtra("action_type", 2);
                context.startService(intent);
            }
        }
        RecordItem recordItem = this.currentRecord;
        if (recordItem != null) {
            recordItem.state = "recordDone";
        }
    }

    /**
     * True only while the current item's state is recording; stopRecording moves it to recordDone.
     */
    public final boolean isRecording() {
        RecordItem recordItem = this.currentRecord;
        return recordItem != null && Objects.equals(recordItem.state, "recording");
    }

    public final void startRecording(String str) {
        AudioRecordSession audioRecordSession = this.recorderManager;
        RecordConfig recordConfig = RecordService.b;
        // Any state other than IDLE or FINISH means a recording is under way, so this call stops
        // it instead of starting a new one.
        if (c_2.a().a_4 != RecordHelper$RecordState.IDLE && c_2.a().a_4 != RecordHelper$RecordState.FINISH) {
            stopRecording();
            return;
        }
        RecordItem recordItem = new RecordItem();
        recordItem.source = str;
        // A call source turns on autoEnd, so every chunk is then sent with end false and auto_end
        // true.
        boolean equals = str.equals("call");
        String appTag = AppGlobals.appTag;
        SpeechStreamClient speechStreamClient = new SpeechStreamClient(recordItem.requestId);
        this.speechSession = speechStreamClient;
        speechStreamClient.autoEnd = equals;
        // The socket is connected before recording starts; any sendAudio call made before the
        // connection opens is queued.
        speechStreamClient.socket.connect();
        c_2.a().c = new p0_2(this, 13);
        c_2.a().e = new IndexedListener(this, 13);
        c_2.a().b = new DelegateHolder(this);
        // Two separate RecordPair objects share this view model and item: one receives the
        // recorded file, and the other gives the speech session its view model and item.
        c_2.a().d = new RecordPair(this, recordItem);
        this.speechSession.resultListener = new RecordPair(this, recordItem);
        // Without a context no start request reaches the service; only an error is logged.
        if (audioRecordSession.context == null) {
            RecordLogger.error("", "\u672a\u8fdb\u884c\u521d\u59cb\u5316");
        } else {
            RecordLogger.info("", "start...");
            Context context = audioRecordSession.context;
            Intent intent = new Intent(context, RecordService.class);
            intent.putExtra("action_type", 1);
            String recordDir = RecordService.b.getRecordDir();
            String path;
            // If the directory cannot be created, the path extra is null; otherwise the name is
            // record_, the formatted date, an underscore and a random number from 0 to 999, plus
            // the format's extension.
            if (!FileHelper.ensureDir(recordDir)) {
                String message = RecordLogger.format("\u6587\u4ef6\u5939\u521b\u5efa\u5931\u8d25\uff1a%s", new Object[]{recordDir});
                Log.w(RecordLogger.limitLength(28, "^_^".concat("RecordService")), message);
                path = null;
            } else {
                int randomSuffix = new Random().nextInt(1000);
                DateFormat dateFormat = new SimpleDateFormat("", Locale.SIMPLIFIED_CHINESE);
                String timestamp = dateFormat.format(new Date(System.currentTimeMillis()));
                String fileName = String.format(Locale.getDefault(), "record_%s_%d", timestamp, randomSuffix);
                path = String.format(Locale.getDefault(), "%s/%s%s", recordDir, fileName,
                        RecordService.b.getFormat().getExtension());
            }
            intent.putExtra("path", path);
            context.startService(intent);
        }
        // The item becomes current and recording once the start has been requested, so isRecording
        // turns true here.
        recordItem.state = "recording";
        this.currentRecord = recordItem;
    }
}
