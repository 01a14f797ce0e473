package com.example.obs.player.zego

import im.zego.zegoexpress.callback.IZegoEventHandler

/** The Zego engine's event handler App registers; the live room reacts to the engine's events itself. */
class SimpleExpressEventHandler : IZegoEventHandler()
