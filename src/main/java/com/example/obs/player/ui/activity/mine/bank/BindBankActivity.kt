package com.example.obs.player.ui.activity.mine.bank

import androidx.appcompat.app.AppCompatActivity

/** Binds a bank card; its screen comes with the wallet area. */
class BindBankActivity : AppCompatActivity()
