/*
 * Hosts the prompt creation screen: it inflates the binding, wires click and text listeners picked
 * by numeric codes, and observes the view model's role, selection and user-content LiveData to
 * keep the views in step. At view creation it starts three requests, zips them, maps the combined
 * value through IntentResultHandler with the activity's intent, and hands the outcome to a
 * DelegatingObserver of kind 0, which toggles loading and publishes the selection. Static
 * companion helpers serve the listeners: enabling the create button, showing the role picker sheet
 * and requesting a generated description. viewModel is lateinit, so createViewModel has to have
 * run before onViewCreated or the first access throws.
 */
package app.prompt

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.y_2
import androidx.appcompat.widget.s2_2
import androidx.databinding.w_2
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import login.LoginApi
import app.callback.SpacingItemDecoration
import app.combine.ZipCombiner
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import event.RolePlayPublishEvent
import app.home.TokenHolder
import recyclerviewitems.ViewHolderFactory as SimpleItemDelegate
import recyclerviewitems.IntWrapper as SpaceItem
import recyclerviewitems.StringWrapper as TitleItem
import moments.MomentAdapter
import network.ApiFactory
import symboltable.SymbolTable
import app.util.CommonUtils
import com.google.common.reflect.k0_2
import com.google.firebase.messaging.r_2
import com.talralor.haiv2.agent.create.CreateCallback
import com.talralor.haiv2.base.BaseFragment
import com.talralor.haiv2.base.BaseViewModel
import com.talralor.haiv2.create.prompt.RoleItem
import com.talralor.haiv2.databinding.ActivityPromptCreateBinding
import com.talralor.haiv2.databinding.BottomSheetUgcOptPromptBinding
import com.talralor.haiv2.databinding.BottomSheetUgcSelectRoleBinding
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import java.util.HashMap

/**
 * Open for subclassing, but the lifecycle overrides are final, so only onRegisterSuccess can be
 * overridden.
 */
open class PromptCreateFragment : BaseFragment() {

    /**
     * Assigned by createViewModel and shared with every listener, observer and adapter built in
     * onViewCreated and the companion helpers.
     */
    lateinit var viewModel: CreatePromptViewModel

