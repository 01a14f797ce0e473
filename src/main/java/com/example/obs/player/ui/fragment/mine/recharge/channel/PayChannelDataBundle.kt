/*
 * Works as a property-delegate getter that pulls a PayChannelData out of a fragment's arguments
 * Bundle.
 */
package com.example.obs.player.ui.fragment.mine.recharge.channel

import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.example.obs.player.model.PayChannelData
import kotlin.reflect.KProperty

// Reads the argument stored under name (or the property's name), falling back to defValue.
class PayChannelDataBundle(val name: String?, val defValue: Any?) : (Fragment?, KProperty<*>) -> PayChannelData {
    override fun invoke(thisRef: Fragment?, property: KProperty<*>): PayChannelData {
        val name = name ?: property.name

        // The check is on the class, not the value, so the branch taken never changes; a null
        // fragment, missing arguments or wrong-typed entry gives null.
        val value = if (Parcelable::class.java.isAssignableFrom(PayChannelData::class.java)) {
            thisRef?.arguments?.getParcelable<Parcelable>(name) as? PayChannelData
        } else {
            thisRef?.arguments?.getSerializable(name) as? PayChannelData
        }

        // On null, defValue is cast, so a null or non-PayChannelData default throws here.
        return value ?: defValue as PayChannelData
    }
}
