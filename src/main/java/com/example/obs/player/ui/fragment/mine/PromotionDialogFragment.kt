package com.example.obs.player.ui.fragment.mine

import androidx.fragment.app.DialogFragment

/** The invite-promotion pop-up; its content comes with the user-centre area. */
class PromotionDialogFragment : DialogFragment()
