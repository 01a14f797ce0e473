package com.example.obs.player.model

/** Flag image urls by region code, as /membership-service/areas/flag sends them. */
typealias RegionFlagsModel = HashMap<String, String>
