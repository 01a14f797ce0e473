package com.selralor.paho.mqtt.model

/** A member's co-hosting ended (room topic): who, and whether the anchor ended it rather than the member. */
class LianmaiUserOverRsp(val memberId: String, val operatorIsAnchor: Boolean)
