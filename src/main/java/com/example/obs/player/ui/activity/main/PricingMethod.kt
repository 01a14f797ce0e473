package com.example.obs.player.ui.activity.main

import com.example.obs.player.model.SystemCurrencyBean

/** The splash reads the system currencies (/finance-service/currcy/get) as pricing methods. */
typealias PricingMethod = SystemCurrencyBean
