package com.example.obs.player.ui.dialog

import androidx.fragment.app.DialogFragment

/** Transfer into a game platform's wallet (job F7); for now the smallest class that showRechargeDialog shows. */
class GameConversionDialog : DialogFragment()
