package com.talralor.haiv2.pay

import app.assets.MyAssetsClickListener
import app.assets.MyAssetsLinkLambda

/**
 * Subscribes to the plan and period shown (the subscribe button's action, MyAssetsClickListener 3).
 */
fun MyAssetsActivity.start2VipCenter() {
    MyAssetsClickListener(this, 3).onClick(mBinding.tvSubscribe)
}

/** Opens one of the documents in DispatchConstants. */
fun MyAssetsActivity.start2Link(linkType: Int) {
    MyAssetsLinkLambda(this, linkType).invoke(mBinding.titleDesc2)
}
