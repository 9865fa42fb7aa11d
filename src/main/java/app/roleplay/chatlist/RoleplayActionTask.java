/*
 * Runs a confirmed delete or reset on one roleplay chat from the list's item menu. Either way it
 * first sends a Roleplay_History_Change_Confirm_Click analytics event with the action and the
 * roleplay id. It then posts actionName and roleplayId to RoleplayApi.performAction and subscribes
 * a RoleplayActionCallback that updates the list view model. Mode 0 means delete and any other
 * mode means reset, while the callback's modes run the other way: 1 for delete, 0 for reset.
 */
package app.roleplay.chatlist;

import com.google.android.gms.internal.consent_sdk.p0_2;

import app.chat.list.ChatItemMenuHandler;

import analytics.EventLogger;

import analytics.Analytics;

import network.ApiFactory;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;

public final class RoleplayActionTask implements Function0
{
    public final String roleplayId;
    public final int mode;
    public final ChatItemMenuHandler host;

    public RoleplayActionTask(final ChatItemMenuHandler host, final String roleplayId, final int mode) {
        this.mode = mode;
        this.host = host;
        this.roleplayId = roleplayId;
    }

    @Override
    public final Object invoke() {
        this.runAction();
        return null;
    }

    public final void runAction() {
        final int n = this.mode;
        final ChatItemMenuHandler host = this.host;
        final String roleplayId = this.roleplayId;
        switch (n) {
            case 0: {
                // delete
                final EventLogger logger = Analytics.createEvent("Roleplay_History_Change_Confirm_Click");
                logger.addParam("delete", "type");
                logger.addParam(roleplayId, "char");
                logger.build().send();
                // The view model is reached through the menu handler's owner, which must be a
                // RolePlayChatListFragment or the cast throws ClassCastException.
                final RoleplayListViewModel vm = ((RolePlayChatListFragment)host.owner).viewModel;
                final p0_2 helper = vm.requestHelper;
                helper.getClass();
                final String action = "delete";
                final HashMap<String, Object> params = new HashMap<>();
                params.put("actionName", action);
                // The id arrives as a string but is sent as an int. A non-numeric or out-of-range
                // id throws NumberFormatException after the analytics event has already been sent
                // and before any request is made.
                params.put("roleplayId", Integer.valueOf(Integer.parseInt(roleplayId)));
                // Callback mode 1 removes the item from the list on success.
                ApiFactory.schedule(((RoleplayApi)helper.c).performAction(params)).subscribe(new RoleplayActionCallback(vm, roleplayId, 1));
                break;
            }
            default: {
                // reset
                final EventLogger logger = Analytics.createEvent("Roleplay_History_Change_Confirm_Click");
                logger.addParam("reset", "type");
                logger.addParam(roleplayId, "char");
                logger.build().send();
                final RoleplayListViewModel vm = ((RolePlayChatListFragment)host.owner).viewModel;
                final p0_2 helper = vm.requestHelper;
                helper.getClass();
                final String action = "reset";
                final HashMap<String, Object> params = new HashMap<>();
                params.put("actionName", action);
                params.put("roleplayId", Integer.valueOf(Integer.parseInt(roleplayId)));
                // Callback mode 0 clears the item's last message on success.
                ApiFactory.schedule(((RoleplayApi)helper.c).performAction(params)).subscribe(new RoleplayActionCallback(vm, roleplayId, 0));
                break;
            }
        }
    }
}
