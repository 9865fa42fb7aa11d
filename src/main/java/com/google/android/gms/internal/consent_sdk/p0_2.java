package com.google.android.gms.internal.consent_sdk;

import adapter.ChallengeAdapter;
import adapter.ItemClickHandler;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;
import com.zlw.main.recorderlib.recorder.listener.RecordDataListener;
import com.talralor.haiv2.create.feed.PersonMomentListActivity;
import com.talralor.haiv2.login.loginchoose.LoginChooseActivity;

import java.util.HashMap;

import analytics.EventLogService;
import app.bridelia.BrideLiaApi;
import app.callbacks.MultiTaskCallable;
import app.diamond.DiamondApi;
import com.talralor.haiv2.base.net.BaseResult;
import com.talralor.haiv2.diamond.bean.DiamondBean;
import app.login.GoogleAccessCallback;
import app.login.SocialLoginCallback;
import app.roleplay.chatlist.RoleplayApi;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import mf.RecordViewModel;
import moments.MomentListFragment;
import network.ApiFactory;

/**
 * Built with a tag alone, it holds in {@link #c} the API service the tag names (12 event log,
 * 15 diamonds, 16 story, 18 roleplay). Built with a host and a tag, {@link #c} is the host and the
 * tag picks the callback: 13 streams recorded audio to the speech socket, 14 opens a tapped
 * moment, 17 handles a failed Google one-tap sign-in.
 */
public final class p0_2 implements OnFailureListener, RecordDataListener, ItemClickHandler {
    /** The event-log service holder, made on the first event sent. */
    public static p0_2 d;

    public final int b;
    public final Object c;

    public p0_2(int tag) {
        this.b = tag;
        this.c = ApiFactory.getInstance().create(serviceOf(tag));
    }

    public p0_2(Object host, int tag) {
        this.b = tag;
        this.c = host;
    }

    private static Class<?> serviceOf(int tag) {
        switch (tag) {
            case 12:
                return EventLogService.class;
            case 15:
                return DiamondApi.class;
            case 16:
                return BrideLiaApi.class;
            default:
                return RoleplayApi.class;
        }
    }

    /** Tag 15: buys one chat-resource pack (its purchase item name, e.g. recharge_100_chat_voice). */
    public final Observable<BaseResult<DiamondBean>> rechargeResource(String name) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("name", name);
        return ((DiamondApi) this.c).rechargeChatResource(params);
    }

    /** Tag 13: each chunk the recorder hands over goes on to the speech socket. */
    @Override
    public final void onData(byte[] data) {
        RecordViewModel viewModel = (RecordViewModel) this.c;
        if (viewModel.speechSession != null) {
            viewModel.speechSession.sendAudio(false, data);
        }
    }

    /** Tag 14: a tapped moment opens the moment pager at it, with the whole list loaded so far. */
    @Override
    public final void onItemClick(ChallengeAdapter adapter, View view, int position) {
        MomentListFragment fragment = (MomentListFragment) this.c;
        Object item = fragment.viewModel.moments.get(position);
        Context context = view.getContext();
        Intent intent = new Intent(context, PersonMomentListActivity.class);
        intent.putExtra("selectedItem", (java.io.Serializable) item);
        intent.putExtra("agentList", fragment.viewModel.moments);
        context.startActivity(intent);
    }

    /**
     * Tag 17: the one-tap request failed. Whether Google can be reached is checked off the main
     * thread; the answer goes to the sign-in callback, which falls back to the sign-in intent or
     * reports the failure.
     */
    @Override
    public final void onFailure(@NonNull Exception exception) {
        LoginChooseActivity activity = (LoginChooseActivity) this.c;
        GoogleAccessCallback access = new GoogleAccessCallback(new SocialLoginCallback(this, exception));
        Observable.fromCallable(new MultiTaskCallable(activity, 5))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(access::onNext, access::onError);
    }
}
