/*
 * Holds state for a moment request screen: the chosen media, the generating and next-pressed
 * flags, the moment id, the music track index and the image key. It also keeps LiveData for load
 * and result state and a looping audio player freed in onCleared. loadMoments and loadMoreMoments
 * both hand m1_2.g0 this model, a lambda object and three callbacks. They differ in the lambda, in
 * the callback ids (0 to 2 versus 3 to 5) and in the last flag.
 */
package app.moment.adapter;

import androidx.lifecycle.MutableLiveData;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.base.BaseViewModel;
import com.luck.picture.lib.entity.LocalMedia;

import app.player.AudioPlayer;
import app.tablayout.Initializers;
import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.ArrayList;

public final class MomentRequestViewModel extends BaseViewModel
{
    public LocalMedia selectedMedia;
    public boolean isGenerating;
    public boolean nextPressed;
    public long momentId;
    /** Which of the generated tracks plays. */
    public int bgmIndex;
    public String imageKey;
    /**
     * Built on first access from Initializers.LOADER.
     */
    public final Lazy<MomentApi> loader;
    public final MutableLiveData loadState;
    public final MutableLiveData resultState;
    public final ArrayList paramsList;
    public final AudioPlayer bgmPlayer;
    
    public MomentRequestViewModel() {
        this.imageKey = "";
        this.loader = LazyKt.lazy(Initializers.LOADER);
        this.loadState = new MutableLiveData();
        this.resultState = new MutableLiveData();
        this.paramsList = new ArrayList();
        (this.bgmPlayer = new AudioPlayer()).setLooping(true);
    }
    
    @Override
    public final void onCleared() {
        this.bgmPlayer.destroy();
    }

    public final void loadMoments() {
        m1_2.g0(this, new SensitiveCheckLambda(this), new ViewModelCallbackLambda(this, 0), new ViewModelCallbackLambda(this, 1), new ViewModelCallbackLambda(this, 2), true, false);
    }

    public final void loadMoreMoments() {
        m1_2.g0(this, new UploadMomentLambda(this), new ViewModelCallbackLambda(this, 3), new ViewModelCallbackLambda(this, 4), new ViewModelCallbackLambda(this, 5), true, true);
    }
}