    /**
     * Created in onViewCreated with code 0 for the horizontal list in rvAvailableList.
     */
    lateinit var roleAdapter: MultiTypeAdapter
    /**
     * Assigned in onCreateView; the companion helpers reach views through it, so they only work
     * once the view exists.
     */
    lateinit var binding: ActivityPromptCreateBinding
    final override fun createViewModel(): BaseViewModel {
        viewModel = k0_2(this).h(CreatePromptViewModel::class.java)
        return viewModel
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = ActivityPromptCreateBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    /**
     * Runs on the main thread when a RolePlayPublishEvent is posted; it forwards stealFrom as a
     * TokenHolder when set, then closes the host activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onRegisterSuccess(event: RolePlayPublishEvent?) {
        // The isInitialized check covers an event that arrives before viewModel is assigned; a
        // null or empty stealFrom posts nothing.
        if (::viewModel.isInitialized && !TextUtils.isEmpty(viewModel.stealFrom)) {
            EventBus.getDefault()
                .post(TokenHolder(viewModel.stealFrom))
        }
        // activity!! throws if the fragment is already detached when the event arrives.
        activity!!.finish()
    }

    final override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        roleAdapter = MultiTypeAdapter(viewModel, 0)
        binding.rvAvailableList.adapter = roleAdapter
        val itemDecoration =
            SpacingItemDecoration(context, 12, 0)
        binding.rvAvailableList.addItemDecoration(itemDecoration)
        binding.rvAvailableList.layoutManager = LinearLayoutManager(
            context,
            RecyclerView.HORIZONTAL,
            false
        )
        // RoleListObserver codes are paired with sources here: 1 for available roles, 0 for the
        // role list, 3 for user content and 2 for the selection.
        viewModel.availableRolesLive.observe(
            this,
            RoleListObserver(this, 1)
        )
        // PromptClickListener codes on this screen: 7 back, 0 create, 5 root, 6 optimize prompt, 3
        // and 4 the two role slots; the bottom sheet uses 1 and 2.
        binding.ivBack.setOnClickListener(PromptClickListener(this, 7))
        val callback = y_2(5, this, true)
        // Registering with this fragment as lifecycle owner removes the back callback when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
        CommonUtils.setOnSingleClick(binding.btnCreate, PromptClickListener(this, 0))
        viewModel.roleListLive.observe(
            this,
            RoleListObserver(this, 0)
        )
        CommonUtils.setOnSingleClick(binding.root, PromptClickListener(this, 5))
        binding.etPrompt.addTextChangedListener(
            s2_2(
                this,
                7
            )
        )
        CommonUtils.setOnSingleClick(binding.btnOptPrompt, PromptClickListener(this, 6))
        viewModel.userContentLive.observe(
            this,
            RoleListObserver(this, 3)
        )
        viewModel.selectedRolesLive.observe(
            this,
            RoleListObserver(this, 2)
        )
        CommonUtils.setOnSingleClick(
            binding.llSelectRole1.root,
            PromptClickListener(
                this,
                3
            )
        )
        CommonUtils.setOnSingleClick(
            binding.llSelectRole2.root,
            PromptClickListener(
                this,
                4
            )
        )
        // The intent is captured now and read by IntentResultHandler only when the zipped result
        // arrives.
        val intent = activity!!.intent
        // The moment request's body carries only the screen type.
        val userSource = ApiFactory.applySchedulers((viewModel.apiService.target as PromptApi).createMoment(hashMapOf<String, Any>("type" to viewModel.type)))
        val profileSource = ApiFactory.applySchedulers((r_2.p().b as LoginApi).getProfile())
        val params = HashMap<String, Any?>()
        params["type"] = viewModel.type
        val rolesSource = ApiFactory.applySchedulers(
            (viewModel.apiService.target as PromptApi).loadRoles(params)
        )
        // Creates the moment and loads the profile and roles together, then combines the three results
        val zipped = ApiFactory.applySchedulers(io.reactivex.rxjava3.core.Observable.zip(userSource, profileSource, rolesSource, ZipCombiner(viewModel, 22)))
        // An error from any of the three sources ends in DelegatingObserver.onError, which logs it
        // and clears loading; on success, its onNext publishes the selection.
        zipped.map(IntentResultHandler(viewModel, intent))
            .subscribe(DelegatingObserver(viewModel, 0))
    }

    /**
     * Builds the flat list for the bottom sheet: the first role under a You heading and all later
     * roles under an AI heading, with spacers of 24 and 8 around each heading. Roles [me, a, b]
     * give Space(24), Title(You), Space(8), me, Space(24), Title(AI), Space(8), a, b; no roles
     * give an empty list.
     */
    fun buildRoleList(): ArrayList<Any> {
        val data: ArrayList<Any> = ArrayList()
        if (viewModel.allRoles.isNotEmpty()) {
            data.add(SpaceItem(24))
            data.add(TitleItem("You"))
            data.add(SpaceItem(8))
            data.add(viewModel.allRoles[0])
            data.add(SpaceItem(24))
            data.add(TitleItem("AI"))
            data.add(SpaceItem(8))
            // With a single role this range is empty, leaving the AI heading with nothing under
            // it.
            for (i in 1 until viewModel.allRoles.size) {
                data.add(viewModel.allRoles[i])
            }
        }
        return data
    }

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun updateSendButton(fragment: PromptCreateFragment) {
            // Whitespace-only text counts as empty, so the create button stays disabled until the
            // prompt has non-blank content.
            val content: String = fragment.binding.etPrompt.getRawText().trim()
            fragment.binding.btnCreate.isEnabled = !TextUtils.isEmpty(content)
        }

        @JvmStatic
        fun showRoleSelectSheet(fragment: PromptCreateFragment) {
            val dialog = BottomSheetDialog(fragment.requireContext())
            val binding = BottomSheetUgcSelectRoleBinding.inflate(fragment.layoutInflater)
            dialog.setContentView(binding.root)
            // The sheet is fixed at three quarters of the screen height. Peek and max height
            // match, state 3 is BottomSheetBehavior's expanded state, and dragging is off, so the
            // sheet opens at full size and cannot be dragged.
            val maxHeight = (fragment.resources.displayMetrics.heightPixels * 0.75).toInt()
            val behavior = dialog.behavior
            behavior.peekHeight = maxHeight
            behavior.maxHeight = maxHeight
            behavior.state = 3
            behavior.isDraggable = false
            binding.rvAvailableList.layoutManager = LinearLayoutManager(fragment.context)
            val allRoles = fragment.buildRoleList()
            val adapter = MomentAdapter(fragment)
            // Each item class name gets an id from the symbol table, and the adapter picks a
            // delegate by that id: titles use SimpleItemDelegate code 2, spacers code 1 and roles
            // a RoleItemDelegate.
            val symbolTable = SymbolTable()
            adapter.register<Any>(
                symbolTable.idOf(TitleItem::class.java.name),
                SimpleItemDelegate(
                    2
                )
            )
            adapter.register<Any>(
                symbolTable.idOf(SpaceItem::class.java.name),
                SimpleItemDelegate(
                    1
                )
            )
            adapter.register<RoleItem>(
                symbolTable.idOf(RoleItem::class.java.name),
                RoleItemDelegate(fragment.viewModel, 0)
            )
            adapter.symbolTable = symbolTable
            // The list is built once here; RoleListObserver2 rebuilds it whenever the selection
            // changes.
            adapter.items = allRoles
            binding.rvAvailableList.adapter = adapter
            CommonUtils.setOnSingleClick(
                binding.btnConfirm, ConfirmClickListener(
                    fragment, dialog, 1
                )
            )
            binding.selectedRole1.root.setOnClickListener(
                PromptClickListener(
                    fragment,
                    1
                )
            )
            binding.selectedRole2.root.setOnClickListener(
                PromptClickListener(
                    fragment,
                    2
                )
            )
            val observer = RoleListObserver2(
                fragment,
                binding,
                adapter
            )
            // This observer is bound to the fragment's lifecycle rather than the dialog's, so it
            // outlives the sheet unless removed; DismissListener is given it for the dismiss path.
            fragment.viewModel.selectedRolesLive.observe(fragment, observer)
            dialog.setOnDismissListener(
                DismissListener(
                    fragment,
                    observer
                )
            )
            dialog.show()
        }

        @JvmStatic
        fun optimizePrompt(
            fragment: PromptCreateFragment,
            bottomBinding: BottomSheetUgcOptPromptBinding
        ) {
            val dialog = w_2(fragment, 5, bottomBinding)
            val viewModel = fragment.viewModel
            val userDesc = bottomBinding.etPromptKeyword.text.toString()
            val roleIds: MutableList<Any> =
                ArrayList()
            var userSelected = false
            // A self role adds r_2.p().q(), the same value sent as userId, and sets userSelected;
            // any other role adds its agentBaseId. A self role plus one agent give agents [userId,
            // agentBaseId] with userSelected true.
            for (item in viewModel.selectedRoles) {
                if (item.isSelf) {
                    roleIds.add(r_2.p().q())
                    userSelected = true
                } else {
                    roleIds.add(item.agentBaseId)
                }
            }
            // result starts at null and is filled through CreateCallback code 4; the w_2 dialog
            // observes it under the fragment's lifecycle.
            val result = MutableLiveData<Any?>()
            result.setValue(null)
            val prevDesc = viewModel.originalText
            ApiFactory.applySchedulers(
                (viewModel.apiService.target as PromptApi).generateDescription(
                    HashMap<String, Any?>().apply {
                        put("userId", r_2.p().q())
                        put("userInfo", HashMap<Any?, Any?>())
                        put("type", viewModel.type)
                        put("agents", roleIds)
                        put("userSelected", userSelected)
                        put("extraInfo", HashMap<Any?, Any?>().apply {
                            if (!TextUtils.isEmpty("")) {
                                put("dressInfo", "")
                            }
                        })
                        put("userDesc", if (userDesc == null) "" else userDesc)
                        // A null originalText is sent as an empty prevDesc.
                        put("prevDesc", if (prevDesc == null) "" else prevDesc)
                    }
                )
            ).subscribe(
                CreateCallback(
                    viewModel,
                    4,
                    result
                )
            )
            result.observe(fragment, dialog)
        }
    }
}
