package app.roleplay.chatlist;

import androidx.lifecycle.MutableLiveData;

import app.agent.AgentDependencyProvider;

import com.talralor.haiv2.base.BaseViewModel;

public final class RoleplayListState extends BaseViewModel
{
    public int page;
    public String keyword;
    public long lastId;
    public final kotlin.Lazy lazyHolder;
    public final MutableLiveData errorLive;

    /**
     * Starts at page 1 with an empty keyword and lastId -1 before any load.
     */
    public RoleplayListState() {
        page = 1;
        keyword = "";
        lastId = -1L;
        lazyHolder = kotlin.LazyKt.lazy(AgentDependencyProvider.walletProvider);
        errorLive = new MutableLiveData();
    }
}
