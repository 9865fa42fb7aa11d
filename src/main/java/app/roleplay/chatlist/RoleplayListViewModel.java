/*
 * Backs the roleplay chat list. loadNextPage requests pages of 10 items, and appendRoleplays
 * gathers them in roleplays and publishes copies to observers. indexOfRoleplay lets
 * RoleplayActionCallback find an item by id after a delete or reset, and removeEvent and
 * changeEvent carry the index of the item removed or changed.
 */
package app.roleplay.chatlist;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.internal.consent_sdk.p0_2;
import com.talralor.haiv2.agent.create.ResultCallback;
import com.talralor.haiv2.base.BaseViewModel;
import com.talralor.haiv2.roleplay.RolePlayChatListItem;

import network.ApiFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class RoleplayListViewModel extends BaseViewModel
{
    public final MutableLiveData rawList;
    public final MutableLiveData displayList;
    /**
     * Items gathered across all loaded pages; a delete replaces this list with an edited copy
     * rather than changing it in place.
     */
    public List roleplays;
    public boolean endReached;
    /**
     * Set before a request so further calls send nothing while a fetch is pending. It is volatile,
     * so a write on one thread is seen on others.
     */
    public volatile boolean loading;
    public int page;
    public boolean firstLoad;
    public final p0_2 requestHelper;
    public final MutableLiveData removeEvent;
    public final MutableLiveData changeEvent;

    public RoleplayListViewModel() {
        rawList = new MutableLiveData();
        displayList = new MutableLiveData();
        roleplays = new ArrayList();
        endReached = false;
        page = 1;
        firstLoad = true;
        requestHelper = new p0_2(18);
        removeEvent = new MutableLiveData();
        changeEvent = new MutableLiveData();
    }

    /**
     * rawList gets only the newly loaded page, which may be null; displayList gets a fresh copy of
     * everything loaded so far. setValue requires the main thread.
     */
    public final void appendRoleplays(final List roleplays) {
        if (roleplays != null) {
            this.roleplays.addAll(roleplays);
        }
        this.displayList.setValue(new ArrayList<Object>((Collection<?>)this.roleplays));
        this.rawList.setValue(roleplays);
    }

    public final int indexOfRoleplay(final String s) {
        for (int i = 0; i < this.roleplays.size(); ++i) {
            // Long.valueOf parses the id on every pass and throws NumberFormatException on a
            // non-numeric string. The first matching position is returned, or -1 if none matches.
            if (((RolePlayChatListItem)this.roleplays.get(i)).roleplayId == Long.valueOf(s)) {
                return i;
            }
        }
        return -1;
    }

    public final void loadNextPage() {
        if (!this.loading && !this.endReached) {
            // Only the first load calls setLoading(true) from BaseViewModel; later pages skip it.
            if (this.firstLoad) {
                this.setLoading(true);
                this.firstLoad = false;
            }
            this.loading = true;
            final int page = this.page;
            final p0_2 requestHelper = this.requestHelper;
            ApiFactory.schedule(((RoleplayApi)requestHelper.c).fetchList(page, 10)).subscribe(new ResultCallback(this, 23));
        }
    }
}
