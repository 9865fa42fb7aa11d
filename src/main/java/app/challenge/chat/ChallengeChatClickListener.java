/*
 * Click handler for the challenge chat screen: mode 0 sends the typed message and any other mode
 * opens the quit dialog. A send needs non-blank text and an active connected network. It then
 * clears the input and builds a ChatMessageBody tagged with the challenge id. The body is
 * serialised into a "challenge" RawMessageEnvelope and handed to SendMessageAction with the view
 * model's socket client. The send runs on the RxJava io scheduler and is observed on the Android
 * main thread, where ChallengeSendTask handles completion and MultiCallback handles errors.
 */
package app.challenge.chat;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.internal.measurement.m3_2;
import com.google.firebase.messaging.r_2;
import annotation.JsonKeyNaming;
import com.google.gson.Gson;
import com.talralor.haiv2.chat.ChatMessageBody;
import com.talralor.haiv2.chat.MultiCallback;
import com.talralor.haiv2.chat.RawMessageEnvelope;
import com.talralor.haiv2.roleplay.challenge.ChallengeChatActivity;
import com.talralor.haiv2.roleplay.challenge.ChallengeRolePlayBean;

import action.ChallengeSendTask;
import app.bootstrap.AppGlobals;
import app.log.ToastHelper;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import remoteconfig.SendMessageAction;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class ChallengeChatClickListener implements View.OnClickListener {
    public final ChallengeChatActivity activity;
    public final int mode;

    public ChallengeChatClickListener(ChallengeChatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ChallengeChatActivity activity;
        switch (mode) {
            case 0: {
                activity = this.activity;
                String sendMsg = activity.binding.etMsgContent.getText().toString();
                // TextUtils.isEmpty covers null and "", and trim() rejects whitespace-only input
                // such as "   ". Both cases lead to the "msg cannot be empty" toast.
                if (!TextUtils.isEmpty(sendMsg) && !sendMsg.trim().isEmpty()) {
                    ConnectivityManager connectivityManager =
                            (ConnectivityManager) AppGlobals.appContext.getSystemService("connectivity");
                    NetworkInfo activeNetworkInfo;
                    // The && chain short-circuits, so a missing service or a null active network
                    // counts as disconnected before isConnected() is reached.
                    boolean connected = connectivityManager != null
                            && (activeNetworkInfo = connectivityManager.getActiveNetworkInfo()) != null
                            && activeNetworkInfo.isConnected();
                    if (!connected) {
                        ToastHelper.showShort("net is not connected");
                    } else {
                        // The input is cleared as soon as the network check passes and before the
                        // challenge null check, so it is cleared even when no message goes out.
                        activity.binding.etMsgContent.setText("");
                        ChallengeChatViewModel viewModel = activity.viewModel;
                        ChallengeRolePlayBean challenge = viewModel.challenge;
                        if (challenge != null) {
                            // This id is set on the body and also given to ChallengeSendTask, so
                            // the sent message and the completion step share one id.
                            String ts2Id = m3_2.s();
                            Integer userRolePlayChallengeId = challenge.userRoleplayChallengeId;
                            ChatSocketClient socketClient = viewModel.socketClient;
                            RawMessageEnvelope envelope = new RawMessageEnvelope();
                            envelope.type = "challenge";
                            ChatMessageBody body = new ChatMessageBody();
                            body.content = sendMsg;
                            body.setMessageId(ts2Id);
                            body.msgAttr.put("userRolePlayChallengeId", userRolePlayChallengeId);
                            body.setClientInfo(r_2.p().q());
                            // The body becomes a JSON string made by JsonKeyNaming's Gson and is
                            // nested in the envelope as raw_data.
                            envelope.raw_data = JsonKeyNaming.gson().toJson(body);
                            SendMessageAction sendAction = new SendMessageAction(socketClient, 8, envelope);
                            // fromAction defers the send; nothing reaches the socket until
                            // subscribe is called below.
                            Completable source = Completable.fromAction(sendAction);
                            Scheduler backgroundScheduler = Schedulers.io();
                            Completable scheduledSource = source.subscribeOn(backgroundScheduler);
                            Completable subscribedSource = scheduledSource.unsubscribeOn(backgroundScheduler);
                            Scheduler mainScheduler = AndroidSchedulers.mainThread();
                            // observeOn(mainThread) makes ChallengeSendTask and MultiCallback run
                            // on the UI thread, while the send itself stays on io.
                            Completable completable = subscribedSource.observeOn(mainScheduler);
                            ChallengeSendTask onComplete = new ChallengeSendTask(12, viewModel, sendMsg, ts2Id);
                            MultiCallback onError = new MultiCallback(11);
                            // CallbackCompletableObserver takes the error consumer first and the
                            // completion action second.
                            completable.subscribe(new CallbackCompletableObserver(onError, onComplete));
                        }
                    }
                } else {
                    ToastHelper.showShort("msg cannot be empty");
                }
                break;
            }
            default: {
                activity = this.activity;
                int position = ChallengeChatActivity.defaultPosition;
                activity.showQuitDialog();
                break;
            }
        }
    }
}
