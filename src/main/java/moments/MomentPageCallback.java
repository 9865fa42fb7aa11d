/*
 * Receives results for MomentListViewModel requests, picked by mode. Mode 0 handles a page of
 * moments: it clears both loading markers, appends the items to moments, publishes just this page
 * through momentsLiveData and advances page. When the page is empty or missing, it marks the list
 * finished instead. Other modes show a toast on success and ignore errors.
 */
package moments;

import com.talralor.haiv2.create.feed.UserMomentBean;
import com.talralor.haiv2.home.story.StoryItemBean;

import network.ResultCallback;
import app.log.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public final class MomentPageCallback extends ResultCallback {
    public final int mode;
    public final MomentListViewModel owner;

    public MomentPageCallback(MomentListViewModel viewModel, int i) {
        super(0);
        this.mode = i;
        this.owner = viewModel;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.mode) {
            case 0:
                UserMomentBean bean = (UserMomentBean) result;
                MomentListViewModel viewModel = this.owner;
                viewModel.setLoading(false);
                viewModel.loading = false;
                // A null bean, a null list or an empty list all end paging. For example, if page 3
                // returns nothing, finished is set and later fetchMoments calls do nothing.
                if (bean == null || bean.momentList == null || bean.momentList.isEmpty()) {
                    viewModel.finished = true;
                    ArrayList list = new ArrayList();
                    viewModel.moments.addAll(list);
                    // Observers get an empty list here, while onError posts null.
                    viewModel.momentsLiveData.setValue(list);
                } else {
                    List<StoryItemBean> list2 = bean.momentList;
                    if (list2 != null) {
                        viewModel.moments.addAll(list2);
                    }
                    // Only the new page is published, not the accumulated moments. page advances
                    // only after a non-empty page, e.g. from 1 to 2.
                    viewModel.momentsLiveData.setValue(bean.momentList);
                    viewModel.page++;
                }
                // postEvent receives the bean even when it is null.
                viewModel.postEvent(bean);
                return;
            default:
                ToastHelper.showLong("Your report has been submitted!");
                return;
        }
    }

    @Override
    public final void onError(int i, String message) {
        switch (this.mode) {
            case 0:
                MomentListViewModel viewModel = this.owner;
                viewModel.setLoading(false);
                viewModel.loading = false;
                ToastHelper.showShort(message);
                // page and finished stay unchanged after an error, so the next fetch requests the
                // same page again.
                viewModel.momentsLiveData.setValue(null);
                return;
            default:
                return;
        }
    }
}
