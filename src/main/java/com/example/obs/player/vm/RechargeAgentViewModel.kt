package com.example.obs.player.vm

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.databinding.BaseObservable
import androidx.lifecycle.ViewModel
import com.drake.net.Post
import com.example.obs.player.component.data.GetAgentOrderIdAsyncBlock
import com.example.obs.player.model.PayChannelData
import kotlinx.coroutines.CoroutineScope

/** The agent pay way's page state: the amount chosen, and the agent order that opens the agent's page. */
class RechargeAgentViewModel : ViewModel() {
    val display = Display()

    /** The amount shown in the field. */
    class Display : BaseObservable() {
        var inputAmount = ""

        /** Sets the amount; [notify] redraws the bound views. */
        fun setInputAmount(amount: String, notify: Boolean) {
            inputAmount = amount
            if (notify) notifyChange()
        }
    }

    /** Opens the agent's page at [url]; [hintText] shows first. A failure to open goes to the error handler. */
    class AppLauncher(val url: String, val hintText: String) {
        fun launch(context: Context, onError: (Throwable?) -> Unit) {
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (e: Throwable) {
                onError(e)
            }
        }
    }

    /** Asks the server for an agent order id, and gives the launcher of the agent's page for it and the amount. */
    suspend fun CoroutineScope.agentOrder(channel: PayChannelData, hint: String): AppLauncher {
        val orderId = Post<String>("/finance-service/transaction-order/agent/order-id", block = GetAgentOrderIdAsyncBlock).await()
        val url = Uri.parse(channel.qrCodeUrl).buildUpon()
            .appendQueryParameter("orderId", orderId).appendQueryParameter("amount", display.inputAmount).build()
        return AppLauncher(url.toString(), hint)
    }
}
