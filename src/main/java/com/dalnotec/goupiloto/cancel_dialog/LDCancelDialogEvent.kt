/*
 * Lists each message the cancel-dialog view model sends to its fragment, and the fragment's when
 * matches them by type. Cases without data are objects; the others carry a message, a list or a
 * reason.
 */
package com.dalnotec.goupiloto.cancel_dialog

import com.dalnotec.api.response.CancelReasons
import com.dalnotec.api.response.CheckItem

sealed class LDCancelDialogEvent {
    class OnFailure(val message: String) : LDCancelDialogEvent()
    class OnSuccess(val message: String) : LDCancelDialogEvent()
    object CloseView : LDCancelDialogEvent()
    object RequestCommentFocus : LDCancelDialogEvent()
    class SetListAdapter(val list: List<CheckItem<CancelReasons>>) : LDCancelDialogEvent()
    class NotifyAdapter(val item: CancelReasons) : LDCancelDialogEvent()
    object NoCancelReasonSelected : LDCancelDialogEvent()
    object CommentsIsEmpty : LDCancelDialogEvent()
}
