package com.example.obs.player.model

/** The player's recharge-data cache: the recharges not yet reported ([Record.id], for UpdateMapBlock). */
class PlayerRechargeModel(var records: List<Record> = emptyList()) {
    class Record(var id: String = "", var amount: String = "0", var currencyCode: String = "")
}
