// Stands in for Zego Express constants (im.zego:express-video); a plain stand-in.
package im.zego.zegoexpress.constants

enum class ZegoScenario { DEFAULT }

enum class ZegoStreamResourceMode { ONLY_RTC }
