package com.example.obs.player.ui.activity.mine.recharge

import android.content.Intent
import android.os.Looper
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.model.PayChannelData
import com.example.obs.player.ui.activity.mine.group.WebViewActivity
import com.example.obs.player.ui.dialog.base.TipDialog
import com.example.obs.player.ui.fragment.mine.recharge.channel.RechargeAgentFragment
import com.example.obs.player.ui.fragment.mine.recharge.channel.RechargeDigitCoinFragment
import com.example.obs.player.ui.fragment.mine.recharge.channel.RechargeFragment01
import com.example.obs.player.ui.fragment.mine.recharge.channel.RechargeFragment02
import com.example.obs.player.rowTexts
import com.example.obs.player.texts
import com.example.obs.player.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.server.markPaid
import standin.server.walletState

/** Recharge from the Me tab against the stand-in server: channels and pay ways, deposit orders and their result, crypto, screenshot transfer, agent. */
@RunWith(RobolectricTestRunner::class)
class RechargeTest : WalletTestBase() {

    private fun rechargeScreen(channel: Int = 0): RechargeActivity {
        val channels: RechargeChannelActivity = tap(meTab().binding.tvRecharge)
        waitFor { channels.binding.rv.models?.takeIf { it.size == 2 } }
        return tap { clickRow(channels.binding.rv, channel) }
    }

    private inline fun <reified F> RechargeActivity.page(): F =
        waitFor { supportFragmentManager.findFragmentById(com.example.obs.player.R.id.container) as? F }!!

    /** Accepts the "I have paid" tip and opens the result screen it leads to. */
    private fun acceptTip(): RechargeResultActivity = tap {
        val tip = waitFor { ShadowDialog.getLatestDialog() as? TipDialog }!!
        tip.binding.positive.performClick()
    }

    private fun RechargeResultActivity.status() = waitFor { binding.tvStatus.text.toString().ifEmpty { null } }

    /** The channels and a channel's pay ways come from the server; the first pay way's page opens, picking another opens its own. */
    @Test
    fun channelsAndPayWaysOpenTheirPages() {
        signIn()
        val recharge = rechargeScreen()
        val ways = waitFor { recharge.binding.rvChannel.models?.takeIf { it.isNotEmpty() } }!!
        assertEquals(listOf("Bank card", "Online pay", "Own name"), ways.map { (it as PayChannelData).name })
        recharge.page<RechargeFragment01>()
        assertEquals(listOf("Online pay"), recharge.binding.rvChannel.rowTexts(1))
        clickRow(recharge.binding.rvChannel, 1)
        recharge.page<RechargeFragment02>()
        assertEquals("Amount from 50 to 10000", recharge.binding.tvTip.text.toString())
    }

    /** A bank order stays pending until the billing side marks it paid; then the balance shows the amount. */
    @Test
    fun bankOrderIsPendingUntilPaid() {
        signIn()
        val page = rechargeScreen().page<RechargeFragment01>()
        page.binding.etAmount.setText("100")
        page.binding.etName.setText("Ann Lee")
        page.binding.btnNext.performClick()
        val result = acceptTip()
        assertEquals("Pending", result.status())
        val order = walletState(player).orders.single()
        assertEquals("100.00", order.amount.toPlainString())
        assertEquals("12.5", player.balance.toPlainString())

        markPaid(player, order.id)
        val paid = org.robolectric.Robolectric.buildActivity(RechargeResultActivity::class.java).setup().get()
        assertEquals("Paid", waitFor { paid.binding.tvStatus.text.toString().takeIf { it == "Paid" } })
        val shown = "GOLD 112.5"
        assertEquals(shown, waitFor { paid.binding.tvBalance.text.toString().takeIf { it == shown } })
    }

