/*
 * Starts a story session screen. It reads the story id and an optional background image from the
 * launching intent, sends a start request with that id, and then wires LiveData observers and
 * click listeners to the view model. The view model holds two AudioPlayer instances, which the
 * activity creates at the end of onCreate and then pauses or resumes with its own lifecycle.
 */
package com.talralor.haiv2.bridelia;

import android.content.Intent;
import android.os.Bundle;

import app.bridelia.BrideLiaApi;
import app.bridelia.BrideLiaClickListener;
import app.bridelia.BrideLiaDataCallback;
import app.bridelia.BrideLiaEventObserver;
import app.bridelia.BrideLiaViewModel;

import app.imageutil.ImageUtils;
import app.player.AudioPlayer;

import network.ApiFactory;

import com.google.common.reflect.k0_2;
import com.talralor.haiv2.base.BaseViewModel;
import com.talralor.haiv2.base.HaiBaseActivity;
import com.talralor.haiv2.databinding.ActivityBrideliaBinding;
import com.talralor.haiv2.bridelia.data.BrideLiaAudioPlayUiData;

import java.util.HashMap;

public class BrideLiaActivity extends HaiBaseActivity {

    public static final int DEFAULT_STATE = 0;

    public BrideLiaViewModel viewModel;
    public ActivityBrideliaBinding binding;

    @Override
    public final BaseViewModel getViewModel() {
        // The field is assigned as a side effect of returning it. onCreate dereferences viewModel
        // right after super.onCreate, so this assignment must already have happened by then.
        return viewModel = (BrideLiaViewModel) new k0_2(this).h(BrideLiaViewModel.class);
    }

    @Override
    public final void initData() {
        // The binding is kept in a field because onCreate later reads its ivBack, ivReadText and
        // ivBgm views, so it must be set before those calls.
        binding = ActivityBrideliaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent != null) {
            // An intent without the extra yields -1, and that value is still sent as the story id,
            // e.g. params {storyId=-1}.
            viewModel.storyId = intent.getLongExtra("storyId", -1L);
            String backgroundImage = intent.getStringExtra("backgroundImage");
            if (backgroundImage != null) {
                // This value is set before any observer is registered. LiveData hands its current
                // value to the observer added below once the activity is started, so the image
                // still reaches it.
                viewModel.stateLiveData.setValue(backgroundImage);
            }
        }

        // Loading is switched on before the request is sent.
        viewModel.setLoading(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("storyId", viewModel.storyId);
        // The request result goes to BrideLiaDataCallback, together with the view model it
        // updates.
        ApiFactory.wrap(((BrideLiaApi) viewModel.storyRepository.c).startPlay(params))
                .subscribe(new BrideLiaDataCallback(viewModel, 0));

        // Observers are bound to this activity as lifecycle owner, so they get updates only while
        // it is started and are removed when it is destroyed.
        viewModel.stateLiveData.observe(this, new BrideLiaEventObserver(this, 0));
        viewModel.toastLiveData.observe(this, new BrideLiaEventObserver(this, 1));

        ImageUtils.setSafeClickListener(binding.ivBack, new BrideLiaClickListener(this, 0));

        viewModel.chapterLiveData.observe(this, new BrideLiaEventObserver(this, 2));

        ImageUtils.setSafeClickListener(binding.ivReadText, new BrideLiaClickListener(this, 2));

        viewModel.audioPlayingLiveData.observe(this, new BrideLiaEventObserver(this, 4));

        ImageUtils.setSafeClickListener(binding.ivBgm, new BrideLiaClickListener(this, 1));

        viewModel.loadingLiveData.observe(this, new BrideLiaEventObserver(this, 3));

        // 初始化音频播放器
        viewModel.bgmPlayer = new AudioPlayer();
        viewModel.ttsPlayer = new AudioPlayer();
        // Background music repeats, while the speech player plays each clip once.
        viewModel.bgmPlayer.setLooping(true);
        viewModel.ttsPlayer.setLooping(false);
        viewModel.audioPlayUiData = new BrideLiaAudioPlayUiData();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A null LiveData value counts as false. The background player is resumed only when
        // loadingLiveData holds true, and the speech player only when audioPlayingLiveData holds
        // true.
        if (viewModel.loadingLiveData.getValue() != null && (Boolean) viewModel.loadingLiveData.getValue()) {
            viewModel.bgmPlayer.resume();
        }
        if (viewModel.audioPlayingLiveData.getValue() != null && (Boolean) viewModel.audioPlayingLiveData.getValue()) {
            viewModel.ttsPlayer.resume();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Both players are paused unconditionally, so they must exist; they are created in
        // onCreate, which runs before any onPause.
        viewModel.bgmPlayer.pause();
        viewModel.ttsPlayer.pause();
    }

}
