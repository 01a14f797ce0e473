// Stands in for MagicIndicator's PositionData (commonnavigator.model): a title's horizontal bounds.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model

class PositionData(val left: Int, val right: Int) {
    val width get() = right - left
    val centerX get() = (left + right) / 2f
}
