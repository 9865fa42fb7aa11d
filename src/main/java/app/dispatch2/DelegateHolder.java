/*
 * One class serves many unrelated callback roles. Each constructor stores a different object in
 * the shared target field, and each interface method casts target to the type it expects. A method
 * therefore works only on an instance built with the matching object; otherwise it fails at the
 * cast or on a null target. The int constructor picks the object by code: 15 gives an empty
 * ArrayDeque for addByteString, 17 and 21 give services from ApiFactory, 22 an InstanceFactory
 * result, and any other code an empty ImmutableMap for resolveTypeVariable.
 */
package app.dispatch2;

import com.zlw.main.recorderlib.recorder.RecordHelper$RecordState;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;
import mf.RecordViewModel;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import com.talralor.haiv2.chat.CallWelcomeData;

import com.google.android.gms.internal.consent_sdk.l0_2;
import com.google.android.gms.internal.consent_sdk.o_2;
import com.google.android.gms.internal.consent_sdk.q0;
import com.google.android.gms.internal.measurement.a1_2;
import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.measurement.r0_2;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.common.collect.ImmutableMap;
import com.google.common.reflect.f_2;
import com.google.common.reflect.g_2;
import com.google.common.reflect.i0_2;
import com.google.common.reflect.j_2;
import com.google.common.reflect.n0_2;
import com.google.protobuf.ByteString;
import com.talralor.haiv2.chat.ChatApi;
import com.talralor.haiv2.explore.feed.ValleRoListActivity;
import com.talralor.haiv2.home.story.StoryItemBean;

import agent.pictures.NordaNixFragment;

import app.analytics.AnalyticsApiProxy;
import app.analytics.AnalyticsLogger;
import app.analytics.AnalyticsSession;
import app.analytics.EventListener;
import app.analytics.EventLogger;
import app.analytics.EventRegistrar;
import app.analytics.TaggedLogger;
import app.challenge.ChallengeListener;
import adapter.ChallengeAdapter;
import adapter.ItemClickHandler;
import app.chat.list.ChatListApi;
import app.codec.OptionalFinder;
import app.config.AppConfig;
import analytics.EventBuilderHelper;
import app.factory.InstanceFactory;
import network.ApiFactory;
import app.log.LogSink;
import app.notify.NotificationListener;
import app.session.SessionListener;
import app.util.ObjectUtils;
import androidx.core.view.OnApplyWindowInsetsListener;
import app.view.util.ViewLayoutHelper;
import androidx.core.view.WindowInsetsCompat;
import character.CharacterViewModel;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Optional;

public class DelegateHolder implements ConsentInformation.OnConsentInfoUpdateFailureListener, OnApplyWindowInsetsListener, SessionListener, OptionalFinder, l0_2, EventLogger, LogSink, EventRegistrar, ItemClickHandler, ChallengeListener, NotificationListener, RecordStateListener {
    /**
     * Left null by the EventBuilderHelper, SwipeDismissBehavior and CharacterViewModel
     * constructors; every other constructor sets it.
     */
    public Object target;

    public DelegateHolder(EventBuilderHelper eventBuilderHelper) {
    }

    public DelegateHolder(int i) {
        if (i == 15) {
            this.target = new ArrayDeque();
        } else if (i != 17) {
            if (i != 21) {
                if (i != 22) {
                    // Every code other than 15, 17, 21 and 22 lands here, so for example 0 or 16
                    // yields an empty map in which resolveTypeVariable finds no entry for any
                    // variable.
                    this.target = ImmutableMap.of();
                } else {
                    this.target = InstanceFactory.create(AppConfig.defaults);
                }
            } else {
                this.target = ApiFactory.getInstance().create(ChatListApi.class);
            }
        } else {
            this.target = ApiFactory.getInstance().create(ChatApi.class);
        }
    }

    public DelegateHolder(Field field) {
        // getClass() throws NullPointerException on a null field before anything is stored.
        field.getClass();
        this.target = field;
    }

