/*
 * Routes clicks for many unrelated screens through one View.OnClickListener. The kind given at
 * construction picks a switch case, and that case casts target to the type it expects and acts on
 * it. Cases finish activities, start new ones, toggle a view, forward clicks to popups, or start
 * network requests whose results go to callback objects. Nothing is kept between clicks beyond the
 * two final fields. Kind 12 does nothing, and any kind without its own case, 2 included, falls to
 * the default branch.
 */
package appbar;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import agent.story.ValleRoFragment;
import analytics.EventLogger;
import network.ApiFactory;
import analytics.ActionCallback;
import app.challenge.StoryFragment;
import codec.PasswordCodec;
import app.bridelia.BrideLiaApi;
import app.bridelia.BrideLiaViewModel;
import app.bridelia.WelcomeDoneCallback;
import app.bridelia.WelcomeFragment;
import login.LoginApi;
import app.moment.adapter.MomentCreateObserver;
import app.moment.adapter.MomentCreateViewModel;
import app.log.SecureStore;
import resetpwd.ResetPwdView;
import session.ResetPwdSession;
import analytics.Analytics;
import com.talralor.haiv2.agent.create.CharacterTagsObserver;
import com.talralor.haiv2.agent.create.ResultCallback;
import com.talralor.haiv2.agent.create.UgcCreateCharacterActivity;
import com.talralor.haiv2.chat.view.CustomAttachPopup;
import com.talralor.haiv2.create.moment.StyleServerResult;
import com.talralor.haiv2.create.profile.ValleRoProfileActivity;
import com.talralor.haiv2.create.prompt.MomentCreateParams;
import com.talralor.haiv2.databinding.CommonDialogDiamondCostConfirmBinding;
import com.talralor.haiv2.home.story.ChallengeListActivity;
import com.talralor.haiv2.login.accountinput.AccountInputActivity;
import com.talralor.haiv2.login.loginchoose.LoginChooseActivity;
import com.talralor.haiv2.login.resetpwd.ResetPwdConfirmPwdActivity;
import com.talralor.haiv2.login.setpwd.RegisterSetPwdActivity;
import com.talralor.haiv2.login.update.UpdateProfileActivity;
import com.talralor.haiv2.roleplay.challenge.ChallengeChatActivity;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.impl.BottomListPopupView;

import java.util.HashMap;

