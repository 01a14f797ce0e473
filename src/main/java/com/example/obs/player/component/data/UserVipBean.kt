package com.example.obs.player.component.data

/** A VIP grade of the VIP list (VipListPost1/2). */
class UserVipBean(var vipLevelId: Int = 0, var vipName: String = "")
