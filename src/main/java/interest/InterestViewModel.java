/*
 * Holds the user's interest choices per category and talks to the login API to load tag lists and
 * save the profile. selectTag edits the selections map under per-category rules and then pulses
 * changeSignal. fetchInterests and saveInterests both set loading, obtain the API through
 * r_2.p().b, wrap the call with ApiFactory and subscribe a result callback. saveInterests hands a
 * fresh LiveData to its callback and returns it for the caller to observe.
 */
package interest;

import androidx.lifecycle.MutableLiveData;

import app.log.ToastHelper;
import network.ApiFactory;
import com.google.firebase.messaging.r_2;
import com.talralor.haiv2.agent.create.CreateCallback;
import com.talralor.haiv2.agent.create.ResultCallback;
import com.talralor.haiv2.base.BaseViewModel;
import com.talralor.haiv2.login.data.model.UserInfoReqBean;
import login.LoginApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class InterestViewModel extends BaseViewModel {

    /**
     * Maps a category title to an ArrayList of chosen tag strings; read by the view holder and
     * click listener.
     */
    public final HashMap selections;
    public final MutableLiveData changeSignal;
    public final MutableLiveData interestsSignal;

    public InterestViewModel() {
        this.selections = new HashMap();
        this.changeSignal = new MutableLiveData();
        this.interestsSignal = new MutableLiveData();
    }

    public final void fetchInterests() {
        setLoading(true);
        LoginApi api =
                (LoginApi) r_2.p().b;
        ApiFactory.wrap(api.getInterestTags()).subscribe(new ResultCallback(this, 16));
    }

    public final void selectTag(String category, String tag) {
        HashMap rawSelections = this.selections;

        List<String> items = (ArrayList)rawSelections.get(category);
        if (items == null) {
            items = new ArrayList<>();
            // A list is created and stored even for a category that matches neither rule below.
            rawSelections.put(category, items);
        }

        // Re-selecting a chosen tag returns early, so no change signal fires.
        if (items.contains(tag)) return;

        if (category.equals("Preference")) {
            // "Everyone" is exclusive: picking it replaces all choices, and picking a specific tag
            // while it is present replaces it.
            if (Objects.equals(tag, "Everyone")) {
                items.clear();
                items.add(tag);
            } else if (items.contains("Everyone")) {
                items.clear();
                items.add(tag);
            } else {
                items.add(tag);
                // The third specific choice collapses to "Everyone"; e.g. ["A","B"] plus "C" gives
                // size 3 and becomes ["Everyone"].
                if (items.size() == 3) {
                    items.clear();
                    items.add("Everyone");
                }
            }
        } else if (category.equals("Your Interests")) {
            // At five interests a sixth is refused with a toast, yet the change signal below still
            // fires.
            if (items.size() >= 5) {
                ToastHelper.showShort("Maximum limit of 5 interests");
            } else {
                items.add(tag);
            }
        }

        this.changeSignal.setValue(Boolean.TRUE);
    }

    public final MutableLiveData saveInterests(
            List<String> interests,
            List<String> preferences) {
        MutableLiveData liveData = new MutableLiveData();

        UserInfoReqBean reqBean = new UserInfoReqBean();
        reqBean.interests = interests;
        reqBean.genderPreference = preferences;
        // Every save also marks the profile as initialized.
        reqBean.isInitialized = Boolean.TRUE;

        setLoading(true);
        LoginApi api =
                (LoginApi) r_2.p().b;
        ApiFactory.wrap(api.updateProfile(reqBean))
           .subscribe(new CreateCallback(this, 7, liveData));

        return liveData;
    }
}
