/*
 * One LiveData observer class for the story activity, where type picks the effect. Type 0 loads
 * the story cover with Glide, 1 swaps in the welcome or chat fragment, 2 sets the chapter title, 3
 * sets the BGM button's selected state, and any other type sets the read-text button's state.
 * onChanged casts the value to what its branch expects, so each instance must observe LiveData of
 * matching content. showStoryHeader and setToggleState switch on type again to choose their view.
 */
package app.bridelia;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.talralor.haiv2.R;
import com.talralor.haiv2.bridelia.BrideLiaActivity;
import com.talralor.haiv2.bridelia.data.InitBrideLiaBean;

public final class BrideLiaEventObserver implements Observer {
    public final int type;
    public final BrideLiaActivity activity;

    public BrideLiaEventObserver(BrideLiaActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    public final void setToggleState(Boolean state) {
        switch (type) {
            case 3:
                activity.binding.ivBgm.setSelected(state);
                return;
            default:
                activity.binding.ivReadText.setSelected(state);
                return;
        }
    }

    @Override
    public final void onChanged(Object o) {
        switch (type) {
            case 0:
                showStoryHeader((String) o);
                return;
            case 1:
                {
                    InitBrideLiaBean bean = (InitBrideLiaBean) o;
                    BrideLiaActivity activity = this.activity;
                    InitBrideLiaBean.WelcomeStepDTO welcomeStep = bean.welcomeStep;
                    // 有欢迎语时先展示欢迎页，否则直接进入聊天页
                    if (welcomeStep != null && welcomeStep.enableWelcome) {
                        Fragment fragment = new WelcomeFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("welcomeMsg", bean.welcomeStep.welcomeCorpus);
                        fragment.setArguments(bundle);
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                        transaction.replace(R.id.fragment_container, fragment);
                        // commitAllowingStateLoss lets the swap run even after the activity has
                        // saved its state, at the cost of losing the swap if that state is
                        // restored.
                        transaction.commitAllowingStateLoss();
                        // 8 is View.GONE: the read-text button is hidden on the welcome page and
                        // made VISIBLE (0) again for the chat page.
                        activity.binding.ivReadText.setVisibility(8);
                    } else {
                        BrideLiaChatFragment fragment = new BrideLiaChatFragment();
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                        transaction.replace(R.id.fragment_container, fragment);
                        transaction.commitAllowingStateLoss();
                        activity.binding.ivReadText.setVisibility(0);
                    }
                    return;
                }
            case 2:
                showStoryHeader((String) o);
                return;
            case 3:
                setToggleState((Boolean) o);
                return;
            default:
                setToggleState((Boolean) o);
                return;
        }
    }

    public final void showStoryHeader(String str) {
        switch (type) {
            case 0:
                {
                    /* 加载故事封面 */
                    com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide
                            .with(activity).asBitmap().load(str).error(R.drawable.agent_big_image_default);
                    // If loading fails, Glide shows agent_big_image_default instead; ImageTarget
                    // kind 0 receives the bitmap.
                    request.into(new ImageTarget(activity, 0));
                    return;
                }
            default:
                activity.binding.tvChapterTitle.setText(str);
                return;
        }
    }
}
