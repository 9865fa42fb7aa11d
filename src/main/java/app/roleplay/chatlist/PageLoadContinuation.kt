package app.roleplay.chatlist

import roleplay.create.RolePlayApi

/** Suspend call that fetches one page of the shared roleplay list. */
fun pageLoadContinuation(
    viewModel: RoleplayListState,
    roleplayId: Long
): suspend () -> Any? = {
    (viewModel.api.value as RolePlayApi).getShareList(viewModel.page, 10, roleplayId)
}
