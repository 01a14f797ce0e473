package com.example.obs.player.model.event

/** Asks the screen showing a number-entry bet adapter to hide the soft keyboard (a tab of the adapter was tapped). */
class HideSoftInputEvent
