/*
 * Fetches the message index with a POST, turns its sections into a flat list of NotificationModel
 * rows and hands that list to the dialog's RecyclerView. Because invoke suspends on the response,
 * rows appear only after the request finishes. The rows always come in one order: the customer
 * service row (when present), then platform notice, transaction and activity rows. The click
 * handler then acts on each row's type and link fields.
 */
package com.example.obs.player.ui.dialog.live

import com.drake.brv.utils.models
import com.drake.net.Post
import com.example.obs.player.model.HomeNotificationModel
import com.example.obs.player.model.NotificationModel
import kotlinx.coroutines.CoroutineScope

class LiveNoticeDialogNoticeLoader(private val dialog: LiveNoticeDialog) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // The request is started in the caller's scope, and await suspends until the body is
        // parsed into HomeNotificationModel.
        val result = coroutineScope.Post<HomeNotificationModel>("/messaging-service/message/get/index").await()
        // Inside this block, onlineService, platformNotice, transactMessage and activityNotice are
        // read as fields of the response.
        with(result) {
            val list = mutableListOf<NotificationModel>()
            // The customer service entry is only listed when a service URL is configured
            if (onlineService.url.isNotBlank()) {
                // Only url and linkMethod are copied, and every other field keeps
                // NotificationModel's defaults; the click handler reads linkMethod to choose
                // between in-app and external opening.
                val serviceItem = NotificationModel(
                    url = onlineService.url,
                    linkMethod = onlineService.linkMethod
                )
                list.add(serviceItem)

                val platformNoticeItem = NotificationModel(
                    type = platformNotice.type,
                    title = platformNotice.title,
                    content = platformNotice.content,
                    operateTime = platformNotice.operateTime,
                    messageNum = platformNotice.messageNum,
                    url = platformNotice.url
                )
                list.add(platformNoticeItem)

                // The amount goes into content, so this row shows the transaction amount where
                // other rows show notice text; operateType is set only on this row.
                val transactMessageItem = NotificationModel(
                    type = transactMessage.type,
                    title = transactMessage.title,
                    content = transactMessage.amount,
                    operateTime = transactMessage.operateTime,
                    messageNum = transactMessage.messageNum,
                    operateType = transactMessage.operateType,
                )
                list.add(transactMessageItem)

                val activityNoticeItem = NotificationModel(
                    type = activityNotice.type,
                    title = activityNotice.title,
                    content = activityNotice.content,
                    operateTime = activityNotice.operateTime,
                    messageNum = activityNotice.messageNum,
                    url = activityNotice.url
                )
                list.add(activityNoticeItem)
            } else {
                // With a blank service URL, the list has three rows in the same order without the
                // service row, for example platform, transaction and activity instead of four
                // rows.
                list.add(
                    NotificationModel(
                        type = platformNotice.type,
                        title = platformNotice.title,
                        content = platformNotice.content,
                        operateTime = platformNotice.operateTime,
                        messageNum = platformNotice.messageNum,
                        url = platformNotice.url
                    )
                )

                // This branch sets messageNum for transactions, as the branch above does.
                val transactMessageItem = NotificationModel(
                    type = transactMessage.type,
                    title = transactMessage.title,
                    content = transactMessage.amount,
                    operateTime = transactMessage.operateTime,
                    messageNum = transactMessage.messageNum,
                    operateType = transactMessage.operateType,
                )
                list.add(transactMessageItem)

                list.add(
                    NotificationModel(
                        type = activityNotice.type,
                        title = activityNotice.title,
                        content = activityNotice.content,
                        operateTime = activityNotice.operateTime,
                        messageNum = activityNotice.messageNum,
                        url = activityNotice.url
                    )
                )
            }
            with(dialog) {
                // Assigning models replaces the whole list, so rows from a previous load are not
                // kept.
                binding.rv.models = list
            }
        }
    }
}
