/*
 * Shows a bottom popup with a four-column grid holding the Share and Report entries.
 * getInnerContentView inflates the binding first, then afterContentAdded builds the adapter and
 * submits the two items.
 */
package com.talralor.haiv2.roleplay.v2

import android.view.LayoutInflater
import android.view.View
import androidx.media3.exoplayer.t_2
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.gms.internal.measurement.m3_2
import com.talralor.haiv2.R
import com.talralor.haiv2.base.util.popup.CommonBottomPopup
import com.talralor.haiv2.chat.NotificationAdapter
import com.talralor.haiv2.chat.data.NamedCount
import com.talralor.haiv2.databinding.RolePlayMorePopupBinding
import app.callback.SpacingItemDecoration
import recyclerviewitems.ViewHolderFactory
import app.roleplay.chat.RolePlayChatAction
import symboltable.SymbolTable

/**
 * 更多面板的菜单
 */
class RolePlayMorePopup(
    context: NewRolePlayChatActivity, // 绑定创建的对应的上下文
    onShare: RolePlayChatAction,
    onReport: RolePlayChatAction
) : CommonBottomPopup(context) {

    /**
     * Stays null until getInnerContentView inflates it.
     */
    var binding: RolePlayMorePopupBinding? = null
    var onShare: () -> Unit = onShare // 分享事件
    var onReport: () -> Unit = onReport // 举报事件

    override fun getInnerContentView(): View {
        binding = RolePlayMorePopupBinding.inflate(LayoutInflater.from(context))
        // Non-null here because it was assigned on the line above.
        return binding!!.root
    }

    override fun afterContentAdded() {
        val adapter = NotificationAdapter(5, 0)
        val symbolTable = SymbolTable()
        // The NamedCount class name is turned into the symbol id that the view holder factory is
        // registered under.
        val symbol = symbolTable.idOf(NamedCount::class.java.name)
        adapter.register(symbol, ViewHolderFactory(5))
        adapter.symbolTable = symbolTable
        binding?.rvMore?.adapter = adapter
        // With four columns, the two entries fill half of one row.
        binding?.rvMore?.layoutManager = GridLayoutManager(context, 4)
        binding?.rvMore?.addItemDecoration(
            SpacingItemDecoration(
            3,
            m3_2.t(16), m3_2.t(16), 0)
        )
        adapter.listener = t_2(this, 5)
        // Items are submitted in this order, so Share comes first and Report second.
        adapter.submit(ArrayList<NamedCount>().apply {
            add(NamedCount("Share", R.drawable.ic_share_gray))
            add(NamedCount("Report", R.drawable.ic_report))
        })
    }


}
