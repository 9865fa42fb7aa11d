/*
 * Handles two buttons on the interest-picking screen, distinguished by the action code given at
 * construction. Code 0 saves the view model's current "Your Interests" and "Preference"
 * selections. Any other code saves two empty lists. Both paths observe the returned LiveData with
 * the activity as lifecycle owner, through a BalanceChangeListener built with code 9 or 10
 * respectively.
 */
package interest;

import android.view.View;

import com.talralor.haiv2.agent.create.BalanceChangeListener;
import com.talralor.haiv2.login.interest.PickInterestActivity;

import java.util.ArrayList;
import java.util.List;

public final class InterestClickListener implements View.OnClickListener {

    public final PickInterestActivity activity;

    public InterestClickListener(PickInterestActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    public final int action;

    @Override
    public void onClick(View v) {
        int mode = this.action;
        PickInterestActivity act = this.activity;

        switch (mode) {
            case 0:
                InterestViewModel vm = act.viewModel;
                // A category the user never touched has no map entry, so these lists can be null
                // when passed on.
                List<String> interests =
                        (List<String>) vm.selections.get("Your Interests");
                List<String> preference =
                        (List<String>) vm.selections.get("Preference");

                vm.saveInterests(interests, preference).observe(
                        act,
                        new BalanceChangeListener(this, 9));
                break;
            default:
                InterestViewModel viewModel = act.viewModel;
                List<String> emptyInterests = new ArrayList<>();
                List<String> emptyPreference = new ArrayList<>();

                viewModel.saveInterests(emptyInterests, emptyPreference).observe(
                        act,
                        new BalanceChangeListener(this, 10));
                break;
        }
    }
}
