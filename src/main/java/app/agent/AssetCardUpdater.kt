/*
 * Pushes each assets snapshot into the header's asset card, reading the card through the
 * fragment's binding on every emission.
 */
package app.agent

import androidx.lifecycle.Observer
import com.talralor.haiv2.pay.MyAssetCardView
import com.talralor.haiv2.pay.MyAssetsBean

class AssetCardUpdater(val fragment: MeFragment) :
    Observer<MyAssetsBean> {
    override fun onChanged(value: MyAssetsBean) {
        val emptyLoginView = fragment.mBinding.headerContentView.binding.myCard
        // A null package or any name other than these three leaves the level unchanged, while the
        // counters below still update; "premium" maps to the plus level.
        value.curPackage?.let {
            when (it) {
                "free" -> emptyLoginView.setLevel(MyAssetCardView.Level.free)
                "premium" -> emptyLoginView.setLevel(MyAssetCardView.Level.plus)
                "deluxe" -> emptyLoginView.setLevel(MyAssetCardView.Level.deluxe)
            }
        }

        emptyLoginView.setVoiceCallingCount(value.callQuota)
        emptyLoginView.setImgCount(value.imageQuota)
        emptyLoginView.setVoiceCount(value.voiceQuota)
        emptyLoginView.setCharacterCount(value.charCreateQuota)
    }
}
