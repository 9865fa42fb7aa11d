/*
 * Shows a swipeable carousel of membership plans and lets the user pick a monthly or annual
 * billing option before going on to subscribe. Page 0 is the free plan, page 1 the plus plan, and
 * every later page the deluxe plan. The shared fields isMonthly and discountMillis, together with
 * viewModel.subscribeOptions, decide what updateSubscribeButton and updatePlanPrices draw. Those
 * two are re-run as a pair whenever the page, the billing choice or the combined discount and user
 * data changes. A purchase-success event refetches membership info, and onDestroy releases the
 * Google Play connection and the countdown.
 */
package com.talralor.haiv2.pay

import app.agent.IconTextView
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager2.widget.ViewPager2
import app.assets.MemberCardAdapter
import app.assets.MyAssetsViewModel
import app.assets.ParallaxPageTransformer
import assets.PlanItemDecoration
import purchase.PurchaseSuccessEvent
import com.google.android.gms.internal.measurement.m3_2
import com.talralor.haiv2.R
import com.talralor.haiv2.base.HaiKtBaseActivity
import com.talralor.haiv2.databinding.MyAssetsLayoutBinding
import livedata.LiveDataExt
import login.UserInfoRepository
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.spans.RichTextBuilder
import app.log.DiscountCountDownTimer
import app.assets.MyAssetsLinkLambda
import android.content.Context
import android.content.Intent

/**
 * Launched through start with a bare intent and no extras. Everything it shows comes from the view
 * model and the user-info repository.
 */
