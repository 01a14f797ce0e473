package com.example.obs.player.model

import androidx.databinding.BaseObservable
import java.io.File

/**
 * The transfer-screenshot page's state: the picked picture, its upload (0 idle or done, 1 uploading, 2 failed) and
 * the uploaded address, whether it is ready to send ([finish]) and whether the placed order's result shows.
 */
class RechargeResultModel : BaseObservable() {
    var imageFile: File? = null
    var imageUrl = ""
    var uploadingStatus = 0
    var finish = false
    var showResult = false
}
