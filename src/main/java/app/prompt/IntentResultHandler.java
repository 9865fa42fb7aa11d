/*
 * RxJava mapping step that returns its input list unchanged while copying launch-intent extras
 * into CreatePromptViewModel. With "to" set to 1 it restores stealFrom, the user text and the
 * chosen agents, and "createMyMoment" adds the user's own roles. It reads allRoles, so it selects
 * roles only once that list is filled.
 */
package app.prompt;

import android.content.Intent;

import com.talralor.haiv2.create.prompt.RoleItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import io.reactivex.rxjava3.functions.Function;

public final class IntentResultHandler implements Function {
    public final Intent intent;
    public final CreatePromptViewModel viewModel;

    public IntentResultHandler(CreatePromptViewModel viewModel, Intent intent) {
        this.viewModel = viewModel;
        this.intent = intent;
    }

    @Override
    public final Object apply(Object statusLabels) {
        List styles = (List) statusLabels;
        CreatePromptViewModel m = viewModel;
        Intent intent = this.intent;
        if (intent != null) {
            if (intent.getIntExtra("to", -1) == 1) {
                m.stealFrom = intent.getStringExtra("stealFrom");
                boolean userSelected = intent.getBooleanExtra("userSelected", false);
                String userContent = intent.getStringExtra("userContent");
                m.userContentLive.setValue(userContent);
                // Each agent id selects the first role in allRoles with an equal agentBaseId, and
                // ids with no match are skipped. Example: agents ["a","b"] with only "a" in
                // allRoles selects one role.
                ArrayList agents = intent.getStringArrayListExtra("agents");
                if (agents != null) {
                    Iterator it = agents.iterator();
                    while (it.hasNext()) {
                        String agent = (String) it.next();
                        Iterator it2 = m.allRoles.iterator();
                        while (true) {
                            if (it2.hasNext()) {
                                RoleItem roleItem = (RoleItem) it2.next();
                                if (Objects.equals(agent, roleItem.agentBaseId)) {
                                    m.selectedRoles.add(roleItem);
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                    // userSelected is honoured only when an agents list is present.
                    if (userSelected) {
                        m.addSelfRoles();
                    }
                }
            }
        }
        // Checked on its own, so it applies whatever "to" holds.
        if (intent != null && intent.getBooleanExtra("createMyMoment", false)) {
            m.addSelfRoles();
        }
        return styles;
    }
}
