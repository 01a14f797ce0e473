// Stands in for MagicIndicator's navigator interface (net.lucode.hackware.magicindicator.abs).
package net.lucode.hackware.magicindicator.abs

/**
 * Unlike the library's navigator interface, this stub has no notifyDataSetChanged().
 */
interface IPagerNavigator {
    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)
    fun onPageSelected(position: Int)
    fun onPageScrollStateChanged(state: Int)
    fun onAttachToMagicIndicator()
    fun onDetachFromMagicIndicator()
}