class MyAssetsActivity : HaiKtBaseActivity<MyAssetsLayoutBinding, MyAssetsViewModel>() {
    companion object {
        /**
         * Starts the screen with a plain explicit intent built from the caller's context.
         */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, MyAssetsActivity::class.java))
        }

        /**
         * Static forwarder so Java code can call the instance method through the class.
         */
        @JvmStatic
        fun onPlanTabSelected(activity: MyAssetsActivity, position: Int) = activity.onPlanTabSelected(position)
    }

    /** The discount countdown's time left, as shown in tvTimer (CountdownAction). */
    var hours = 0
    var minutes = 0
    var seconds = 0

    /** Redraws the button and prices of the plan page at position (e.g. once the discount ends). */
    fun onPlanTabSelected(position: Int) {
        updateSubscribeButton(position)
        updatePlanPrices(position)
    }

    /**
     * Nullable until a countdown is created. onDestroy cancels it with a safe call, so a missing
     * timer is skipped.
     */
    var discountTimer: DiscountCountDownTimer? = null
    /**
     * Any value above zero counts as an active discount. The button then shows disCountTotalPrice,
     * and onPageSelected reveals discountBg and tvTimer.
     */
    var discountMillis = 0L

    /**
     * Built on first access. initData2 sets it as the pager adapter, and onDataReady feeds it its
     * own dataList back.
     */
    private val planAdapter: MemberCardAdapter by lazy {
        MemberCardAdapter()
    }

    /**
     * True marks the monthly tile as chosen and false the annual one. It is read by both redraw
     * methods and flipped by the tiles' click listeners.
     */
    var isMonthly = true

    /**
     * The timer is cancelled here so it stops ticking once the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.googlePayServer.endConnection()
        discountTimer?.cancel()
    }

    /**
     * Declared to run on the main thread, because the refetch it starts leads to view updates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubscribeSuccess(event: PurchaseSuccessEvent) {
        viewModel.fetchMembershipInfo()
    }

    /**
     * Combines the discount LiveData with the cached user info, so an emission from either source
     * triggers the block. The block runs MyAssetsLinkLambda and then redraws the page currently
     * shown. The membership fetch is started after the observer is attached.
     */
    override fun onDataReady() {
        planAdapter.setData(planAdapter.dataList)

        LiveDataExt.combine(viewModel.discountInfo, UserInfoRepository.getUserInfo(false))
            .observe(this) {
                MyAssetsLinkLambda(this, 4).invoke(it)
                val position = mBinding.viewPager.currentItem
                updateSubscribeButton(position)
                updatePlanPrices(position)
            }
        viewModel.fetchMembershipInfo()
    }

    /**
     * Sets up the back button, Google Play, the plan carousel and the clickable terms line.
     */
    override fun initData2() {
        mBinding.ivBack.setOnClickListener {
            finish()
        }

        viewModel.initGooglePlay(this)

        mBinding.viewPager.adapter = planAdapter
        mBinding.viewPager.run {
            // Keeps one page on each side of the current one built.
            offscreenPageLimit = 1
            // 设置滑动边界值
            val pageMargin = m3_2.t(10)
            val offsetPreFragment = m3_2.t(5)
            setPadding(pageMargin,0, pageMargin, 0)
            setPageTransformer(ParallaxPageTransformer(offsetPreFragment))
            // ViewPager2's first child is its internal RecyclerView, so this turns off the
            // overscroll effect on the pages themselves.
            getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER

            val decoration = PlanItemDecoration()
            this.addItemDecoration(decoration)
            this.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // The free page has no billing choice, so the tiles, discount tag and timer
                    // are hidden. Its feature list is rebuilt from the free plan's configList,
                    // with gray checks for both selected and unselected rows. If subscribeOptions
                    // or its free entry is null, the previous list stays in place.
                    if (position == 0) {
                        mBinding.subscribeMonthly.visibility = View.GONE
                        mBinding.subscribeYearly.visibility = View.GONE
                        mBinding.discountTag.visibility = View.GONE
                        mBinding.discountBg.visibility = View.GONE
                        mBinding.tvTimer.visibility = View.GONE

                        viewModel.subscribeOptions?.free?.let {
                            // 创建勾选图标 Drawable
                            val trueDrawable = ResourcesCompat.getDrawable(resources, R.drawable.gray_selected, null)
                            val falseDrawable = ResourcesCompat.getDrawable(resources, R.drawable.gray_unselected, null)
                            // Clears the rows of the previously shown page so the lists don't
                            // stack.
                            mBinding.subscribeContainer.removeAllViews()
                            it.configList?.forEach { config ->
                                IconTextView(this@MyAssetsActivity).apply {
                                    this.setText(config.description)

                                    this.setCheckDrawable(if (config.selected == true) {
                                        trueDrawable
                                    } else {
                                        falseDrawable
                                    })

                                }.also { container ->
                                    mBinding.subscribeContainer.addView(container)
                                }
                            }
                        }
                    } else {
                        mBinding.subscribeMonthly.visibility = View.VISIBLE
                        mBinding.subscribeYearly.visibility = View.VISIBLE
                        mBinding.discountTag.visibility = View.VISIBLE
                        // Each paid page starts from the monthly choice. The performClick below
                        // then switches it to annual.
                        isMonthly = true
                        // The timer and its background are only revealed here and are never hidden
                        // for paid pages, so a discount that has ended leaves them on screen.
                        if (discountMillis > 0){
                            mBinding.discountBg.visibility = View.VISIBLE
                            mBinding.tvTimer.visibility = View.VISIBLE
                        }
                        // Page 1 gets the plus feature list with gold checks. Every higher
                        // position gets the deluxe list with pink checks.
                        if (position == 1) {
                            showGoldenConfigs(true)
                        } else {
                            showDeluxeConfigs(true)
                        }
                    }

                    updateSubscribeButton(position)
                    updatePlanPrices(position)

                    // Fires the yearly tile's listener, which sets isMonthly to false and redraws.
                    // This only works once updatePlanPrices has attached that listener; before
                    // subscribeOptions loads it has returned early and no listener exists.
                    mBinding.subscribeYearly.performClick()
                }
            })
        }

        // 创建普通文本和可点击文本
        val spanBuilder = RichTextBuilder()
        // A null click handler appends plain text. A lambda makes that segment a link that calls
        // start2Link with the given agreement constant.
        spanBuilder.append("Cancel anytime. \nView ", null)
        spanBuilder.append("Terms of Service") {
            start2Link(DispatchConstants.AGREEMENT_USER)
        }
        spanBuilder.append(" and ", null)
        spanBuilder.append("privicy Policy.") {
            start2Link(DispatchConstants.AGREEMENT_PRIVACY)
        }
        val str = spanBuilder.builder

        with(mBinding.titleDesc2) {
            text = str
            // Without LinkMovementMethod, the clickable spans in the text would not receive taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }
    /**
     * Returns early until subscribeOptions has loaded. The button shows only when
     * hasValidSubscribe() returns exactly false, so a null membershipInfo hides it. Example: page
     * 1, isMonthly true, discountMillis 5000 gives "Subscribe US$" plus
     * haiPlusMonth.disCountTotalPrice. If that price is null, the text is just "Subscribe US$".
     */
    fun updateSubscribeButton(position: Int) {
        if (viewModel.subscribeOptions == null) {
            return
        }
        when (position) {
            0 -> {
                mBinding.tvSubscribe.visibility = View.GONE
            }
            1 -> {
                mBinding.tvSubscribe.visibility = if (viewModel.membershipInfo?.hasValidSubscribe() == false) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                mBinding.tvSubscribe.setBackgroundResource(R.drawable.subscribe_btn_plus)
                mBinding.tvSubscribe.setTextColor(resources.getColor(R.color.black, null))
                mBinding.tvSubscribe.text = if (isMonthly) {
                    if (discountMillis > 0) {
                        "Subscribe US$" + (viewModel.subscribeOptions?.haiPlusMonth?.disCountTotalPrice ?: "")
                    } else {
                        "Subscribe US$" + (viewModel.subscribeOptions?.haiPlusMonth?.monthPrice ?: "")
                    }
                } else {
                    // Without a discount, the annual choice shows totalPrice, while the monthly
                    // choice shows monthPrice.
                    if (discountMillis > 0) {
                        "Subscribe US$" + (viewModel.subscribeOptions?.haiPlusAnnual?.disCountTotalPrice ?: "")

                    } else {
                        "Subscribe US$" + (viewModel.subscribeOptions?.haiPlusAnnual?.totalPrice ?: "")

                    }
                }
            }
            else -> {
                mBinding.tvSubscribe.visibility = if (viewModel.membershipInfo?.hasValidSubscribe() == false) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                mBinding.tvSubscribe.setBackgroundResource(R.drawable.subscribe_btn_deluxe)
                mBinding.tvSubscribe.setTextColor(resources.getColor(R.color.white, null))
                mBinding.tvSubscribe.text = if (isMonthly) {
                    if (discountMillis > 0) {
                        "Subscribe US$" + (viewModel.subscribeOptions?.haiDeluxeMonth?.disCountTotalPrice ?: "")
                    } else {
                        "Subscribe US$" + (viewModel.subscribeOptions?.haiDeluxeMonth?.monthPrice ?: "")
                    }
                } else {
                    if (discountMillis > 0) {
                        "Subscribe US$" + (viewModel.subscribeOptions?.haiDeluxeAnnual?.disCountTotalPrice ?: "")
                    } else {
                        "Subscribe US$" + (viewModel.subscribeOptions?.haiDeluxeAnnual?.totalPrice ?: "")
                    }
                }
            }
        }
        // Every tap goes to start2VipCenter whichever plan and period are shown.
        mBinding.tvSubscribe.setOnClickListener {
            start2VipCenter()
        }
    }

    /**
     * Returns early until subscribeOptions has loaded. Rows come from haiPlusMonth when monthly is
     * true, otherwise from haiPlusAnnual. Selected features get the gold check and all others the
     * gray one. A null list leaves the container empty, because it was cleared first.
     */
    fun showGoldenConfigs(monthly: Boolean) {
        if (viewModel.subscribeOptions == null) {
            return
        }
        // 创建勾选图标 Drawable
        val goldenTrueDrawable = ResourcesCompat.getDrawable(resources, R.drawable.golden_selected, null)
        val falseDrawable = ResourcesCompat.getDrawable(resources, R.drawable.gray_unselected, null)
        mBinding.subscribeContainer.removeAllViews()
        viewModel.subscribeOptions?.let {
            if (monthly) {
                it.haiPlusMonth?.configList?.forEach { config ->
                    IconTextView(this@MyAssetsActivity).apply {
                        this.setText(config.description)

                        this.setCheckDrawable(if (config.selected == true) {
                            goldenTrueDrawable
                        } else {
                            falseDrawable
                        })

                    }.also { container ->
                        mBinding.subscribeContainer.addView(container)
                    }
                }
            } else {
                it.haiPlusAnnual?.configList?.forEach { config ->
                    IconTextView(this@MyAssetsActivity).apply {
                        this.setText(config.description)

                        this.setCheckDrawable(if (config.selected == true) {
                            goldenTrueDrawable
                        } else {
                            falseDrawable
                        })

                    }.also { container ->
                        mBinding.subscribeContainer.addView(container)
                    }
                }
            }
        }
    }

    /**
     * Works like showGoldenConfigs, but uses the deluxe plan lists and a pink check for selected
     * features.
     */
    fun showDeluxeConfigs(monthly: Boolean) {
        if (viewModel.subscribeOptions == null) {
            return
        }
        // 创建勾选图标 Drawable
        val pinkTrueDrawable = ResourcesCompat.getDrawable(resources, R.drawable.pink_selected, null)
        val falseDrawable = ResourcesCompat.getDrawable(resources, R.drawable.gray_unselected, null)
        mBinding.subscribeContainer.removeAllViews()
        viewModel.subscribeOptions?.let {
            if (monthly) {
                it.haiDeluxeMonth?.configList?.forEach { config ->
                    IconTextView(this@MyAssetsActivity).apply {
                        this.setText(config.description)

                        this.setCheckDrawable(if (config.selected == true) {
                            pinkTrueDrawable
                        } else {
                            falseDrawable
                        })

                    }.also { container ->
                        mBinding.subscribeContainer.addView(container)
                    }
                }
            } else {
                it.haiDeluxeAnnual?.configList?.forEach { config ->
                    IconTextView(this@MyAssetsActivity).apply {
                        this.setText(config.description)

                        this.setCheckDrawable(if (config.selected == true) {
                            pinkTrueDrawable
                        } else {
                            falseDrawable
                        })

                    }.also { container ->
                        mBinding.subscribeContainer.addView(container)
                    }
                }
            }
        }
    }

    /**
     * Returns early until subscribeOptions has loaded. Position 1 styles the tiles as plus, and
     * any other position, including 0, as deluxe. The chosen tile gets the plan's background and
     * the other gets subscribe_free_item_bg.
     */
    fun updatePlanPrices(position: Int) {
        if (viewModel.subscribeOptions == null) {
            return
        }
        val trueDrawable = R.drawable.subscribe_free_item_bg
        if (position == 1) {
            mBinding.subscribeMonthly.setBackgroundResource(
                if (isMonthly) {
                    R.drawable.subscribe_plus_item_bg
                } else {
                    trueDrawable
                },
            )
            mBinding.subscribeYearly.setBackgroundResource(
                if (!isMonthly) {
                    R.drawable.subscribe_plus_item_bg
                } else {
                    trueDrawable
                },
            )
            // Tile prices never use the discount fields; only the button does. Example: annual
            // totalPrice "59.99" and monthPrice "4.99" give the price "US$59.99" and the
            // description "US$4.99/month".
            mBinding.subscribeMonthly.bind(
                SubscribeItemView.Type.MonthlyPlus,
                price = "US$" + (viewModel.subscribeOptions?.haiPlusMonth?.monthPrice ?: ""),
                description = null
            )
            mBinding.subscribeYearly.bind(
                SubscribeItemView.Type.AnnualPlus,
                price = "US$" + (viewModel.subscribeOptions?.haiPlusAnnual?.totalPrice ?: ""),
                description = "US$" + (viewModel.subscribeOptions?.haiPlusAnnual?.monthPrice ?: "") + "/month"
            )
        } else {
            mBinding.subscribeMonthly.setBackgroundResource(
                if (isMonthly) {
                    R.drawable.subscribe_deluxe_item_bg
                } else {
                    trueDrawable
                },
            )
            mBinding.subscribeYearly.setBackgroundResource(
                if (!isMonthly) {
                    R.drawable.subscribe_deluxe_item_bg
                } else {
                    trueDrawable
                },
            )
            mBinding.subscribeMonthly.bind(
                SubscribeItemView.Type.MonthlyDeluxe,
                price = "US$" + (viewModel.subscribeOptions?.haiDeluxeMonth?.monthPrice ?: ""),
                description = null
            )
            mBinding.subscribeYearly.bind(
                SubscribeItemView.Type.AnnualDeluxe,
                price = "US$" + (viewModel.subscribeOptions?.haiDeluxeAnnual?.totalPrice ?: ""),
                description = "US$" + (viewModel.subscribeOptions?.haiDeluxeAnnual?.monthPrice ?: "") + "/month"
            )
        }

        // The listeners are re-attached on every call, each replacing the one before. Each tap
        // sets the billing choice and redraws for whatever page is current.
        mBinding.subscribeMonthly.setOnClickListener {
            isMonthly = true
            val current = mBinding.viewPager.currentItem
            updateSubscribeButton(current)
            updatePlanPrices(current)
        }
        mBinding.subscribeYearly.setOnClickListener {
            isMonthly = false
            val current = mBinding.viewPager.currentItem
            updateSubscribeButton(current)
            updatePlanPrices(current)
        }
    }
}
