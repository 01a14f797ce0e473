/*
 * Captures the LoginGameData type so the converter can deserialize responses.
 */
package com.example.obs.player.model

import com.drake.net.reflect.TypeToken

class LoginGameTypeToken : TypeToken<LoginGameData>()
