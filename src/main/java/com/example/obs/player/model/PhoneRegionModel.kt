package com.example.obs.player.model

import androidx.databinding.BaseObservable
import com.example.obs.player.utils.Region

/** A row of the phone-region list; isChecked marks the chosen region, isUsed a popular or current one. */
class PhoneRegionModel(val region: Region, var isChecked: Boolean = false, val isUsed: Boolean = false) : BaseObservable()

/** A letter header of the phone-region list. */
class PhoneRegionAlphabetModel
