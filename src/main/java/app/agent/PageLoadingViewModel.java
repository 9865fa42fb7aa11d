/*
 * Requests one page of moments at a time, 12 items per page, using the current pageNumber and
 * loadMore flag. It hands the response to a ResultCallback bound to this view model.
 */
package app.agent;

import com.google.firebase.messaging.r_2;
import com.talralor.haiv2.agent.create.ResultCallback;
import com.talralor.haiv2.base.BaseViewModel;
import com.talralor.haiv2.bean.PageResult;
import login.LoginApi;
import network.ApiFactory;

public final class PageLoadingViewModel extends BaseViewModel {
    public final int pageSize = 12;
    public int pageNumber = 1;
    public boolean loadMore = true;
    public PageResult pageResult;

    public final androidx.lifecycle.MutableLiveData pagesLiveData = new androidx.lifecycle.MutableLiveData();
    /**
     * Both fields refer to the same LiveData object, so a value posted through one is seen through
     * the other.
     */
    public final androidx.lifecycle.MutableLiveData pagesView = pagesLiveData;
    public final androidx.lifecycle.MutableLiveData errorLiveData = new androidx.lifecycle.MutableLiveData();

    public final void loadPage() {
        r_2 session = r_2.p();
        int pageNumber = this.pageNumber;
        boolean loadMore = this.loadMore;
        ApiFactory.request(((LoginApi) session.b).getMoments(pageNumber, pageSize, loadMore)).subscribe(new ResultCallback(this, 10));
    }
}
