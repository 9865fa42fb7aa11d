/*
 * Full-screen unlock popup that plays a preloaded video for videoUrl or, when that video is not
 * marked ready, loads imageUrl into an image view with a placeholder. The video path hands both
 * buttons to a TaskRunnable posted 3.5 seconds later. The image path shows the buttons at once and
 * calls setupButtons, whose labels and StoryUnlockClickListener codes (0 and 1, or 2 and 3) follow
 * limited.
 */
package com.talralor.haiv2.home.story

import android.content.Context
import android.util.Log
import android.view.TextureView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.challenge.StoryUnlockClickListener
import app.challenge.StoryUnlockListener
import app.imageutil.loadImageWithPlaceholder
import app.log.AppLog
import media.PermissionRequest
import com.google.android.gms.internal.measurement.m3_2
import com.talralor.haiv2.R
import com.talralor.haiv2.chat.TaskRunnable
import com.lxj.xpopup.impl.FullScreenPopupView

class StoryUnlockCharacterPopup(
    context: Context,
    private val videoUrl: String,
    private val imageUrl: String,
    private val limited: Boolean,
    listener: StoryUnlockListener
): FullScreenPopupView(context) {

    val listener: StoryUnlockListener = listener

    /**
     * Obtained from PermissionRequest.getInstance; n() reads its readyStates and players maps,
     * both keyed by video URL.
     */
    private val player = PermissionRequest.getInstance(context)

    override fun getImplLayoutId() = R.layout.story_unlock_character_layout

    override fun getMaxHeight() = m3_2.v(context)

    override fun getMaxWidth() = m3_2.w(context)

    override fun n() {
        val videoPlayer = findViewById<TextureView>(R.id.videoPlayer)
        val imageView = findViewById<ImageView>(R.id.image)
        val continueBtn = findViewById<TextView>(R.id.continueBtn)
        val quitBtn = findViewById<TextView>(R.id.quitBtn)
        // The video path runs only when readyStates holds true for videoUrl; a missing key counts
        // as false, so the image fallback runs instead.
        player.takeIf {
            it.readyStates.getOrDefault(videoUrl, false)
        }?.let { videoPlayers ->
            (videoPlayers.players[videoUrl] as ExoPlayer?)?.also { preload ->
                // Attach the preloaded player to the texture view. Without a texture view the
                // player gets no surface.
                preload.setVideoTextureView(videoPlayer)

                // Seek back to the start of the current item once playback has ended
                if (preload.playbackState == Player.STATE_ENDED) {
                    // Seeking to the current item index at position 0 restarts only that item, not
                    // the whole playlist.
                    preload.seekTo(preload.currentMediaItemIndex, 0L)
                }
                preload.playWhenReady = true
            } ?: run {
                // If readyStates is true but players has no ExoPlayer for the URL, only an error
                // is logged and the video view below is still made visible.
                AppLog.println(Log.ERROR, "Video", "playPreloadedVideo failed for videoUrl: $videoUrl")
            }
            videoPlayer.visibility = View.VISIBLE
            imageView.visibility = View.GONE
            // After 3500 ms, TaskRunnable with code 1 receives both buttons and this popup;
            // setupButtons is not called on this path.
            m.postDelayed(TaskRunnable(1, continueBtn, quitBtn, this), 3500L)
        } ?: run {
            videoPlayer.visibility = View.GONE
            imageView.visibility = View.VISIBLE
            // Show both buttons right away
            continueBtn.visibility = View.VISIBLE
            quitBtn.visibility = View.VISIBLE
            imageView.loadImageWithPlaceholder(imageUrl, R.drawable.net_default_image)
            setupButtons(continueBtn, quitBtn)
        }
    }

    fun setupButtons(
        continueBtn: TextView,
        quitBtn: TextView
    ) {
        // The continue_btn label lets the inner block set continueBtn through this@continue_btn,
        // while plain this and setOnClickListener refer to quitBtn.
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
