package com.example.obs.player.ui.widget.dialog

import androidx.fragment.app.DialogFragment

/** A game's rules page (job F5); for now the smallest class that InternalH5GameActivity shows (the game-centre issue writes it whole). */
class GameInstructionsDialog(val url: String, val gameId: String) : DialogFragment()
