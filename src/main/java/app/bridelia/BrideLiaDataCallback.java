/*
 * Turns results of the story API calls into BrideLiaViewModel state, with the branch in onSuccess
 * and onFailure chosen by the kind fixed at construction. Failures of kinds 0 and 1 only clear
 * loading, while history and unlock failures pass null to addHistoryList. On success, view-model
 * fields are updated first and then published through LiveData. The initial story result also
 * starts the BGM and preloads each character video into a shared cache.
 */
package app.bridelia;

import android.app.Application;
import android.net.Uri;
import android.util.Log;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import app.bootstrap.AppGlobals;
import app.log.AppLog;

import com.talralor.haiv2.bridelia.data.BrideLiaChatServerBean;
import com.talralor.haiv2.bridelia.data.BrideLiaMsgBean;
import com.talralor.haiv2.bridelia.data.InitBrideLiaBean;
import com.talralor.haiv2.bridelia.data.StoryCharBean;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import media.PermissionRequest;
import network.ResultCallback;

/**
 * Shared result callback. Kind 0 takes an InitBrideLiaBean, 1 a chat response, 2 a history page,
 * and any other kind (3 for unlockChar) uses the default branches.
 */
public final class BrideLiaDataCallback extends ResultCallback {

  public final int kind;
  public final BrideLiaViewModel viewModel;

  public BrideLiaDataCallback(BrideLiaViewModel viewModel, int kind) {
    super(0);
    this.kind = kind;
    this.viewModel = viewModel;
  }

  @Override
  public final void onFailure(int code, String msg) {
    final BrideLiaViewModel viewModel = this.viewModel;
    final int type = this.kind;
    switch (type){
      case 0->{
        viewModel.setLoading(false);
        AppLog.println(Log.DEBUG, "BrideLiaViewModel", String.format("queryRolePlayInfo(),resp:code=%d,msg=%s", code, msg));
      }
      case 1->viewModel.setLoading(false);
      case 2-> {
        BrideLiaViewModel.addHistoryList(viewModel, null);
        AppLog.println(Log.DEBUG, "BrideLiaViewModel", String.format("loadHistory(),resp:code=%d,msg=%s", code, msg));
      }
      default->{
        BrideLiaViewModel.addHistoryList(viewModel, null);
        AppLog.println(Log.DEBUG, "BrideLiaViewModel", String.format("unlockChar(),resp:code=%d,msg=%s", code, msg));
      }
    }
  }

  @Override
  public final void onSuccess(Object data) {
    final BrideLiaViewModel viewModel = this.viewModel;
    final int type = this.kind;
    switch (type){
      case 0->{
        InitBrideLiaBean data2 = (InitBrideLiaBean) data;
        viewModel.setLoading(false);
        // A null body only clears loading.
        if (data2 != null) {
          // initStoryBean is stored before toastLiveData is set. Observers that setValue notifies
          // synchronously, and the chat fragment's onViewCreated later, therefore see the new
          // bean.
          viewModel.initStoryBean = data2;
          viewModel.toastLiveData.setValue(data2);
/* 加载故事封面 */
          viewModel.stateLiveData.setValue(data2.imageUrl);
/* 播放BGM */
          {
            String resp = data2.bgmUrl;

            viewModel.loadingLiveData.setValue(Boolean.TRUE);
            viewModel.bgmPlayer.load(resp, null);
          }
/* 预加载AI视频 */
          List<StoryCharBean> storyCharList = data2.storyCharList;
          if (storyCharList != null) {
            for (StoryCharBean item : storyCharList) {
              PermissionRequest videoCache = PermissionRequest.getInstance(AppGlobals.application);
              Application application = AppGlobals.application;
              String videoUrl = item.videoUrl;
              // A URL that already has a player is skipped, including a repeat within this same
              // list, because each new player is put into players at the end of its loop pass.
              if (((Map) videoCache.players).containsKey(videoUrl)) {
                continue;
              }
              ExoPlayer player = new ExoPlayer.Builder(application).build();
              ((Map) videoCache.readyStates).put(videoUrl, Boolean.FALSE);
              // asset://、本地文件和网络地址分别转换成对应的 Uri
              MediaItem mediaItem = MediaItem.fromUri(videoUrl.startsWith("asset://")
                      ? Uri.parse(videoUrl.replace("asset://", "file:///android_asset/"))
                      : new File(videoUrl).exists() ? Uri.fromFile(new File(videoUrl))
                      : Uri.parse(videoUrl));
              DefaultDataSource.Factory upstreamFactory = new DefaultDataSource.Factory(application);
              CacheDataSource.Factory cacheFactory = new CacheDataSource.Factory();
              // Media3's CacheDataSource reads from the shared cache and falls back to the
              // DefaultDataSource upstream when data is not cached.
              cacheFactory.setCache((Cache) videoCache.cache);
              cacheFactory.setUpstreamDataSourceFactory(upstreamFactory);
              ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(cacheFactory).createMediaSource(mediaItem);
              List list = Collections.singletonList(mediaSource);
              player.setMediaSources(list);
              PlaybackStateListener listener = new PlaybackStateListener(videoCache, videoUrl);
              player.addListener(listener);
              // prepare() starts buffering at once; the player is registered in players only
              // afterwards.
              player.prepare();
              ((Map) videoCache.players).put(videoUrl, player);
            }
          }
        }
      }
      case 1->{
        // The response is used without a null check, so a successful kind 1 call must deliver a
        // body.
        BrideLiaChatServerBean data2 = (BrideLiaChatServerBean) data;
        viewModel.setLoading(false);
/* 接口成功返回 */
        AppLog.println(Log.DEBUG, "BrideLiaViewModel", "queryCurrentPlayProgress() success");
        // lastTimeStamp is seeded only while it is still 0, from the first content item's
        // createAt; later chat responses keep the earlier value.
        if (viewModel.lastTimeStamp == 0L) {
          List<BrideLiaMsgBean> content = data2.content;
          if (content != null && !content.isEmpty()) {
            viewModel.lastTimeStamp = data2.content.get(0).createAt;
          }
        }
/* 更新顶部分支标题信息 */
        viewModel.chapterLiveData.setValue(data2.chapterTitle);
/* 更新环境语句 */
        viewModel.envMsgLiveData.setValue(data2.initialEnv);

        // Options and dialog are cleared before the new response is stored and its messages are
        // popped.
        viewModel.optionsLiveData.setValue(null);

        viewModel.dialogLiveData.setValue(null);

        viewModel.chatServerBean = data2;
/* msg list */
        viewModel.msgIndex = 0;
        viewModel.popNextMsg();
      }
      case 2-> {
        List list = (List) data;
/* 更新缓存时间戳参数，分页获取历史消息 */
        if (list != null && list.size() > 0) {
          // For example, a page whose first item has createAt 1700 sets lastTimeStamp to 1700. An
          // empty or null page leaves it unchanged.
          viewModel.lastTimeStamp = ((BrideLiaMsgBean) list.get(0)).createAt;
        }
        BrideLiaViewModel.addHistoryList(viewModel, list);
      }
      // Other kinds, including unlockChar (3), ignore the body.
      default->{
      }
    }
  }

}
