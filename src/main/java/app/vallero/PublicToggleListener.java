/*
 * Reacts to the menu's public switch: given the new Boolean value, it turns on the view model's
 * loading state and sends the story's id and visibility to the story repository's update call. The
 * request is subscribed with a CreateCallback given the view model and a new live data. That live
 * data is then observed together with the switch value.
 */
package app.vallero;

import androidx.databinding.w_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.challenge.StoryFragment;

import com.talralor.haiv2.agent.create.CreateCallback;
import com.talralor.haiv2.base.BaseViewModel;
import com.talralor.haiv2.databinding.BottomSheetMomentMenuBinding;
import com.talralor.haiv2.home.story.StoryItemBean;
import com.talralor.haiv2.home.story.StoryRepository;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

import network.ApiFactory;

public final class PublicToggleListener implements Function1 {
    public final MenuClickListener owner;
    public final StoryItemBean bean;
    public final BottomSheetMomentMenuBinding binding;

    public PublicToggleListener(MenuClickListener owner, StoryItemBean bean, BottomSheetMomentMenuBinding binding) {
        this.owner = owner;
        this.bean = bean;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean isPublic = (Boolean) obj;
        MenuClickListener menuClickListener = owner;
        StoryFragment storyFragment = menuClickListener.fragment;
        // The fragment's view model must be a ValleRoViewModel, otherwise this cast throws
        // ClassCastException.
        BaseViewModel valleRoViewModel = (ValleRoViewModel) storyFragment.viewModel;
        StoryItemBean storyItemBean = bean;
        // A missing story has no id to send, so the toggle sends nothing for it. Ids must be
        // decimal integers within int range.
        if (storyItemBean == null) {
            return null;
        }
        String str = storyItemBean.id;
        boolean booleanValue = isPublic;
        // A fresh live data is made for each toggle, so each change is observed on its own;
        // observing it with the view lifecycle owner stops delivery once the fragment's view is
        // destroyed.
        LiveData liveData = new MutableLiveData();
        valleRoViewModel.setLoading(true);
        StoryRepository storyRepository = StoryRepository.getInstance();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("momentId", Integer.parseInt(str));
        hashMap.put("isPublic", booleanValue);
        ApiFactory.execute(storyRepository.api.updateMomentStatus(hashMap)).subscribe(new CreateCallback(valleRoViewModel, 2, liveData));
        liveData.observe(menuClickListener.fragment.getViewLifecycleOwner(), new w_2(this, 4, isPublic));
        return null;
    }
}
