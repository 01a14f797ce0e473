package com.example.obs.player.utils

/** How formatMoney scales an amount before rounding: cents to units, units to cents, or as is. */
enum class CalculationMode { DivHundred, MulHundred, Normal }
