package com.example.obs.player.model

import androidx.databinding.BaseObservable
import com.example.obs.player.utils.Region

/** A region row of the select-region list; checked marks the chosen one. */
class RegionCheckedModel(val region: Region, var checked: Boolean = false) : BaseObservable()
