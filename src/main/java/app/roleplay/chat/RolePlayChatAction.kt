/*
 * Builds the actions for the role-play chat's more-options popup. Variant 0 asks the activity to
 * share the agent, and any other variant builds and shows a report bottom sheet. The sheet
 * inflates its own binding, fixes its height, fills a recycler list with report reasons through a
 * symbol-table-driven adapter, and binds the confirm button to a dialog action. Nothing is kept
 * between calls, so each invocation creates a fresh dialog and adapter.
 */
package app.roleplay.chat

import androidx.recyclerview.widget.LinearLayoutManager
import app.dispatch2.SwitchedCallback
import com.talralor.haiv2.chat.NotificationAdapter
import com.talralor.haiv2.chat.data.StringFlag
import com.talralor.haiv2.databinding.BottomSheetReportBinding
import com.talralor.haiv2.roleplay.v2.NewRolePlayChatActivity
import dialog.ActionDialog
import dialog.DialogClickAction
import recyclerviewitems.ViewHolderFactory
import symboltable.SymbolTable
import app.imageutil.setSafeClickListener

// variant 0 shares the agent, any other shows the report bottom sheet
class RolePlayChatAction(
    private val activity: NewRolePlayChatActivity, private val variant: Int
) : Function0<Unit> {
    /**
     * Both arms of the when call dispatchAction, which makes the variant choice itself;
     * implementing Function0 lets the object be passed wherever a () -> Unit is expected.
     */
    override fun invoke() {
        when (variant) {
            0 -> return dispatchAction()
            else -> return dispatchAction()
        }
    }

    fun dispatchAction() {
        when (variant) {
            0 -> activity.shareAgent()
            else -> {
                val dialogV = ActionDialog(activity).apply {
                    val shareBinding = BottomSheetReportBinding.inflate(activity.layoutInflater)
                    setContentView(shareBinding.root)
                    // sheet takes three quarters of the screen height
                    val height = (activity.resources.displayMetrics.heightPixels * 0.75).toInt()
                    // Peek height and max height get the same value and dragging is off, so the
                    // sheet stays at one fixed size; on a 2000 px tall screen both become 1500 px.
                    getBehavior().run {
                        peekHeight = height
                        maxHeight = height
                        state = 3
                        isDraggable = false
                    }
                    // The StringFlag class name is mapped to an id in a fresh SymbolTable, and
                    // that id to a view holder factory, before the table and items are assigned;
                    // every row is a StringFlag, so this one registration covers all of them.
                    val adapter1 = NotificationAdapter(0).apply {
                        val symbolTable = SymbolTable()
                        register(symbolTable.idOf(StringFlag::class.java.name), ViewHolderFactory(6))
                        typeTable = symbolTable
                        items = arrayListOf<Any>(
                            StringFlag("Obscene Content"),
                            StringFlag("Violent Content"),
                            StringFlag("Intimidation"),
                            StringFlag("Illegal Activities"),
                            StringFlag("Copyright Infringement"),
                            StringFlag("Sensitive Topics"),
                        )
                    }
                    shareBinding.recyclerView.setLayoutManager(LinearLayoutManager(activity))
                    shareBinding.recyclerView.setAdapter(adapter1)
                    adapter1.itemClickListener = SwitchedCallback(adapter1, 18)
                    shareBinding.btnConfirm.setSafeClickListener(DialogClickAction(this, 1))
                }
                // show() runs after the apply block, so the sheet is fully configured before it
                // appears.
                dialogV.show()
            }
        }
    }
}
