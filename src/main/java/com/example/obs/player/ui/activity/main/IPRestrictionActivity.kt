package com.example.obs.player.ui.activity.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.example.obs.player.R
import com.example.obs.player.databinding.ActivityIpRestrictionBinding

/** Shown when the server refuses the player's IP (error G10001): the IP and country the server names. */
class IPRestrictionActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityIpRestrictionBinding>(this, R.layout.activity_ip_restriction)
        binding.tvContent.text = "Service is not available in your region\nIP: ${intent.getStringExtra("ip")}\n${intent.getStringExtra("country")}"
    }
}
