/*
 * Static state shared across the process for character status: LiveData holders for request,
 * status, count and loading, plus a CharacterApi created on first access. requestShow starts a
 * RecallCharactersLambda coroutine in a scope that runs on the IO dispatcher.
 */
package character;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.internal.measurement.m3_2;
import com.talralor.haiv2.home.character.CharacterDataHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;

import lambdas.Initializers;

public abstract class CharacterStatusHelper {
    public static final MutableLiveData requestLiveData = new MutableLiveData();
    public static CharacterPresenterHolder presenter;
    public static final Lazy<CharacterApi> apiService = LazyKt.lazy(Initializers.forStatusHelper);
    /**
     * Combines m3_2.a() with the IO dispatcher; because the scope is static, its jobs are not tied
     * to any screen's lifecycle.
     */
    public static final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(m3_2.a().plus(Dispatchers.getIO()));
    public static final MutableLiveData statusLiveData = new MutableLiveData(CharacterDataHelper.Status.show);
    public static final MutableLiveData countLiveData = new MutableLiveData(0);
    public static boolean requested;
    public static final MutableLiveData loadingLiveData = new MutableLiveData();

    static {
        // Allocated but never stored.
        new ArrayList<>();
    }

    public static void requestShow() {
        // Returns at once while the job runs in the background; each call starts another job and
        // never checks for one already running.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecallCharactersLambda());
    }
}
