package com.talralor.haiv2.home.story

import android.content.Context
import android.util.Log
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.media3.exoplayer.g0_2
import androidx.media3.exoplayer.j0_2
import androidx.media3.exoplayer.l0_2
import app.analytics.PlayerAnalytics
import app.analytics.PlayerEventAction
import app.challenge.StoryUnlockClickListener
import app.challenge.StoryUnlockListener
import app.imageutil.ImageUtils
import app.log.AppLog
import app.media.MediaLog
import app.media.MediaUtil
import app.unlock.StoryUnlockListenerImpl
import app.video.PermissionRequest
import com.bumptech.glide.f_2
import com.google.android.gms.internal.measurement.m3_2
import com.talralor.haiv2.R
import com.talralor.haiv2.chat.TaskRunnable
import com.lxj.xpopup.impl.FullScreenPopupView
import calvetia.PlayerUpdateTask

/**
 * Shows the preloaded video when the player reports videoUrl as ready; otherwise shows imageUrl as
 * a still image with both buttons visible at once.
 */
class StoryUnlockCharacterPopup(
    context: Context,
    private val videoUrl: String,
    private val imageUrl: String,
    private val limited: Boolean,
    listener: StoryUnlockListenerImpl
): FullScreenPopupView(context) {

    val listener: StoryUnlockListener = listener

    private val player = PermissionRequest.n(context)

    override fun getImplLayoutId() = R.layout.story_unlock_character_layout

    override fun getMaxHeight() = m3_2.v(context)

    override fun getMaxWidth() = m3_2.w(context)

    override fun n() {
        val videoPlayer = findViewById<TextureView>(R.id.videoPlayer)
        val imageView = findViewById<ImageView>(R.id.image)
        val continueBtn = findViewById<TextView>(R.id.continueBtn)
        val quitBtn = findViewById<TextView>(R.id.quitBtn)
        // A missing entry in readyFlags counts as not ready and leads to the image path.
        player.takeIf {
            it.readyFlags.getOrDefault(videoUrl, false)
        }?.let { videoPlayers ->
            (videoPlayers.players[videoUrl] as g0_2?)?.also { preload ->
                // Attach the preloaded player to the texture view
                preload.H()
                // Without a texture view the player gets no surface and a reported size of 0x0.
                if (videoPlayer == null) {
                    preload.H()
                    preload.w()
                    preload.A(null)
                    preload.t(0, 0)
                } else {
                    preload.w()
                    preload.N = videoPlayer
                    // An existing listener on the view is replaced, not chained; the warning only
                    // records that.
                    if (videoPlayer.surfaceTextureListener != null) {
                        MediaLog.warn("ExoPlayerImpl", "Replacing existing SurfaceTextureListener.")
                    }
                    videoPlayer.surfaceTextureListener = preload.u
                    // Until the texture view is available there is no texture, so the surface is
                    // cleared and the size reported as 0x0.
                    val surfaceTexture = if (videoPlayer.isAvailable) videoPlayer.surfaceTexture else null
                    if (surfaceTexture == null) {
                        preload.A(null)
                        preload.t(0, 0)
                    } else {
                        val surface = Surface(surfaceTexture)
                        preload.A(surface)
                        preload.M = surface
                        val width = videoPlayer.width
                        val height = videoPlayer.height
                        // The size reported is the view's current pixel size, e.g. 1080x1920 for a
                        // full-screen view of that size.
                        preload.t(width, height)
                    }
                }

                // Seek back to the start of the current item once playback has ended
                if (preload.n() == 4) {
                    val mediaItemIndex = preload.g()
                    preload.H()
                    f_2.b(mediaItemIndex >= 0)
                    val analytics = preload.q as PlayerAnalytics
                    // Sends the seek-start analytics event only when no seek is already flagged.
                    if (!analytics.seeking) {
                        val eventTime = analytics.createEventTime()
                        analytics.seeking = true
                        analytics.sendEvent(eventTime, -1, PlayerEventAction(eventTime, 0))
                    }
                    val timeline = preload.X.a
                    if (timeline.q() || mediaItemIndex < timeline.p()) {
                        preload.C++
                        if (preload.q()) {
                            MediaLog.warn("ExoPlayerImpl", "seekTo ignored because an ad is playing")
                            val infoUpdate = j0_2(preload.X)
                            infoUpdate.a(1)
                            val target = preload.j.b
                            target.i.c(PlayerUpdateTask(target, 3, infoUpdate))
                        } else {
                            val currentInfo = preload.X
                            val state = currentInfo.e
                            val seekInfo = if (state == 3 || state == 4 && !timeline.q()) preload.X.f(2) else currentInfo
                            val previousIndex = preload.g()
                            val newInfo = preload.r(seekInfo, timeline, preload.s(timeline, mediaItemIndex, 0L))
                            // Position 0 restarts the same item instead of moving to another one.
                            val position = MediaUtil.convertPosition(0L)
                            preload.k.j.a(3, l0_2(timeline, mediaItemIndex, position)).a()
                            preload.E(newInfo, 0, 1, true, 1, preload.j(newInfo), previousIndex)
                        }
                    }
                }
                preload.z(true)
            } ?: run {
                // A ready flag with no player stored under videoUrl only logs here; the video view
                // is still shown below.
                AppLog.println(Log.ERROR, "Video", "playPreloadedVideo failed for videoUrl: $videoUrl")
            }
            videoPlayer.visibility = View.VISIBLE
            imageView.visibility = View.GONE
            // The buttons are not shown here; after 3500 ms the delayed task receives both of them
            // and this popup.
            m.postDelayed(TaskRunnable(1, continueBtn, quitBtn, this), 3500L)
        } ?: run {
            videoPlayer.visibility = View.GONE
            imageView.visibility = View.VISIBLE
            // Show both buttons right away
            continueBtn.visibility = View.VISIBLE
            quitBtn.visibility = View.VISIBLE
            ImageUtils.loadImageWithPlaceholder(imageView, imageUrl, R.drawable.net_default_image)
            setupButtons(continueBtn, quitBtn)
        }
    }

    /**
     * limited picks the labels and click codes: 0 and 1 when limited, 2 and 3 otherwise, with the
     * continue button getting the first code.
     */
    fun setupButtons(
        continueBtn: TextView,
        quitBtn: TextView
    ) {
        // The label keeps both buttons reachable: this@continue_btn is continueBtn, while bare
        // this is quitBtn.
        continueBtn.apply continue_btn@{
            quitBtn.apply {
                if (limited) {
                    // Chat with limited character
                    this@continue_btn.text = "Chat with Limited Character"
                    this.text = "Finish the Story"
                    this@continue_btn.setOnClickListener(StoryUnlockClickListener(this@StoryUnlockCharacterPopup, 0))
                    setOnClickListener(StoryUnlockClickListener(this@StoryUnlockCharacterPopup, 1))
                } else {
                    // Continue & bookmark
                    this@continue_btn.text = "Continue"
                    this.text = "Bookmark"
                    this@continue_btn.setOnClickListener(StoryUnlockClickListener(this@StoryUnlockCharacterPopup, 2))
                    setOnClickListener(StoryUnlockClickListener(this@StoryUnlockCharacterPopup, 3))
                }
            }
        }
    }

    override fun p() {

    }

    companion object {

        const val defaultValue: Int = 0
    }
}
