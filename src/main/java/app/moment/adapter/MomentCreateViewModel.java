/*
 * Holds the state of moment creation: the results generated so far, newest first, the style list
 * and the current selection, each mirrored in a LiveData for the activity. generate refuses to
 * start while busy and applies the diamond checks once three results exist. It then copies the
 * draft with the chosen filter, puts the copy first, selects it and sends the request with a
 * reGenCount equal to the new list size. selectParams flags one result and the matching styles,
 * then posts the list, the styles and the selection in that order.
 */
package app.moment.adapter;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.talralor.haiv2.agent.create.CreateCallback;
import com.talralor.haiv2.base.BaseViewModel;
import com.talralor.haiv2.create.moment.StyleServerResult;
import com.talralor.haiv2.create.prompt.MomentCreateParams;
import com.talralor.haiv2.diamond.bean.DiamondBean;

import analytics.AnalyticsTracker;
import app.prompt.PromptApi;
import app.diamond.DiamondManager;
import app.dispatch.TraceHandler;
import app.log.SecureStore;
import app.log.ToastHelper;
import app.player.AudioPlayer;
import network.ApiFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class MomentCreateViewModel extends BaseViewModel
{
    public final TraceHandler apiHolder;
    /**
     * The last value given to selectParams, also posted to currentParamsLiveData; null when
     * nothing is selected.
     */
    public MomentCreateParams currentParams;
    public final AudioPlayer bgmPlayer;
    /**
     * Must be set before generate runs; generate copies it for each request and leaves it
     * unchanged.
     */
    public MomentCreateParams draftParams;
    /**
     * Set to true when a request starts; while it is true, generate only shows a wait toast.
     */
    public boolean isGenerating;
    public final ArrayList paramsList;
    public final MutableLiveData paramsLiveData;
    public final MutableLiveData currentParamsLiveData;
    public ArrayList styles;
    public final MutableLiveData stylesLiveData;
    public final MutableLiveData toastLiveData;
    
    public MomentCreateViewModel() {
        this.apiHolder = new TraceHandler(17);
        this.styles = new ArrayList();
        this.stylesLiveData = new MutableLiveData();
        this.paramsList = new ArrayList();
        this.paramsLiveData = new MutableLiveData();
        this.currentParamsLiveData = new MutableLiveData();
        this.toastLiveData = new MutableLiveData();
        this.isGenerating = false;
        (this.bgmPlayer = new AudioPlayer()).setLooping(true);
    }
    
    @Override
    public final void onCleared() {
        this.bgmPlayer.destroy();
    }

    public final void generate(final String filterId) {
        if (this.isGenerating) {
            ToastHelper.showShort("Creating Moment. Please wait\u2026");
            return;
        }
        final ArrayList paramsList = this.paramsList;
        // From the third result on, regenerating costs diamonds.
        final boolean costsDiamond = paramsList != null && paramsList.size() >= 3;
        final MutableLiveData toastLiveData = this.toastLiveData;
        if (costsDiamond) {
            AnalyticsTracker.trackEvent("Dream_RegenDiamond_Click", "event_name");
            // The confirmation flag defaults to false, so a user who never confirmed gets
            // needConfirm first.
            if (!(Boolean) SecureStore.userStore.prefs.get(Boolean.FALSE, Boolean.class, "isCostDiamondConfirmed")) {
                toastLiveData.setValue("needConfirm");
                return;
            }
            final DiamondManager instance = DiamondManager.INSTANCE;
            final int cost = DiamondManager.costOf("regen_dream_image");
            final DiamondBean diamondBean = DiamondManager.diamondBean;
            // A missing balance counts as not enough.
            if (!(diamondBean != null && diamondBean.getTotalDiamond() >= cost)) {
                toastLiveData.setValue("noEnoughDiamond");
                return;
            }
        }
        // An empty status matches neither string the observer checks, so it replaces an earlier
        // status without showing anything.
        toastLiveData.setValue("");
        this.isGenerating = true;
        final MomentCreateParams draftParams = this.draftParams;
        final Gson gson = new Gson();
        // Deep copy of the draft through JSON.
        final MomentCreateParams params = gson.fromJson(gson.toJson(draftParams, MomentCreateParams.class),
                MomentCreateParams.class);
        params.filterId = filterId;
        // The copy is inserted before it is selected, so the list posted by selectParams already
        // holds it.
        paramsList.add(0, params);
        selectParams(params);
        setLoading(true);
        // size includes the new entry: the first call sends reGenCount 1, and a call made with
        // three entries already in the list sends 4.
        final int size = paramsList.size();
        final TraceHandler apiHolder = this.apiHolder;
        final HashMap<String, Object> map = new HashMap<>();
        map.put("userId", com.google.firebase.messaging.r_2.p().q());
        map.put("momentId", params.momentId);
        final List<String> agents = params.agents;
        // agents and filterId are left out when null; the other fields are put even if null.
        if (agents != null) {
            map.put("agents", agents);
        }
        map.put("type", params.type);
        map.put("userContent", params.userContent);
        map.put("gptContent", params.gptContent);
        final String paramsFilterId = params.filterId;
        if (paramsFilterId != null) {
            map.put("filterId", paramsFilterId);
        }
        map.put("clothIds", params.clothIds);
        map.put("userSelected", params.userSelected);
        map.put("reGenCount", size);
        ApiFactory.call(((PromptApi) apiHolder.target).generateMoment(map)).subscribe(new CreateCallback(this, 3, params));
    }

    public final void selectParams(final MomentCreateParams selected) {
        final ArrayList paramsList = this.paramsList;
        // Matching is by identity, so only the instance passed is flagged; a null selected clears
        // every flag.
        for (final MomentCreateParams params : (ArrayList<MomentCreateParams>) paramsList) {
            if (params == selected) {
                params.isSelected = true;
                continue;
            }
            params.isSelected = false;
        }
        this.paramsLiveData.setValue(paramsList);
        for (final StyleServerResult result : (ArrayList<StyleServerResult>) this.styles) {
            // Styles match by filterId value, so every style with the selected filterId is
            // flagged.
            if (selected != null && Objects.equals(result.filterId, selected.filterId)) {
                result.isSelected = true;
                continue;
            }
            result.isSelected = false;
        }
        this.stylesLiveData.setValue(this.styles);
        this.currentParams = selected;
        this.currentParamsLiveData.setValue(selected);
    }
}
