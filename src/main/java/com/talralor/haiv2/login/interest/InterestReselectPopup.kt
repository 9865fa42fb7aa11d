/*
 * A bottom popup that lets the user pick interests again from a list of InterestTag rows and saves
 * the picks through InterestViewModel. afterContentAdded reads binding, so getInnerContentView
 * must run first or the lateinit access throws. It then sizes the root, wires the list adapter and
 * sets up the observers and click handlers. Every LiveData here uses the passed fragment as owner,
 * so its updates follow that fragment's lifecycle. A successful save posts InterestChangeEvent on
 * the default EventBus.
 */
package com.talralor.haiv2.login.interest

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import app.prompt.ItemBinder
import character.CharacterFragment2
import com.google.android.gms.internal.measurement.m3_2
import com.talralor.haiv2.base.util.popup.CommonBottomPopup
import event.InterestChangeEvent
import multitype.TypedAdapter
import org.greenrobot.eventbus.EventBus
import com.talralor.haiv2.databinding.ReselectInterestPopupBinding
import com.talralor.haiv2.login.data.model.InterestTag
import com.talralor.haiv2.login.data.model.UserInfoBean
import interest.InterestViewModel
import symboltable.SymbolTable
import login.UserInfoRepository

class InterestReselectPopup(context: Context, fragment: CharacterFragment2,
    val mViewModel: InterestViewModel, val interestTags: List<InterestTag>):
    CommonBottomPopup(context) {

    lateinit var binding: ReselectInterestPopupBinding
    val fragment: Fragment = fragment
    @Suppress("unused")
    companion object{
        const val DEFAULT_INDEX = 0
    }
    private val adapter = TypedAdapter()

    override fun getInnerContentView(): View {
        binding = ReselectInterestPopupBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun afterContentAdded() {
        // The root height becomes 90% of m3_2.v(context), truncated toward zero: a value of 2000
        // gives 1800.
        binding.root.layoutParams.height = (m3_2.v(context) * 0.9).toInt()
        val symbolTable = SymbolTable()
        // A fresh SymbolTable gives the InterestTag class name a type id, and the binder is
        // registered under that same id so the adapter can match InterestTag rows to it.
        val typeId = symbolTable.idOf(InterestTag::class.java.name)
        adapter.registerBinder(typeId, ItemBinder(mViewModel, 1))
        adapter.symbolTable = symbolTable
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter.items = interestTags
        // Tied to the fragment's lifecycle; Next is disabled only when nothing is picked, so null
        // keeps it enabled.
        mViewModel?.changeSignal?.observe(fragment) {
            binding.btnNext.isEnabled = it != false
        }
        // Next saves the picks as the onboarding screen does; once saved, the cards follow them.
        binding.btnNext.setOnClickListener {
            // A missing key passes null. A value that is not a List throws here, and the element
            // types are not checked.
            @Suppress("UNCHECKED_CAST")
            mViewModel.saveInterests(mViewModel.selections["Your Interests"] as List<String>?,
                mViewModel.selections["Preference"] as List<String>?).observe(fragment) {
                if (it == true) EventBus.getDefault().post(InterestChangeEvent())
            }
            // The popup closes at once, but the save result still arrives because it is observed
            // on the fragment, not on the popup.
            dismiss()
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // The switch is left as it is when the bean or its interestNotification is null.
        UserInfoRepository.getUserInfo(false).observe(fragment){
            (it as UserInfoBean?)?.interestNotification?.let { param ->
                binding.switchLabel.isSelected = param
            }
        }
    }
}
