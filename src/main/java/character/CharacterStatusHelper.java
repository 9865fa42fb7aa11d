package character;

import androidx.lifecycle.f0_2;

import analytics.Analytics;

import com.google.android.gms.internal.measurement.m3_2;
import com.talralor.haiv2.home.character.CharacterDataHelper;

import coroutine.AppScope;

import dispatch.DispatcherHolder;

import holder.FollowApiHolder;
import holder.LazyFactory;

import java.util.ArrayList;

import lambdas.Initializers;

import scopes.ScopeFactory;

/**
 * All state is static and shared across the process, so it outlives any single screen or
 * presenter.
 */
public abstract class CharacterStatusHelper {
    public static final f0_2 requestLiveData = new f0_2();
    /**
     * Null until assigned; callers must check before use.
     */
    public static CharacterPresenterHolder presenter;
    public static final FollowApiHolder apiService = LazyFactory.create(Initializers.forStatusHelper);
    public static final AppScope scope = ScopeFactory.create(m3_2.a().plus(DispatcherHolder.dispatcher));
    /**
     * Status starts as show and the count as zero until a request updates them.
     */
    public static final f0_2 statusLiveData = new f0_2(CharacterDataHelper.Status.show);
    public static final f0_2 countLiveData = new f0_2(0);
    public static boolean requested;
    public static final f0_2 loadingLiveData = new f0_2();

    static {
        // Allocated but never stored.
        new ArrayList<>();
    }

    public static void requestShow() {
        Analytics.launch(scope, null, new RecallCharactersLambda(null), 3);
    }
}
