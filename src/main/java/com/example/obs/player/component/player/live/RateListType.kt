package com.example.obs.player.component.player.live

import com.example.obs.player.model.danmu.RateBean
import com.google.gson.reflect.TypeToken

/** 类型辅助 */
class RateListType : TypeToken<List<RateBean>>()
