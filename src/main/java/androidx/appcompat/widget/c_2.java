package androidx.appcompat.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.talralor.haiv2.agent.create.CharacterTagsObserver;
import com.talralor.haiv2.agent.create.CharacterCreateViewModel;
import com.talralor.haiv2.chat.AgentChatViewModel;
import com.talralor.haiv2.chat.ChatDetailActivity;
import com.talralor.haiv2.chat.data.ChatItemBean;
import com.talralor.haiv2.create.build_avatar.CreateAvatarActivity;
import com.talralor.haiv2.create.prompt.RoleItem;
import com.talralor.haiv2.home.story.StoryItemBean;
import com.talralor.haiv2.image.BigImageActivity;
import com.talralor.haiv2.login.accountinput.AccountInputActivity;
import com.talralor.haiv2.profile.AgentProfileActivity;

import app.challenge.MomentClickListener;
import app.chat.adapter.BaseMessageHolder;
import app.chat.adapter.ChatMessageAdapter;
import app.chat.adapter.SenderMessageHolder;
import app.moment.adapter.MomentCreateAdapterDelegate;
import com.talralor.haiv2.create.prompt.MomentCreateParams;
import com.talralor.haiv2.create.moment.StyleServerResult;
import app.prompt.CreatePromptViewModel;
import app.prompt.RoleViewHolder;
import app.vallero.StoryItemViewHolder;
import com.talralor.haiv2.base.BaseViewHolder;
import com.talralor.haiv2.profile.pictures.AgentPictureBean;

/**
 * The app's click listeners. The tag says what host and data are and what a click does:
 * 2 removes a picked character tag, 3 closes the tag sheet, 4 opens the chatting character's
 * profile from its avatar, 5 closes the chat's input panels when a message is tapped, 6 plays or
 * pauses a voice message, 7 selects a generated moment, 8 regenerates the moment in a style,
 * 9 picks a role for the prompt, 11 opens the character of a story, 12 submits the e-mail,
 * 13 shows a character's picture full size.
 */
public final class c_2 implements View.OnClickListener {
    public final Object host;
    public final int tag;
    public final Object data;

    public c_2(Object host, int tag, Object data) {
        this.host = host;
        this.tag = tag;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        Context context = view.getContext();
        switch (this.tag) {
            case 2: {
                CharacterCreateViewModel viewModel = ((CharacterTagsObserver) this.host).activity.viewModel;
                viewModel.agentBean.tags.remove((String) this.data);
                viewModel.tagsLiveData.setValue(viewModel.agentBean.tags);
                return;
            }
            case 3:
                // The picked tags were already applied chip by chip; confirming only closes the sheet.
                ((Dialog) this.data).dismiss();
                return;
            case 4: {
                ChatDetailActivity activity = (ChatDetailActivity) ((BaseMessageHolder) this.host).listener;
                AgentChatViewModel viewModel = activity.getViewModel();
                if (viewModel.getAgentBaseId() != null) {
                    AgentProfileActivity.start(activity, viewModel.getAgentId(), viewModel.getAgentBaseId(), viewModel.getAgentName());
                }
                return;
            }
            case 5: {
                ChatMessageAdapter adapter = (ChatMessageAdapter) this.host;
                ((ChatDetailActivity) adapter.listener).closeInputPanels(((BaseViewHolder) this.data).getAdapterPosition());
                return;
            }
            case 6: {
                ChatDetailActivity activity = (ChatDetailActivity) ((SenderMessageHolder) this.host).listener;
                activity.onVoiceClick((ChatItemBean) this.data);
                return;
            }
            case 7:
                ((MomentCreateAdapterDelegate) this.host).viewModel.selectParams((MomentCreateParams) this.data);
                return;
            case 8: {
                StyleServerResult style = (StyleServerResult) this.data;
                // Tapping the style already shown does nothing; another style makes a new moment in it.
                if (!style.isSelected) {
                    ((MomentCreateAdapterDelegate) this.host).viewModel.generate(style.filterId);
                }
                return;
            }
            case 9: {
                RoleItem role = (RoleItem) this.data;
                // The user's own entry needs a face scan before it can be cast.
                if (role.isSelf && !role.faceScanDone) {
                    context.startActivity(new Intent(context, CreateAvatarActivity.class));
                    return;
                }
                ((CreatePromptViewModel) ((RoleViewHolder) this.host).listener.host).addRole(role);
                return;
            }
            case 11:
                // The avatar shown is the story's character: the same as tapping its info row.
                new MomentClickListener((StoryItemViewHolder) this.host, (StoryItemBean) this.data, 0).onClick(view);
                return;
            case 12: {
                AccountInputActivity activity = (AccountInputActivity) this.host;
                activity.viewModel.submitEmail(((EditText) this.data).getText().toString());
                return;
            }
            default:
                BigImageActivity.start(context, ((AgentPictureBean) this.data).pictureUrl, null, "chat");
        }
    }
}
