package com.talralor.haiv2.login.interest

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import binder.InterestTagBinder
import character.CharacterFragment2
import com.google.android.gms.internal.measurement.m3_2
import com.talralor.haiv2.base.util.popup.CommonBottomPopup
import com.talralor.haiv2.chat.NotificationAdapter
import com.talralor.haiv2.databinding.ReselectInterestPopupBinding
import com.talralor.haiv2.login.data.model.InterestTag
import interest.InterestViewModel
import symboltable.SymbolTable
import login.UserInfoRepository

class InterestReselectPopup(context: Context, fragment: CharacterFragment2,
    val mViewModel: InterestViewModel, val interestTags: List<InterestTag>):
    CommonBottomPopup(context) {

    /**
     * Assigned in getInnerContentView; afterContentAdded reads it, so inflation must come first.
     */
    lateinit var binding: ReselectInterestPopupBinding
    val fragment: Fragment = fragment
    @Suppress("unused")
    companion object{
        const val DEFAULT_INDEX = 0
    }
    private val adapter = NotificationAdapter(3, 0)

    override fun getInnerContentView(): View {
        binding = ReselectInterestPopupBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun afterContentAdded() {
        // 90% of m3_2.v(context), truncated to Int; e.g. 2000 gives 1800.
        binding.root.layoutParams.height = (m3_2.v(context) * 0.9).toInt()
        // The InterestTag type and its binder are registered before the adapter is attached and
        // items are submitted.
        val symbolTable = SymbolTable()
        val typeId = symbolTable.register(InterestTag::class.java.name)
        adapter.register(typeId, InterestTagBinder(mViewModel, 1))
        adapter.symbols = symbolTable
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter.submit(interestTags)
        // Tied to the fragment's lifecycle; Next is disabled only when second is true, so null
        // keeps it enabled.
        mViewModel?.changeSignal?.observe(fragment) {
            binding.btnNext.isEnabled = it?.second != true
        }
        binding.btnNext.setOnClickListener {
            dismiss()
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        UserInfoRepository.getUserInfo(false).observe(fragment){
            // A null interestNotification leaves the switch's selected state as it was.
            it?.interestNotification?.let { param ->
                binding.switchLabel.isSelected = param
            }
        }
    }
}
