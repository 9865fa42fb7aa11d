/*
 * Files a report against the profile shown in a UserDreamProfileActivity, taking the reason and
 * any extra text as its two string arguments.
 */
package app.profile2;

import com.talralor.haiv2.create.profile.UserDreamProfileActivity;

import java.util.HashMap;

import kotlin.jvm.functions.Function2;

import network.ApiFactory;
import com.talralor.haiv2.home.story.StoryRepository;
import moments.MomentListViewModel;
import moments.MomentPageCallback;

public final class ReportSubmitAction implements Function2 {
    public final UserDreamProfileActivity activity;

    public ReportSubmitAction(UserDreamProfileActivity userDreamProfileActivity) {
        this.activity = userDreamProfileActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        MomentListViewModel momentListViewModel = this.activity.viewModel;
        momentListViewModel.getClass();
        StoryRepository instance = StoryRepository.getInstance();
        String str3 = momentListViewModel.userId;
        instance.getClass();
        HashMap<String, Object> hashMap = new HashMap<>();
        // The body names the profile's userId as resourceId with type "user"; the reason and
        // additional text are sent as given.
        hashMap.put("resourceId", str3);
        hashMap.put("type", "user");
        hashMap.put("reason", str);
        hashMap.put("additional", str2);
        // The response goes to a MomentPageCallback with index 1 on the same view model, while
        // invoke returns null at once without waiting.
        ApiFactory.wrap(instance.api.reportResource(hashMap)).subscribe(new MomentPageCallback(momentListViewModel, 1));
        return null;
    }
}
