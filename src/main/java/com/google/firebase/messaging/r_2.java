package com.google.firebase.messaging;

import com.google.gson.Gson;
import com.talralor.haiv2.base.net.BaseResult;
import com.talralor.haiv2.chat.AgentChatViewModel;
import com.talralor.haiv2.chat.ChatMessageRunnable;
import com.talralor.haiv2.chat.ChatSocket;
import com.talralor.haiv2.chat.ChatViewCallback;
import com.talralor.haiv2.chat.RawMessageEnvelope;
import com.talralor.haiv2.chat.data.AckRawData;
import com.talralor.haiv2.chat.data.AdsWatchMessageRawData;
import com.talralor.haiv2.chat.data.ChatItemBean;
import com.talralor.haiv2.chat.data.ImageRawData;
import com.talralor.haiv2.chat.data.IntimacyRawData;
import com.talralor.haiv2.chat.data.MemoryRawData;
import com.talralor.haiv2.chat.data.ReceiveMessageBean;
import com.talralor.haiv2.chat.data.TextRawData;
import com.talralor.haiv2.chat.data.UserLimitSocketResp;
import com.talralor.haiv2.login.data.model.LoggedInUserToken;
import com.talralor.haiv2.login.data.model.ThirdLoggedBean;

import ads.ResponseCallback;
import annotation.JsonKeyNaming;
import app.callback.CallbackTask;
import app.log.MainThreadPoster;
import app.log.DeviceIdProvider;
import app.log.SecureStore;
import events.LogoutEvent;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import login.LoginApi;
import login.UserInfoRepository;
import network.ApiFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The user session: the login/user service (b), the logged-in token (c), the anonymous token (d)
 * and the cached user info (f). Both tokens are kept encrypted in SecureStore.userStore
 * ("userPreferences"); CommonRequestInterceptor sends c's access_token, else d's, as the
 * Authorization header.
 *
 * The same class also plays the chat socket of one chat screen, made as r_2(viewModel): then a is
 * the AgentChatViewModel, c the ChatSocket to the chat server, and each frame it receives
 * ({"type", "raw_data"}) becomes a ChatItemBean or a screen event for the view model.
 */
public final class r_2 implements ChatViewCallback {

    public static final String LOGGED_IN_TOKEN_KEY = "loggedInUserTokenBean";
    public static final String ANONYMOUS_TOKEN_KEY = "anonymousUserTokenBean";

    /** The instance, made by p(). */
    public static r_2 h;

    /** Chat socket role: the AgentChatViewModel the frames go to. */
    public Object a;
    /** LoginApi. */
    public Object b;
    /** LoggedInUserToken of a logged-in user, or null. */
    public Object c;
    /** LoggedInUserToken of the anonymous user, or null. */
    public Object d;
    /** UserInfoBean last fetched, or null. */
    public Object f;

    /** While the anonymous login is under way: what runs once it ends. */
    private List<Runnable> waiting;

    private r_2() {
        b = ApiFactory.getInstance().create(LoginApi.class);
        c = SecureStore.userStore.getSecure(null, LoggedInUserToken.class, LOGGED_IN_TOKEN_KEY);
        d = SecureStore.userStore.getSecure(null, LoggedInUserToken.class, ANONYMOUS_TOKEN_KEY);
        EventBus.getDefault().register(this);
    }

    /** The chat socket of one chat screen; connects at once. */
    public r_2(AgentChatViewModel viewModel) {
        a = viewModel;
        ChatSocket socket = new ChatSocket(ApiFactory.chatSocketUrl());
        socket.listener = this;
        c = socket;
        socket.connect();
    }

    public static synchronized r_2 p() {
        if (h == null) {
            h = new r_2();
        }
        return h;
    }

    /** Logged in (not anonymous). */
    public boolean u() {
        return c != null;
    }

    /** The current user id: the logged-in user's, else the anonymous user's, else "". */
    public String q() {
        LoggedInUserToken token = (LoggedInUserToken) (c != null ? c : d);
        if (token == null || token.getUserId() == null) {
            return "";
        }
        return token.getUserId();
    }

    /**
     * Keeps the logged-in token (null logs out). Where the session changes hands (a log-in, a
     * log-out) the earlier user's user info is dropped and the new user's is fetched, once the
     * session has a token; a refreshed token of the same user keeps it.
     */
    public void w(LoggedInUserToken token) {
        String lastUserId = q();
        c = token;
        SecureStore.userStore.putSecure(token, LOGGED_IN_TOKEN_KEY);
        if (!lastUserId.equals(q())) {
            f = null;
            UserInfoRepository.cachedUserInfo = null;
            n(() -> UserInfoRepository.getUserInfo(false));
        }
    }

    /** Google login with the one-tap ID token, in the shape of the Facebook login. */
    public Observable<BaseResult<ThirdLoggedBean>> y(String idToken) {
        HashMap<String, String> map = new HashMap<>();
        map.put("jwt", idToken);
        map.put("channel", "android");
        map.put("anonymousUserId", q());
        return ApiFactory.wrap(((LoginApi) b).loginGoogle(map));
    }

    /**
     * Makes sure requests carry a token: with neither token stored (first start, or both
     * cleared) the device logs in anonymously, and ResponseCallback(6) keeps the token.
     */
    public static void n() {
        n(null);
    }