    /**
     * Joins a piece onto the end of the rope kept on the stack (the stack holds at most one rope,
     * the pieces added so far in order).
     */
    public final void addByteString(ByteString byteString) {
        // ByteString.concat keeps the joined rope balanced; pieces stay in the order added.
        ArrayDeque stack = (ArrayDeque) this.target;
        // Example: pushing A and then B leaves a single element, A.concat(B). When the stack is
        // empty, the piece is pushed as is.
        stack.push(stack.isEmpty() ? byteString : ((ByteString) stack.pop()).concat(byteString));
    }

    @Override
    public final Object zza_2() {
        // Unwraps the Application from the n0_2 in target and builds a new o_2 around it on every
        // call; nothing is cached.
        Application application = (Application) ((com.google.android.gms.internal.consent_sdk.n0_2) this.target).zza_2();
        return new o_2(application);
    }

    /**
     * Forwards the bundle unchanged to the AnalyticsApiProxy in target, together with the fixed
     * strings "clx" and "_ae".
     */
    @Override
    public final void logEvent(Bundle bundle) {
        ((AnalyticsApiProxy) this.target).logEvent("clx", bundle, "_ae");
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) this.target;
        collapsingToolbarLayout.getClass();
        // Insets are kept only when the layout fits system windows; otherwise null is compared and
        // stored, so toggling that flag also counts as a change.
        WindowInsetsCompat appliedInsets = null;
        if (collapsingToolbarLayout.getFitsSystemWindows()) {
            appliedInsets = windowInsetsCompat;
        }
        // A layout pass is requested only when the stored insets differ from the new value, so
        // repeated identical dispatches cost nothing.
        if (!ObjectUtils.equals(com.google.android.material.appbar.CollapsingToolbars.lastInsets(collapsingToolbarLayout), appliedInsets)) {
            com.google.android.material.appbar.CollapsingToolbars.setLastInsets(collapsingToolbarLayout, appliedInsets);
            collapsingToolbarLayout.requestLayout();
        }
        // Returns the insets consumed whether or not they were stored.
        return windowInsetsCompat.consumeSystemWindowInsets();
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        q0 consentState = (q0) this.target;
        // Sets g to false while holding the monitor of e. The FormError itself is not read.
        synchronized (consentState.e) {
            consentState.g = false;
        }
    }

    @Override
    public final Object find(Object obj) {
        // Delegates to the OptionalFinder in target and wraps the result, so a null result becomes
        // Optional.empty(). obj must be a CallWelcomeData or the cast throws.
        return Optional.ofNullable(((OptionalFinder) this.target).find((CallWelcomeData) obj));
    }

    @Override
    public final void onItemClick(ChallengeAdapter challengeAdapter, View view, int i) {
        Object item = challengeAdapter.getItem(i);
        // Clicks on any other item type, or on a null item, do nothing.
        if (item instanceof StoryItemBean) {
            Context context = view.getContext();
            StoryItemBean storyItemBean = (StoryItemBean) item;
            // The fragment's whole item list is sent along with the tapped item, so the opened
            // screen receives both.
            ArrayList arrayList = ((NordaNixFragment) this.target).viewModel.items;
            Intent intent = new Intent(context, ValleRoListActivity.class);
            intent.putExtra("selectedItem", storyItemBean);
            intent.putExtra("agentList", arrayList);
            context.startActivity(intent);
        }
    }

    /**
     * Passes all five arguments straight to the AnalyticsLogger in target.
     */
    @Override
    public final void onLog(String name, int code, Throwable error, byte[] data, Map values) {
        ((AnalyticsLogger) this.target).log(name, code, error, data, values);
    }

    public final void registerEventListener(EventListener eventListener) {
        e1_2 measurement = (e1_2) this.target;
        measurement.getClass();
        a1_2 listenerStub;
        // The duplicate scan and the add share one lock, so two threads cannot both register the
        // same listener.
        synchronized (measurement.e) {
            for (int i = 0; i < measurement.e.size(); i++) {
                // Duplicates are found by equals on the first element of each stored pair; a
                // repeat registration only logs a warning and returns.
                if (eventListener.equals(((Pair) measurement.e.get(i)).first)) {
                    Log.w(measurement.a_4, "OnEventListener already registered.");
                    return;
                }
            }
            // The stub is recorded with its listener before any remote call, so the pair stays in
            // the list even if remote registration later fails.
            listenerStub = new a1_2(eventListener);
            measurement.e.add(new Pair(eventListener, listenerStub));
        }
        // When i is present, registration is tried directly on the calling thread, and success
        // returns early.
        if (measurement.i != null) {
            try {
                measurement.i.registerOnMeasurementEventListener(listenerStub);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException unused) {
                // Any of the listed exceptions falls through to the queued attempt below instead
                // of propagating.
                Log.w(measurement.a_4, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        // Reached when i is null or the direct call threw; the same stub is handed to
        // measurement.b inside an r0_2 with code 2.
        measurement.b(new r0_2(measurement, listenerStub, 2));
    }

    /**
     * Builds a fresh f_2 from the variable and this holder, which serves as the table for nested
     * lookups during resolution.
     */
    public final Type resolveType(TypeVariable typeVariable) {
        return resolveTypeVariable(typeVariable, new f_2(typeVariable, this));
    }

    public Type resolveTypeVariable(TypeVariable typeVariable, f_2 table) {
        Type type = (Type) ((ImmutableMap) this.target).get(new g_2(typeVariable));
        // With no mapping, the variable stands for itself unless resolving its bounds changes
        // them.
        if (type == null) {
            Type[] bounds = typeVariable.getBounds();
            // A variable with an empty bounds array is returned unchanged.
            if (bounds.length == 0) {
                return typeVariable;
            }
            Type[] resolvedBounds = new j_2(table).c(bounds);
            // A new variable is built when i0_2.a is false or any bound changed; for example,
            // bounds [List<E>] with E mapped to String become [List<String>], which differ.
            // Otherwise the original variable is returned.
            if (!i0_2.a || !Arrays.equals(bounds, resolvedBounds)) {
                return n0_2.e(typeVariable.getGenericDeclaration(), typeVariable.getName(), resolvedBounds);
            }
            return typeVariable;
        }
        // The mapped type is not returned directly; it is passed through a j_2 built on the same
        // table.
        return new j_2(table).b(type);
    }

    public final boolean isLoggable() {
        // True only when sessionId is empty and the logger's tag is loggable at DEBUG level. prepare
        // runs before that check.
        if (TextUtils.isEmpty(((AnalyticsSession) this.target).sessionId)) {
            TaggedLogger taggedLogger = ((AnalyticsSession) this.target).logger;
            AnalyticsSession.prepare(taggedLogger);
            if (Log.isLoggable(taggedLogger.getTag(), Log.DEBUG)) {
                return true;
            }
        }
        return false;
    }

    /**
     * target is never set here. This constructor only sets up the behaviour: f is 0.1 and g is
     * 0.6, both clamped to 0 through 1, and the swipe direction is start to end.
     */
    public DelegateHolder(SwipeDismissBehavior swipeDismissBehavior) {
        // getClass() forces a NullPointerException on a null behaviour before any setter runs.
        swipeDismissBehavior.getClass();
        swipeDismissBehavior.setStartAlphaSwipeDistance(0.1f);
        swipeDismissBehavior.setEndAlphaSwipeDistance(0.6f);
        swipeDismissBehavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END);
    }

    /**
     * isLoggable reads sessionId and logger from the session stored here.
     */
    public DelegateHolder(AnalyticsSession analyticsSession) {
        this.target = analyticsSession;
    }

    public DelegateHolder(CharacterViewModel characterViewModel) {
    }

    /**
     * Generic constructor for roles without a dedicated one; the caller must only invoke methods
     * whose cast matches the object passed.
     */
    public DelegateHolder(Object obj) {
        this.target = obj;
    }

    /**
     * The recorder's state listener of a RecordViewModel: a recording that fails is marked done, as
     * stopRecording() marks it, so the next tap starts a new one.
     */
    @Override
    public void onStateChange(RecordHelper$RecordState state) {
        // Only logs the new state; no field is changed.
        Log.d("RecordViewModel", "record state " + state);
    }

    @Override
    public void onError(String error) {
        Log.e("RecordViewModel", "record error " + error);
        // Unlike the other methods, this one checks the type of target first. A
        // non-RecordViewModel target, or one with no current record, is left untouched.
        if (this.target instanceof RecordViewModel && ((RecordViewModel) this.target).currentRecord != null) {
            ((RecordViewModel) this.target).currentRecord.state = "recordDone";
        }
    }
}
