/*
 * LiveData observer for PromptCreateFragment whose action number fixes what the value is. Action 0
 * takes a Boolean that launches moment creation, 1 and 2 take role lists that renderRoles draws,
 * and any other action takes text to write into the prompt editor. renderRoles also feeds role
 * names into the editor's spans and refreshes the send button, which ties the role slots to the
 * prompt text.
 */
package app.prompt;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import image.ImageLoader;

import com.google.common.collect.m1_2;
import com.google.firebase.messaging.r_2;
import com.talralor.haiv2.base.customview.NonDeletableEditText;
import com.talralor.haiv2.create.moment.MomentCreateActivity;
import com.talralor.haiv2.create.prompt.MomentCreateParams;
import com.talralor.haiv2.create.prompt.RoleItem;
import com.talralor.haiv2.databinding.CreatePromptSelectRoleBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class RoleListObserver implements Observer {
    public final int action;
    public final PromptCreateFragment fragment;

    public RoleListObserver(PromptCreateFragment fragment, int i) {
        super();
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (action) {
            case 0:
                // Only true proceeds; false does nothing, and a null value would throw on
                // unboxing.
                if (((Boolean) value)) {
                    MomentCreateParams params = new MomentCreateParams();
                    params.momentId = fragment.viewModel.momentId;
                    params.agents = new ArrayList();
                    params.userSelected = false;
                    Iterator it = fragment.viewModel.selectedRoles.iterator();
                    while (it.hasNext()) {
                        RoleItem roleItem = (RoleItem) it.next();
                        // The user's own role is added as the value from r_2.p().q() and sets
                        // userSelected, and every other role is added as its agentBaseId, in
                        // selectedRoles order.
                        if (roleItem.isSelf) {
                            params.userSelected = true;
                            params.agents.add(r_2.p().q());
                        } else {
                            params.agents.add(roleItem.agentBaseId);
                        }
                    }
                    // The params carry both the editor's raw text and the stored gptContent, which
                    // ConfirmClickListener sets when a rewrite is adopted.
                    params.userContent = fragment.binding.etPrompt.getRawText();
                    params.gptContent = fragment.viewModel.gptContent;
                    params.type = fragment.viewModel.type;
                    Context context = fragment.getContext();
                    Intent intent = new Intent(context, MomentCreateActivity.class);
                    intent.putExtra("param", params);
                    context.startActivity(intent);
                    return;
                }
                return;
            case 1:
                renderRoles((List) value);
                return;
            case 2:
                renderRoles((List) value);
                return;
            default:
                // The editor is cleared first, so the new content replaces the old text rather
                // than extending it.
                String content = (String) value;
                NonDeletableEditText editText = fragment.binding.etPrompt;
                Editable editable = editText.getText();
                if (editable != null) {
                    editable.clear();
                }
                Collection collection = (Collection) editText.names;
                // Without names the content is set plainly. With names, the spans are applied, the
                // content is appended, and the spans are applied again, because setText replaces
                // the text along with its spans.
                if (collection == null || collection.isEmpty()) {
                    editText.setText(content);
                } else {
                    editText.setNamesWithSpans(editText.names);
                    editText.setText(editText.getText() + content);
                    editText.setNamesWithSpans(editText.names);
                }
                return;
        }
    }

    public final void renderRoles(List confirmedRolesList) {
        switch (action) {
            case 1:
                // Available-roles list: the title is GONE when the list is null or empty and
                // VISIBLE otherwise, and the adapter gets the list either way.
                if (confirmedRolesList == null || confirmedRolesList.isEmpty()) {
                    fragment.binding.tvTitleFeature.setVisibility(8);
                    fragment.roleAdapter.setData(confirmedRolesList);
                    return;
                }
                fragment.binding.tvTitleFeature.setVisibility(0);
                fragment.roleAdapter.setData(confirmedRolesList);
                return;
            default:
                // Selected-roles slots: slot 2 is GONE when nothing is selected. Role 0 fills slot
                // 1 and every later index fills slot 2, showing its photo and name, so with more
                // than two roles the last one wins slot 2.
                fragment.binding.llSelectRole2.getRoot().setVisibility(confirmedRolesList.size() == 0 ? 8 : 0);
                for (int i = 0; i < confirmedRolesList.size(); i++) {
                    CreatePromptSelectRoleBinding selectRoleBinding = null;
                    if (i == 0) {
                        selectRoleBinding = fragment.binding.llSelectRole1;
                    } else {
                        selectRoleBinding = fragment.binding.llSelectRole2;
                    }
                    RoleItem roleItem = (RoleItem) confirmedRolesList.get(i);
                    selectRoleBinding.tvName.setText(roleItem.name);
                    selectRoleBinding.ivPhoto.setVisibility(0);
                    ImageLoader.loadWithOption(selectRoleBinding.ivPhoto, roleItem.avatar, 1);
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) selectRoleBinding.tvName.getLayoutParams();
                    layoutParams.setMarginStart(m1_2.D(fragment.getContext(), 53.0f));
                    layoutParams.setMarginEnd(m1_2.D(fragment.getContext(), 12.0f));
                    selectRoleBinding.tvName.setLayoutParams(layoutParams);
                }
                // With fewer than two roles, the next free slot is blanked: photo hidden, wider
                // and even margins, empty name. Example: one role fills slot 1 and leaves slot 2
                // visible but blank, while no roles blanks slot 1 and hides slot 2.
                if (confirmedRolesList.size() < 2) {
                    CreatePromptSelectRoleBinding selectRoleBinding2 = null;
                    if (confirmedRolesList.size() == 0) {
                        selectRoleBinding2 = fragment.binding.llSelectRole1;
                    } else {
                        selectRoleBinding2 = fragment.binding.llSelectRole2;
                    }
                    selectRoleBinding2.ivPhoto.setVisibility(8);
                    ViewGroup.MarginLayoutParams layoutParams2 = (ViewGroup.MarginLayoutParams) selectRoleBinding2.tvName.getLayoutParams();
                    layoutParams2.setMarginStart(m1_2.D(fragment.getContext(), 24.0f));
                    layoutParams2.setMarginEnd(m1_2.D(fragment.getContext(), 24.0f));
                    selectRoleBinding2.tvName.setLayoutParams(layoutParams2);
                    selectRoleBinding2.tvName.setText("");
                }
                // Names are gathered in list order and set as the editor's spans before the send
                // button state is refreshed.
                ArrayList names = new ArrayList();
                confirmedRolesList.forEach(new RoleNameCollector(names));
                fragment.binding.etPrompt.setNamesWithSpans(names);
                PromptCreateFragment.updateSendButton(fragment);
                return;
        }
    }
}
