/*
 * Opens VerifySMSActivity with the register model attached as the "register" extra, then runs the
 * optional success callback.
 */
package com.example.obs.player.ui.activity.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.drake.serialize.intent.newTask
import com.drake.serialize.intent.putExtras
import com.example.obs.player.model.RegisterModel

internal class OpenSmsVerify(
    private val activity: FragmentActivity,
    private val model: RegisterModel,
    private val success: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        val context: Context = activity
        // Each pair becomes an intent extra keyed by its first value.
        val pairs = arrayOf<Pair<String, Any?>>("register" to model)
        val intent = Intent(context, VerifySMSActivity::class.java)
        if (pairs.isNotEmpty()) {
            intent.putExtras(*pairs)
        }
        // Starting from a non-Activity context requires a new task
        if (context !is Activity) {
            intent.newTask()
        }
        context.startActivity(intent)
        // Runs as soon as startActivity returns, before the verification screen has produced any
        // result.
        success?.invoke()
    }
}
