/*
 * Handles two results for the moment preview screen, chosen by mode. Mode 0 takes the
 * sensitive-check flag: a flagged image disables the create button and shows a toast, while a
 * clean one enables the button and calls loadMoreMoments. Other modes take the generated
 * MomentCreateServerResult. A null result shows a failure toast; otherwise its music URLs replace
 * paramsList, the first one is loaded into bgmPlayer, and the roleplay editor opens only if Next
 * was already pressed.
 */
package app.moment.adapter

import app.log.ToastHelper as ToastUtils
import com.talralor.haiv2.create.moment.MomentCreatePreviewActivity
import com.talralor.haiv2.create.moment.MomentCreateServerResult
import com.talralor.haiv2.databinding.MomentCreatePreviewBinding

/**
 * 创建 Roleplay 结果的处理
 */
class MomentPreviewResultHandler(private val activity: MomentCreatePreviewActivity,
                                 private val mode: Int) : (Any?) -> Unit {
    override fun invoke(t: Any?) {
        when(mode) {
            0 -> {
                (t as Boolean).apply {
                    (activity.binding as MomentCreatePreviewBinding).btnCreate.isEnabled = !this
                }

                if (t) {
                    ToastUtils.showLong("Please upload non-sensitive images")
                } else {
                    (activity.mViewModel as MomentRequestViewModel).loadMoreMoments()
                }
            }

            else -> {
                when (val result = t as MomentCreateServerResult?) {
                    null -> {
                        ToastUtils.showLong("Generate Dreams fail")
                    }

                    else -> {
                        val viewModel = activity.mViewModel as MomentRequestViewModel
                        viewModel.apply {
                            paramsList.clear()
                            paramsList.addAll(result.bgmUrlList)
                            if (paramsList.size > 0) {
                                // Only the first URL is loaded now; the rest stay in paramsList.
                                val currentUrl = paramsList[0] as String
                                bgmPlayer.load(currentUrl, null)
                            }
                        }
                        // Without nextPressed, nothing opens here. MomentPreviewClickListener
                        // opens the editor on a later Next press if resultState holds a result by
                        // then.
                        val isBtnLoading = viewModel.nextPressed
                        if (isBtnLoading) {
                            activity.openRolePlayEdit(result)
                        }
                    }
                }

            }

        }

    }
}
