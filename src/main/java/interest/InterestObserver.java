package interest;

import androidx.lifecycle.Observer;

import com.talralor.haiv2.login.interest.PickInterestActivity;

import java.util.List;

/**
 * type 0 follows whether anything is picked (Next is enabled only then); any other type shows the
 * interest rows that arrived.
 */
public final class InterestObserver implements Observer {
    public final int type;
    public final PickInterestActivity activity;

    public InterestObserver(PickInterestActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                activity.binding.btnNext.setEnabled(Boolean.TRUE.equals(obj));
                return;
            default:
                // A failed load posts nothing, so the list only changes when rows arrive.
                activity.adapter.setItems((List) obj);
        }
    }
}
