package moments;

import androidx.datastore.core.q_2;
import androidx.lifecycle.f0_2;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.base.PagingViewModel;

import factories.Initializers;
import lazyinit.LazyValue;
import lazyinit.LazyValues;

/**
 * Paging view model whose live data and state holder come from LazyValue wrappers around shared
 * factories; title and subtitle start empty.
 */
public final class ContentViewModel extends PagingViewModel {
    public final LazyValue liveData;

    @Override
    public final f0_2 getLiveData() {
        return (f0_2) liveData.getValue();
    }

    public ContentViewModel() {
        // Each page load for this screen uses a page size of 100.
        pageSize = 100;
        liveData = LazyValues.of(Initializers.LIVE_DATA_FACTORY);
    }

    @Override
    public final void loadData() {
        m1_2.h0(this, new CharacterLoadLambda(this, null), new q_2(this, 17), null, null, false, false, 60);
    }

    public String title = "";

    public String subtitle = "";
    public final LazyValue stateHolder = LazyValues.of(Initializers.STATE_FACTORY);
}
