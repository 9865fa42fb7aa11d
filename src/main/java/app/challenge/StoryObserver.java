/*
 * One Observer class serves three StoryFragment streams, with kind choosing how each value is
 * handled. Kind 0 passes a new story list to updateStories, and kind 1 notifies the adapter of
 * each changed position. Any other kind treats the value as an AppConfigBean and decides whether
 * to show the challenge popup or the pendant.
 */
package app.challenge;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.talralor.haiv2.home.AppConfigBean;
import com.talralor.haiv2.home.story.ChallengePopup;
import com.talralor.haiv2.home.story.StoryItemBean;
import com.lxj.xpopup.core.BasePopupView;

import app.log.AppLog;
import app.log.PrefsStore;
import app.roleplay.chatlist.ListRefreshTask;
import com.lxj.xpopup.core.PopupInfo;

import java.util.List;
import java.util.Set;

public final class StoryObserver
    implements Observer
{
    public final int kind;
    public final StoryFragment fragment;

    // ---------------------------------------------- 构造函数 ---------------------------------

    public StoryObserver(StoryFragment fragments,int kind)
    {
        this.kind = kind;
        this.fragment = fragments;
    }

    // ---------------------------------------------- 行为 -------------------------------------

    @Override
    @SuppressWarnings("unchecked")
    public final void onChanged(Object obj)
    {
        StoryFragment fragment = this.fragment;
        int kind = this.kind;

        switch(kind)
        {
            case 0:
                fragment.updateStories((List<StoryItemBean>)obj);
                break;

            case 1:
                // 局部更新
                for(Integer pos : (Set<Integer>) obj)
                {
                    // Each position gets its own notifyItemChanged, so only those pages rebind.
                    // changedPositions is cleared after all are sent, so the next batch starts
                    // empty.
                    fragment.adapter.notifyItemChanged(pos.intValue());
                    AppLog.println(Log.DEBUG,"StoryAdapter","notifyItemChanged() ,pos="+pos);
                }

                fragment.viewModel.changedPositions.clear();
                break;

            default:
                AppConfigBean bean = (AppConfigBean)obj;
                // A null config does nothing, so the pendant keeps its current state.
                if(bean==null)
                    return;

                // Needs both the challenge entry enabled in config and a fragment that supports
                // the pendant; otherwise the pendant is hidden after 1000 ms.
                if(bean.getDreamChanllengeEnter()==true && fragment.supportsPendant()==true)
                {
                    Boolean data = (Boolean) PrefsStore.appStore.get(true, Boolean.class, "show_pendant");
                    // When show_pendant is set, the pendant is hidden at once and ChallengePopup
                    // is shown; when it is not set, the pendant is shown after 1000 ms.
                    if(data==true)
                    {
                        StoryFragment.postPendantUpdate(fragment, false, false);

                        PopupInfo callback = new PopupInfo();

                        BasePopupView popupView = new ChallengePopup
                            (fragment.getActivity(), new ListRefreshTask(this, 2));

                        popupView.b = callback;
                        popupView.t();
                    }
                    else
                    {
                        StoryFragment.postPendantUpdate(fragment, true, true);
                    }
                }
                else
                {
                    StoryFragment.postPendantUpdate(fragment, false, true);
                }
                break;
        }
    }

}
