package com.selralor.paho.mqtt.model

/** A gift to the PK opponent, heard on the room topic: its [Result] as the message's "result". */
class MqttSubGift(var cmd: Int = 0, var result: Result = Result()) {
    class Result(
        var giftId: String = "", var giftInfo: String = "", var nickname: String = "", var memberId: String = "",
        var giftNumber: Int = 0, var giftRank: String = "0", var userRole: Int = 0, var vipLevelId: Int = 0,
        var imgUrl: String = "", var giftAmount: String = "0",
    )
}
