/*
 * A paging view model with a page size of 100 that exposes its results through a lazily created
 * MutableLiveData. loadData passes this model, a CharacterLoadLambda and a q_2 built with 17 to
 * m1_2.h0. title, subtitle and lockTips are text fields that start empty.
 */
package moments;

import androidx.datastore.core.q_2;
import androidx.lifecycle.MutableLiveData;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.base.PagingViewModel;

import factories.Initializers;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class ContentViewModel extends PagingViewModel {
    public final Lazy liveData;

    @Override
    public final MutableLiveData getLiveData() {
        // The first call creates the value through LIVE_DATA_FACTORY. The cast holds only if that
        // factory yields a MutableLiveData.
        return (MutableLiveData) liveData.getValue();
    }

    public ContentViewModel() {
        pageSize = 100;
        liveData = LazyKt.lazy(Initializers.LIVE_DATA_FACTORY);
    }

    @Override
    public final void loadData() {
        m1_2.h0(this, new CharacterLoadLambda(this), new q_2(this, 17), null, null, false, false, 60);
    }

    public String title = "";

    public String subtitle = "";

    /** Shown in place of the characters when they can't be seen (e.g. the creator is blocked). */
    public String lockTips = "";
    public final Lazy stateHolder = LazyKt.lazy(Initializers.STATE_FACTORY);
}
