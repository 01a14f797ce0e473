package com.example.obs.player.model

/** A bank of the local bank lists (assets/bank*.json): its name and icon. */
data class BankCardModel(var bankName: String = "", var bankImgUrl: String = "")
