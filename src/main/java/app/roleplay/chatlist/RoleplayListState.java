package app.roleplay.chatlist;

import androidx.lifecycle.f0_2;

import app.agent.AgentDependencyProvider;

import com.talralor.haiv2.base.BaseViewModel;

public final class RoleplayListState extends BaseViewModel
{
    public int page;
    public String keyword;
    public long lastId;
    public final xj.d_2 lazyHolder;
    public final f0_2 errorLive;

    /**
     * Starts at page 1 with an empty keyword and lastId -1 before any load.
     */
    public RoleplayListState() {
        page = 1;
        keyword = "";
        lastId = -1L;
        lazyHolder = xj.e_2.a(AgentDependencyProvider.walletProvider);
        errorLive = new f0_2();
    }
}