    /** An online order opens the pay way's pay page (which pays nothing) and shows pending; an amount outside the limits is refused. */
    @Test
    fun onlineOrderOpensPayPageAndLimitsAreChecked() {
        signIn()
        val recharge = rechargeScreen()
        recharge.page<RechargeFragment01>()
        clickRow(recharge.binding.rvChannel, 1)
        val page = recharge.page<RechargeFragment02>()
        page.binding.etAmount.setText("20")
        page.binding.btnNext.performClick()
        assertEquals("Amount from 50 to 10000", ShadowToast.getTextOfLatestToast())
        assertTrue(walletState(player).orders.isEmpty())

        page.binding.etAmount.setText("60")
        val payPage: WebViewActivity = tap { page.binding.btnNext.performClick() }
        val order = walletState(player).orders.single()
        assertTrue(payPage.intent.getStringExtra("url")!!.endsWith("/pay/${order.id}"))
        assertEquals("Pending", acceptTip().status())
        assertEquals(0, order.status)
        assertEquals("12.5", player.balance.toPlainString())
    }

    /** The crypto pay way shows the server's address and QR code and copies the address; the transfer's screenshot is uploaded (kept on the server) and the order placed with it. */
    @Test
    fun cryptoAddressAndScreenshotOrder() {
        signIn()
        val recharge = rechargeScreen(1)
        recharge.page<RechargeAgentFragment>()
        clickRow(recharge.binding.rvChannel, 1)
        val page = recharge.page<RechargeDigitCoinFragment>()
        val way = page.binding.m!!
        assertEquals("TStandInUsdtAddress0001", way.digitalWalletAddress)
        assertTrue(texts(page.requireView()).contains("TStandInUsdtAddress0001"))
        assertTrue(way.qrCodeUrl.endsWith("/qr/usdt.png"))
        page.binding.btnCopyLink.performClick()
        assertEquals("TStandInUsdtAddress0001", (RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager).primaryClip!!.getItemAt(0).text.toString())

        page.binding.etInputAmount.setText("100")
        assertTrue(page.binding.btnNext.isEnabled)
        val shot: RechargeScreenshotActivity = tap { page.binding.btnNext.performClick() }
        shot.binding.flUploadPicture.performClick()
        assertTrue(shadowOf(shot).nextStartedActivity.component!!.className.startsWith("com.luck.picture.lib."))
        // the picker's gallery lists no media under Robolectric: the picked file as the picker hands it back
        val picture = java.io.File.createTempFile("receipt", ".png").apply { writeBytes(byteArrayOf(1, 2, '%'.code.toByte(), 4)) }
        val m = shot.binding.m!!
        // deleted while it uploads: the page is back to no picture, not a failed upload
        shot.uploadImage(picture.path)
        shot.binding.btnDelete.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null to 0, m.imageFile to m.uploadingStatus)
        shot.uploadImage(picture.path)
        waitFor { m.finish.takeIf { it } }!!
        val kept = walletState(player).uploads.entries.single()
        assertEquals(listOf<Byte>(1, 2, '%'.code.toByte(), 4), kept.value.toList())
        shot.binding.btnFinish.performClick()
        waitFor { m.showResult.takeIf { it } }!!
        val order = walletState(player).orders.single()
        assertEquals(kept.key to "100.00", order.image to order.amount.toPlainString())
        assertEquals(0, order.status)
    }

    /** An agent recharge gets its order id from the server, then the agent's page opens with it and the amount. */
    @Test
    fun agentRechargeOpensAgentPage() {
        signIn()
        val page = rechargeScreen(1).page<RechargeAgentFragment>()
        assertEquals(listOf("200"), page.binding.rvAmount.rowTexts(1))
        clickRow(page.binding.rvAmount, 1)
        assertEquals("200", page.viewModel.display.inputAmount)
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        page.binding.btnNext.performClick()
        val agent = nextStarted()
        val order = walletState(player).orders.single()
        assertEquals(Intent.ACTION_VIEW, agent.action)
        assertEquals(order.id to "200", agent.data!!.getQueryParameter("orderId") to agent.data!!.getQueryParameter("amount"))
    }
}