// Shared click listener; the kind selects the action performed on the target.
public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. If a kind is paired with a target of the wrong type, the cast in that
     * case throws ClassCastException on the first click.
     */
    public final int kind;
    public final Object target;

    public DispatchClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                AlertController controller = (AlertController) target;
                Button positiveButton = controller.positiveButton;
                Button negativeButton = controller.negativeButton;
                Button neutralButton = controller.neutralButton;
                // sendToTarget queues the message on the handler's looper, so the dialog's
                // response runs after this click returns, not inside it.
                controller.handler
                        .obtainMessage(1, controller.dialog)
                        .sendToTarget();
                break;
            }
            case 1: {
                Toolbar toolbar = (Toolbar) target;
                // Collapses the expanded action view, if any; otherwise the click does nothing.
                toolbar.collapseActionView();
                break;
            }
            case 3: {
                com.google.android.material.datepicker.l_2 pickerFragment = (com.google.android.material.datepicker.l_2) target;
                int mode = pickerFragment.g;
                if (mode == 2) {
                    // g equal to 2 leads to p(1) and g equal to 1 leads to p(2). Any other value
                    // leaves the click without effect.
                    pickerFragment.p(1);
                } else if (mode == 1) {
                    pickerFragment.p(2);
                }
                break;
            }
            case 4: {
                CharacterTagsObserver observer = (CharacterTagsObserver) target;
                UgcCreateCharacterActivity.showAllTagsSheet(observer.activity);
                break;
            }
            case 5: {
                // The clicked view's context both builds the intent and starts
                // LoginChooseActivity, with no extra flags.
                Intent intent = new Intent(view.getContext(), LoginChooseActivity.class);
                view.getContext().startActivity(intent);
                break;
            }
            case 6: {
                CommonDialogDiamondCostConfirmBinding binding = (CommonDialogDiamondCostConfirmBinding) target;
                // Inverts the current selected state, so successive clicks alternate it:
                // unselected, selected, unselected.
                binding.ivCheck.setSelected(!binding.ivCheck.isSelected());
                break;
            }
            case 7: {
                CustomAttachPopup popup = (CustomAttachPopup) target;
                if (popup.itemClickListener != null) {
                    // The same clicked view is passed on. With no listener set, the click is
                    // dropped.
                    popup.itemClickListener.onClick(view);
                }
                break;
            }
            case 8: {
                MomentCreateObserver observer = (MomentCreateObserver) target;
                // The confirmation flag goes to the user prefs before generate is called.
                SecureStore.userStore.prefs.put(Boolean.TRUE, "isCostDiamondConfirmed");
                MomentCreateViewModel viewModel = observer.activity.viewModel;
                MomentCreateParams createParams = viewModel.currentParams;
                // When currentParams is null, StyleServerResult.NoStyle stands in for the filter
                // id, so generation still runs.
                viewModel.generate(createParams != null ? createParams.filterId : StyleServerResult.NoStyle);
                break;
            }
            case 9: {
                ((ValleRoProfileActivity) target).finish();
                break;
            }
            case 10: {
                ValleRoFragment fragment = (ValleRoFragment) target;
                Activity activity = fragment.getActivity();
                // getActivity returns null once the fragment is detached, and the click then does
                // nothing.
                if (activity != null) {
                    activity.finish();
                }
                break;
            }
            case 11: {
                ActionCallback holder = (ActionCallback) target;
                // The holder's owner must be a WelcomeFragment, or this cast throws.
                WelcomeFragment fragment = (WelcomeFragment) holder.owner;
                BrideLiaViewModel viewModel = fragment.viewModel;
                viewModel.setLoading(true);
                long storyId = viewModel.storyId;
                com.google.android.gms.internal.consent_sdk.p0_2 repository = viewModel.storyRepository;
                HashMap<String, Object> params = new HashMap<>();
                // storyId is boxed to a Long. The map is the only argument of markWelcomeDone,
                // called on the repository's c cast to BrideLiaApi, and ApiFactory.request wraps
                // that call before WelcomeDoneCallback subscribes with the same view model.
                params.put("storyId", storyId);
                ApiFactory.request(((BrideLiaApi) repository.c).markWelcomeDone(params))
                        .subscribe(new WelcomeDoneCallback(viewModel));
                break;
            }
            case 12: {
                break;
            }
            case 13:{
                com.bumptech.glide.manager.n_2 owner = (com.bumptech.glide.manager.n_2) target;
                // owner.d must be a StoryFragment. The new screen is started through that
                // fragment's activity, and the click is logged afterwards.
                StoryFragment storyFragment = (StoryFragment) owner.d;
                Intent dreamIntent = new Intent(storyFragment.getContext(), ChallengeListActivity.class);
                storyFragment.getActivity().startActivity(dreamIntent);
                EventLogger eventLogger = Analytics.newEvent("Click_AI_Love_Challenge");
                // The event carries one parameter pair, "dream" and "source", and is built and
                // sent after startActivity returns.
                eventLogger.addParam("dream", "source");
                eventLogger.build().send();
                break;
            }
            case 14: {
                ((AccountInputActivity) target).finish();
                break;
            }
            case 15: {
                // The target must be a ResetPwdConfirmPwdActivity, and its view model must be a
                // ResetPwdView. Otherwise these casts throw.
                RegisterSetPwdActivity activity = (ResetPwdConfirmPwdActivity) target;
                String pwd = activity.binding.etPwd.getText().toString();
                ResetPwdView viewModel = (ResetPwdView) activity.viewModel;
                // Email and verification code come from the ResetPwdSession singleton, not from this
                // screen. Only the password is read from the input field.
                String email = ResetPwdSession.getInstance().email;
                String code = ResetPwdSession.getInstance().verifyCodeToken;
                // Loading is switched on before the request starts, and the result goes to a
                // ResultCallback built from the same view model.
                viewModel.setLoading(true);
                com.google.firebase.messaging.r_2 repository = viewModel.userRepository;
                HashMap<String, String> params = new HashMap<>();
                params.put("email", email);
                // Only the password passes through PasswordCodec.encode. The email and code go
                // into the map as the session holds them.
                params.put("pwd", PasswordCodec.encode(pwd));
                params.put("verifyCode", code);
                ApiFactory.request(((LoginApi) repository.b).retrievePassword(params))
                        .subscribe(new ResultCallback(viewModel, 18));
                break;
            }
            case 16:{
                UpdateProfileActivity activity = (UpdateProfileActivity)target;
                activity.finish();
                break;
            }
            case 17:{
                ChallengeChatActivity activity = (ChallengeChatActivity) target;
                activity.finish();
                break;
            }
            case 18:{
                BottomPopupView popupView = (BottomPopupView) target;
                // c() is called only when b and its own b are both non-null. Otherwise the click
                // is ignored.
                if(popupView.b != null&&popupView.b.b!=null){
                    popupView.c();
                }
                break;
            }
            default:{
                // Reached by kind 2 and by every number not listed above, so target must be a
                // BottomListPopupView each time.
                BottomListPopupView popupView = (BottomListPopupView) target;
                popupView.c();
            }
        }
    }
}
