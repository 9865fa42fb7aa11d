/*
 * Result callback for actions on one chat-list item, identified by itemId and resolved to an index
 * with indexOfAgent. Mode 0 removes the item by posting a copy of chatListLiveData without it.
 * Other modes clear the item's last message in place and post its index to errorState. Both modes
 * handle errors the same way: they clear loading and show the message as a toast.
 */
package app.chat.list;

import androidx.lifecycle.MutableLiveData;

import com.talralor.haiv2.home.chatlist.ChatListItem;

import app.log.ToastHelper;
import network.ResultCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ChatActionCallback extends ResultCallback {
    public final String itemId;
    public final ChatListViewModel viewModel;
    public final int mode;

    public ChatActionCallback(ChatListViewModel viewModel, String itemId, int mode) {
        super(0);
        this.mode = mode;
        this.viewModel = viewModel;
        this.itemId = itemId;
    }

    @Override
    public final void onSuccess(Object data) {
        String itemId;
        int mode = this.mode;
        ChatListViewModel viewModel = this.viewModel;
        itemId = this.itemId;

        switch (mode) {
            case 0:
                // -1 means the item is not in the current list; removal is then skipped.
                int targetIndex = viewModel.indexOfAgent(itemId);
                MutableLiveData listLiveData = viewModel.chatListLiveData;
                List listSnapshotList = (List) listLiveData.getValue();
                ArrayList tempList = null;
                if (listSnapshotList != null) {
                    tempList = (ArrayList) CollectionsKt.toMutableList((Collection) listSnapshotList);
                }

                if (tempList != null && targetIndex != -1) {
                    // The removal happens on a copy, so the list LiveData still holds until the
                    // posted value is delivered.
                    ArrayList currentList = new ArrayList(tempList);
                    currentList.remove(targetIndex);
                    // postValue can be called from any thread and delivers the list on the main
                    // thread later.
                    listLiveData.postValue(currentList);
                }
                break;
            default:
                targetIndex = viewModel.indexOfAgent(itemId);
                ChatListItem chatItem = null;
                List chatList = (List) viewModel.chatListLiveData.getValue();
                if (chatList != null && targetIndex != -1) {
                    chatItem = (ChatListItem) chatList.get(targetIndex);
                }

                if (chatItem != null) {
                    // The item is changed in place, so no new list is posted; only errorState
                    // changes, carrying the index, which is -1 when the item was not found.
                    chatItem.setLastMessage("");
                }

                viewModel.errorState.postValue(targetIndex);
                break;
        }
    }

    @Override
    public final void onError(int code, String message) {
        ChatListViewModel viewModel = this.viewModel;

        switch (this.mode) {
            case 0:
                viewModel.setLoading(false);
                ToastHelper.showShort(message);
                break;
            default:
                viewModel.setLoading(false);
                ToastHelper.showShort(message);
        }
    }
}
