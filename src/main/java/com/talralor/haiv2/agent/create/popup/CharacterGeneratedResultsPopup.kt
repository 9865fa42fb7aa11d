package com.talralor.haiv2.agent.create.popup

import android.view.LayoutInflater
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.character.ImageAdapter
import app.character.ImageListController
import app.character.IndicatorSetupAction
import app.character.ResponseHandler2
import com.google.android.gms.internal.measurement.m3_2
import com.talralor.haiv2.agent.create.AgentCreateViewModel2
import com.talralor.haiv2.agent.create.CreateCharacterImageActivity
import com.talralor.haiv2.base.util.popup.CommonBottomPopup
import com.talralor.haiv2.databinding.CharacterGeneratedResultPopupLayoutBinding

/**
 * Bottom popup that pages through generated images; curIndex holds the last selected page,
 * starting at DEFAULT_VALUE (0).
 */
class CharacterGeneratedResultsPopup constructor(
    context: CreateCharacterImageActivity,
    val viewModel: AgentCreateViewModel2
) : CommonBottomPopup(context) {
    lateinit var binding: CharacterGeneratedResultPopupLayoutBinding

    var curIndex: Int = DEFAULT_VALUE

    var controller = ImageListController(viewModel)
    /**
     * A picked picture enables btnNext (ResponseHandler2 kind 0), which calls viewModel.usePic().
     */
    var mAdapter = ImageAdapter(controller, viewModel, ResponseHandler2(this, 0)).apply {
        // the controller keeps a reference back to the adapter it feeds
        this.controller.mAdapter = this
        // curIndex is written both here and by the pager callback; both write the same
        // position.
        onPageSelected = {
            curIndex = it
        }
    }

    override fun getInnerContentView(): View {
        // w() reads binding, so it throws UninitializedPropertyAccessException if it runs before
        // this method.
        binding = CharacterGeneratedResultPopupLayoutBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun afterContentAdded() {
        binding.viewPager.adapter = mAdapter
        mAdapter.setData(controller.items)

        // three items per row, each with a 114:171 aspect ratio
        val gap = m3_2.w(context).minus(m3_2.t(16).times(3)).div(3)
        // times(1f) makes the division floating point. With m3_2.w(context) = 1080 and m3_2.t(16)
        // = 48, gap = (1080 - 144) / 3 = 312 and height = 312 / 114 * 171 = 468.
        binding.viewPager.layoutParams.height = gap.times(1f).div(114).times(171).toInt()
        binding.indicator.setupWithViewPager(binding.viewPager)
        val indicatorOptions = binding.indicator.b
        indicatorOptions.i = m3_2.t(6).toFloat()
        indicatorOptions.j = m3_2.t(8).toFloat()

        binding.btnNext.setOnClickListener {
            viewModel.usePic()
        }

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                controller.loadImageAt(position, IndicatorSetupAction(this@CharacterGeneratedResultsPopup, 0))
                curIndex = position
            }
        })

        // Each generated result fills the next empty page. The observer is bound to this popup
        // as lifecycle owner.
        viewModel.errorState.observe(this) {
            ResponseHandler2(this, 1).invoke(it)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
