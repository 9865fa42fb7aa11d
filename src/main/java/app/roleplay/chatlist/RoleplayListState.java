/*
 * Holds mutable screen state with starting values of page 1, an empty image URL and roleplayId -1.
 * The api value is created lazily from AgentDependencyProvider.walletProvider on first access.
 */
package app.roleplay.chatlist;

import androidx.lifecycle.MutableLiveData;

import app.agent.AgentDependencyProvider;

import com.talralor.haiv2.base.BaseViewModel;

public final class RoleplayListState extends BaseViewModel
{
    public int page;
    public String imageUrl;
    public long roleplayId;
    public final kotlin.Lazy api;
    public final MutableLiveData sharedLiveData;

    public RoleplayListState() {
        page = 1;
        imageUrl = "";
        roleplayId = -1L;
        api = kotlin.LazyKt.lazy(AgentDependencyProvider.walletProvider);
        sharedLiveData = new MutableLiveData();
    }
}
