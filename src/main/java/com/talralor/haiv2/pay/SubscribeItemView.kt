/*
 * Compound LinearLayout row for one subscription option. It inflates subscribe_item_layout and
 * keeps references to its type, price and per-month price TextViews. bind then fills them for a
 * given Type.
 */
package com.talralor.haiv2.pay

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.talralor.haiv2.R

class SubscribeItemView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    LinearLayout(context, attributeSet) {
    enum class Type {
        MonthlyPlus, AnnualPlus, MonthlyDeluxe, AnnualDeluxe
    }

    /**
     * Inflated with this view as parent but not attached, so the XML layout params are still read;
     * init then adds it as the only child.
     */
    var root: View = LayoutInflater.from(context).inflate(R.layout.subscribe_item_layout, this, false)
    private val typeText: TextView = root.findViewById(R.id.type)
    private val priceText: TextView = root.findViewById(R.id.tv_price)
    private val monthPriceText: TextView = root.findViewById(R.id.tv_month_price)

    init {
        addView(root)
    }

    fun bind(type: Type, price: String, description: String?) {
        if (null == type) {
            return
        }
        priceText.text =  price
        // description (the per-month price) may be null, which leaves that TextView empty.
        monthPriceText.text =  description
        // Plus and Deluxe variants get the same label, so typeText only tells monthly from annual;
        // for example, AnnualDeluxe shows "ANNUAL".
        when (type) {
            Type.MonthlyPlus -> {
                typeText.text =  "MONTHLY"

            }

            Type.AnnualPlus -> {
                typeText.text =  "ANNUAL"

            }

            Type.MonthlyDeluxe -> {
                typeText.text =  "MONTHLY"
            }

            Type.AnnualDeluxe -> {
                typeText.text =  "ANNUAL"

            }
        }

    }
}
