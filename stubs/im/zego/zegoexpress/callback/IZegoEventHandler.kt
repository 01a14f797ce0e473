// Stands in for Zego Express's event handler base (im.zego:express-video); a plain stand-in, no events come.
package im.zego.zegoexpress.callback

abstract class IZegoEventHandler
