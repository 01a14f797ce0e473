/*
 * Chooses the item layout for a notification record; the position argument is ignored.
 */
package com.example.obs.player.ui.dialog.live

import com.example.obs.player.R
import com.example.obs.player.model.NotificationDetailModel

// Picks the item layout for a record by its type
internal object LiveNoticeDetailDialogAddType : (NotificationDetailModel.Record, Int) -> Int {

    override fun invoke(
        record: NotificationDetailModel.Record, position: Int
    ): Int {
        val key = record.type
        // Only type 3 gets the business detail layout; every other value, unknown ones included,
        // falls back to the event layout.
        return when (key) {
            3 -> R.layout.item_notification_business_detail
            else -> R.layout.item_notification_event
        }
    }

}
