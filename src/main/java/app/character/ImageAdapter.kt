/*
 * Binds pages of a list in which each item holds three generated character images, and rebuilds
 * the whole cell on every bind. While a request runs, a cell shows a loading animation. A status
 * -1 entry shows a mask, and a cell with results shows three selectable images. Selection is a
 * flat index across all pages. Selector taps pass through ClickDispatcher and ClickAction to a
 * handler built for each page.
 */
package app.character

import adapter.ChallengeAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.forEach
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.datastore.core.q_2
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.TypedAnimatorUpdateListener
import com.google.android.gms.internal.measurement.m3_2
import com.talralor.haiv2.R
import com.talralor.haiv2.agent.create.AgentCreateViewModel2
import com.talralor.haiv2.agent.create.GenericClickListener
import com.talralor.haiv2.agent.create.data.CreateCharacterImageResponse
import app.imageutil.loadResourceRounded
import app.imageutil.loadUrlRounded
import kotlin.random.Random
import app.tablayout.ConfirmClickListener
import tablayout.ItemSelectHandler

class ImageAdapter(
        val controller: ImageListController,
        viewModel: AgentCreateViewModel2,
        val onItemSelected: ResponseHandler2
) : ChallengeAdapter() {

    var onPageSelected: ((Int) -> Unit)? = null
    /**
     * Flat index of the selected image across pages, computed as position * 3 + slot. A value of
     * -1 means nothing is selected.
     */
    var selectedIndex = -1

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ImageViewHolder(ImageCellLayout(context))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        holder as ImageViewHolder
        val cellView = holder.view // container ekranı
        val data = item as CreateCharacterImageResponse?

        cellView.removeAllViews()
        cellView.container.removeAllViews()

        // container içine forlu 3 view ekliyoruz
        cellView.mask = LayoutInflater.from(cellView.context).inflate(R.layout.create_character_more_image_mask, cellView, false)
        cellView.mask.visibility = View.GONE
        cellView.container.visibility = View.VISIBLE
        cellView.mask.setOnClickListener(ConfirmClickListener(cellView, 8))


        // The container is added before the mask so that the mask draws on top of it in the frame.
        cellView.addView(cellView.container)
        cellView.addView(cellView.mask)
        repeat(3) {
            val itemView = PopupItemView(cellView.context).apply {
                val w = cellView.itemW
                // Height keeps a 114 by 171 ratio to the width. For example, a width of 228 gives
                // a height of 342.
                val h = (w * 1.0f / 114 * 171).toInt()
                layoutParams = ViewGroup.MarginLayoutParams(w, h).apply {
                    // Only the first slot gets the wider start margin. This matches the margins
                    // subtracted when itemW is computed.
                    if (it > 0) {
                        setMarginStart(m3_2.t(8))
                    } else {
                        setMarginStart(m3_2.t(16))
                    }
                }
                binding.img.layoutParams = ViewGroup.MarginLayoutParams(w, h)
                binding.selectorBorder.layoutParams = ViewGroup.MarginLayoutParams(w, h)
                binding.imgSelector.setOnClickListener(ClickListener(cellView, it, 0))
            }
            cellView.container.addView(itemView)
        }

        // Invoking maskClickEvent passes this page's position to onPageSelected.
        cellView.maskClickEvent = ClickAction(this, position, 0)
        cellView.updateProgress = q_2(data, 7)

        if (data?.status == -1) {
            // progress state'ini silelim
            data.animatorProgress = 0
        }
        // Status 1 or 2 with no image means the request is still running. Setting status 2 marks
        // that the animation has started, so a rebind restarts the animation from
        // animatorProgress.
        if (data?.status == 1 || data?.status == 2) {
            if (data.image == null) {
                val progress = data.animatorProgress
                cellView.container.forEach {
                    (it as PopupItemView).run {
                        binding.tvProgress.isVisible = true
                        binding.ivLoading.isVisible = true
                        binding.img.isVisible = true
                        binding.img.loadResourceRounded(m3_2.t(8), R.drawable.white10_connor8_bg)
                    }
                }

                // animate progres info
                val randomTime = Random.nextInt(5, 15)
                cellView.run {
                    // A recycled cell may still run an animator from an earlier bind, so that
                    // animator is cancelled before a new one replaces it.
                    animator?.cancel()
                    val newAnimator = ValueAnimator.ofInt(progress, 95).apply {
                        duration = (randomTime * 1000).toLong()
                        addUpdateListener(TypedAnimatorUpdateListener(cellView, 4))
                    }
                    animator = newAnimator
                    newAnimator.start()
                }
                data.status = 2
            }
        } else if (data?.status == 3 || data?.status == -1) {
            val selectedPos = selectedIndex
            val handler = ItemSelectHandler(this, position, 2)

            // Status -1 shows only the mask, and status 3 shows only the three images.
            cellView.mask.isVisible = data.status == -1
            cellView.container.isVisible = data.status != -1


            if (data.image != null) {
                repeat(3) {
                    // For example, page 2, slot 1 gives flat position 7.
                    val realPos = position * 3 + it
                    val selected = realPos == selectedPos
                    val imageEntity = data.image?.get(it)
                    val container = cellView.container
                    val imageView = container.getChildAt(it)
                    if (imageView is PopupItemView) {
                        val clicker = ClickAction(handler, realPos, 1)
                        imageView.run {
                            setImgSelected(selected)
                            binding.img.loadUrlRounded(m3_2.t(8), imageEntity?.path, R.drawable.placeholder_66)
                            binding.img.setOnClickListener(GenericClickListener(this, 2, imageEntity))
                            // A selector tap runs ClickAction kind 1, which hands realPos to this
                            // page's ItemSelectHandler.
                            binding.imgSelector.setOnClickListener(ClickDispatcher(0, clicker))
                            // When an image path equals the item view's sensitiveUrl, the slot
                            // gets no selector.
                            binding.imgSelector.isGone = imageEntity?.path == sensitiveUrl
                        }
                    }
                }
            }
        }
    }
}
