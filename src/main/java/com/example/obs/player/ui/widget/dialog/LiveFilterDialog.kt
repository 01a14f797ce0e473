package com.example.obs.player.ui.widget.dialog

import androidx.fragment.app.DialogFragment

/** The live list's filter (argument "ref"); its content comes with the live list. */
class LiveFilterDialog : DialogFragment()