    /**
     * As n(), then runs then (on the main thread) once the session has a token or the anonymous
     * login has failed; a call while the login is under way waits for that same login.
     */
    public static void n(Runnable then) {
        r_2 session = p();
        if (session.c != null || session.d != null) {
            if (then != null) {
                then.run();
            }
            return;
        }
        boolean started = session.waiting != null;
        if (!started) {
            session.waiting = new ArrayList<>();
        }
        if (then != null) {
            session.waiting.add(then);
        }
        if (started) {
            return;
        }
        HashMap<String, String> headers = new HashMap<>();
        headers.put("uniqueId", DeviceIdProvider.getDeviceId());
        headers.put("channel", "android");
        ApiFactory.execute(((LoginApi) session.b).loginAnonymously(headers))
                // a session dropped meanwhile (a test's new process) keeps no token, runs nothing
                .filter(result -> h == session)
                .doFinally(() -> {
                    List<Runnable> waiting = session.waiting;
                    session.waiting = null;
                    for (Runnable runnable : waiting) {
                        if (h == session) {
                            runnable.run();
                        }
                    }
                })
                .subscribe(new ResponseCallback(6));
    }

    /** A LogoutEvent (a 401 answer) ends a login the way SettingActivity.logout does. */
    @Subscribe
    public void onLogout(LogoutEvent event) {
        if (u()) {
            w(null);
            n();
        }
    }

    /** Sends one frame on the chat socket; the Completable runs the send when subscribed. */
    public Completable x(RawMessageEnvelope envelope) {
        return Completable.fromAction(() -> ((ChatSocket) c).sendMessage2(JsonKeyNaming.gson().toJson(envelope)));
    }

    public Completable send(RawMessageEnvelope envelope) {
        return x(envelope);
    }

    public Completable sendRequest(RawMessageEnvelope envelope) {
        return x(envelope);
    }

    /** A text frame from the chat server, by its type. */
    @Override
    public void showError(String json) {
        AgentChatViewModel viewModel = (AgentChatViewModel) a;
        Gson gson = JsonKeyNaming.gson();
        ReceiveMessageBean frame = gson.fromJson(json, ReceiveMessageBean.class);
        if (frame == null || frame.type == null) {
            return;
        }
        switch (frame.type) {
            case "ack": {
                AckRawData ack = gson.fromJson(frame.rawData, AckRawData.class);
                ChatItemBean bean = new ChatItemBean();
                bean.messageFrom = "server";
                bean.messageType = "ack";
                bean.msgId = ack.msgId;
                viewModel.onMessageReceived(bean);
                break;
            }
            case "text": {
                TextRawData text = gson.fromJson(frame.rawData, TextRawData.class);
                ChatItemBean bean = new ChatItemBean();
                bean.messageFrom = "server";
                bean.messageType = "text";
                bean.content = text.content;
                bean.ttsDuration = text.ttsDuration == null ? null : String.valueOf(text.ttsDuration);
                if (text.info != null) {
                    bean.msgId = text.info.msgId;
                    bean.referMsgId = text.info.referMsgId;
                    bean.agentId = text.info.agentId;
                    bean.userId = text.info.userId;
                    bean.msgStamp = text.info.timeStamp;
                    bean.isNsfw = text.info.isNsfw;
                }
                viewModel.onMessageReceived(bean);
                break;
            }
            case "image": {
                ImageRawData image = gson.fromJson(frame.rawData, ImageRawData.class);
                ChatItemBean bean = new ChatItemBean();
                bean.messageFrom = "server";
                bean.messageType = "image";
                bean.content = image.content;
                // a new picture is not liked yet: its like button is offered (SenderMessageHolder)
                bean.isLike = 0;
                bean.isLock = image.isLock;
                bean.isNsfw = image.isNsfw;
                if (image.info != null) {
                    bean.msgId = image.info.msgId;
                    bean.referMsgId = image.info.referMsgId;
                    bean.agentId = image.info.agentId;
                    bean.userId = image.info.userId;
                    bean.msgStamp = image.info.timeStamp;
                }
                viewModel.onMessageReceived(bean);
                break;
            }
            case "tts":
            case "tts_stream": {
                // content: the audio URL, or during a call the audio itself (base64)
                TextRawData speech = gson.fromJson(frame.rawData, TextRawData.class);
                ChatItemBean bean = new ChatItemBean();
                bean.messageFrom = "server";
                bean.messageType = frame.type;
                bean.content = speech.content;
                if (speech.info != null) {
                    bean.msgId = speech.info.msgId;
                    bean.referMsgId = speech.info.referMsgId;
                }
                MainThreadPoster.post(new ChatMessageRunnable(viewModel, bean, 0));
                break;
            }
            case "memory": {
                MemoryRawData memory = gson.fromJson(frame.rawData, MemoryRawData.class);
                ChatItemBean bean = new ChatItemBean();
                bean.messageFrom = "server";
                bean.messageType = "memory";
                bean.content = memory.memory;
                bean.agentId = memory.agentId;
                viewModel.onMessageReceived(bean);
                break;
            }
            case "intimacy": {
                IntimacyRawData intimacy = gson.fromJson(frame.rawData, IntimacyRawData.class);
                MainThreadPoster.post(new CallbackTask(viewModel, 1, intimacy.content));
                break;
            }
            case "user_limit": {
                UserLimitSocketResp limit = gson.fromJson(frame.rawData, UserLimitSocketResp.class);
                MainThreadPoster.post(new CallbackTask(viewModel, 2, limit));
                break;
            }
            case "ads_watch": {
                AdsWatchMessageRawData ads = gson.fromJson(frame.rawData, AdsWatchMessageRawData.class);
                // the ads popup shows it (ChatDetailLambda "adsPop")
                viewModel.setDraftAudioUrl(ads.adsWatchMessage);
                viewModel.getChatState().postValue("adsPop");
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onTopicSelected() {
    }
}
