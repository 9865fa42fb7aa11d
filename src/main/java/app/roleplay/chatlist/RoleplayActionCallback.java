/*
 * Applies the outcome of a roleplay list action request to RoleplayListViewModel, with the mode
 * set by RoleplayActionTask. Mode 0 follows a reset: the item's last message is cleared and its
 * index posted on changeEvent. Mode 1 follows a delete: the item leaves the list and its index is
 * posted on removeEvent. Any failure shows the failure message as a short toast.
 */
package app.roleplay.chatlist;

import com.talralor.haiv2.roleplay.RolePlayChatListItem;

import app.log.ToastHelper;

import network.ResultCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class RoleplayActionCallback extends ResultCallback
{
    public final int mode;
    public final RoleplayListViewModel owner;
    public final String roleplayId;

    public RoleplayActionCallback(final RoleplayListViewModel owner, final String roleplayId, final int n) {
        super(0);
        this.mode = n;
        this.owner = owner;
        this.roleplayId = roleplayId;
    }

    @Override
    public final void onSuccess(final Object o) {
        final int mode = this.mode;
        final RoleplayListViewModel owner = this.owner;
        final String roleplayId = this.roleplayId;
        switch (mode) {
            case 0: {
                final int index = owner.indexOfRoleplay(roleplayId);
                ((RolePlayChatListItem)owner.roleplays.get(index)).lastMessage = "";
                // postValue rather than setValue, so this may run off the main thread.
                owner.changeEvent.postValue(index);
                break;
            }
            default: {
                final int index = owner.indexOfRoleplay(roleplayId);
                final List list = owner.roleplays;
                // A null list, or an index of -1 when the id is no longer listed, leaves
                // everything unchanged.
                if (list != null && index != -1) {
                    // The removal is made on a copy, which then becomes both the backing list and
                    // the posted value. For example, deleting index 2 of 5 items posts a 4-item
                    // list and then 2 on removeEvent.
                    final ArrayList<Object> display = new ArrayList<>((Collection<?>)list);
                    display.remove(index);
                    owner.roleplays = display;
                    owner.displayList.postValue(display);
                    owner.removeEvent.postValue(index);
                    break;
                }
                break;
            }
        }
    }

    @Override
    public final void onFailure(final int n, final String s) {
        switch (mode) {
            case 0:
            default: {
                ToastHelper.showShort(s);
                break;
            }
        }
    }
}
