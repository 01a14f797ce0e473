/*
 * Builds GloGameViewModel from hand-made bet type groups, either flat or with child groups, and
 * checks how each play's tabs are rebuilt. It also checks how picks add up to an order quantity
 * and how generateOrder turns them into a single order, with one item per tab that has picks. Each
 * test varies the father id, which decides the tab layout the model builds. Small extensions mark
 * picks by name and reach a tab's first bet type for its per-position groups.
 */
package com.example.obs.player.vm.game

import com.example.obs.player.adapter.game.BetTypes
import com.example.obs.player.component.data.dto.GameDetailModel.BetTypeGroupDTOList
import com.example.obs.player.component.data.dto.GameDetailModel.BetTypeGroupDTOList.BetTypeGroups
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** U6: the bet counts and orders of the rebuilt plays (2D, 3D, bao lo, first prize) and the default play. */
@RunWith(RobolectricTestRunner::class)
class GloGameViewModelTest {
    /**
     * Each bet type's group id is its own id prefixed with G, and grouped reuses that as the tab's
     * group id.
     */
    private fun type(id: String) = BetTypes(betTypeId = id, betTypeName = id, betTypeGroupId = "G$id", dynamicOdds = "70")

    private fun flat(fatherId: String, vararg ids: String) =
        GloGameViewModel(BetTypeGroupDTOList(fatherId = fatherId, fatherName = "P", gameId = "L100", betTypes = arrayListOf(*ids.map { type(it) }.toTypedArray())), "Quick")

    private fun grouped(fatherId: String, vararg ids: String) = GloGameViewModel(BetTypeGroupDTOList(fatherId = fatherId, fatherName = "P", gameId = "L100", hasChildren = true,
        betTypeGroups = arrayListOf(*ids.map { BetTypeGroups("G$it", it, arrayListOf(type(it))) }.toTypedArray())), "Quick")

    /**
     * The !! fails the test if the model has not published its groups by the end of construction.
     */
    private fun GloGameViewModel.tab(i: Int) = groupListBean.value!!.betTypeGroups[i]
    private fun BetTypeGroups.pick(vararg names: String) = betTypes.filter { it.betTypeName in names }.forEach { it.isSelect = true }
    /**
     * Rebuilt plays keep one group per digit position inside the tab's first bet type.
     */
    private fun BetTypeGroups.positions() = betTypes[0].betTypeGroups

    @Test
    fun baoLoCountsSixFiveAndDistinctPositions() {
        val vm = grouped("202012081535071", "A", "B", "C")
        // The first bao lo tab is rebuilt into 100 bet types picked directly, and the other two
        // into one bet type whose nested groups are positions.
        assertEquals(listOf(100, 1, 1), (0..2).map { vm.tab(it).betTypes.size })
        vm.tab(0).pick("07", "42")
        vm.tab(1).positions().forEach { it.pick("123", "456", "789") }
        vm.tab(2).positions().let { it[0].pick("1", "2"); it[1].pick("1"); it[2].pick("2") }
        // 2 x 6 + 3 x 5 + 2 distinct sorted combinations (112, 122) x 5
        assertEquals(37, vm.getOrderQuantity())
        // Each tab becomes one item, and pay money is bet count times the 100 unit, for example 12
        // × 100 = 1200.
        val items = vm.generateOrder(100, "9")!!.single().orderArr.byteTypeList
        assertEquals(listOf(12, 15, 10), items.map { it.betNum })
        assertEquals(listOf(1200L, 1500L, 1000L), items.map { it.payMoney })
        // Picks within a position are joined by commas and positions by bars, in position order.
        assertEquals("1,2|1|2", items[2].betTypeContent)
        // one position without a pick: that tab adds nothing
        vm.tab(2).positions()[2].betTypes.forEach { it.isSelect = false }
        // 37 minus that tab's 2 × 5 = 10 leaves 27, and its item is dropped as well.
        assertEquals(27, vm.getOrderQuantity())
        assertEquals(2, vm.generateOrder(100, "9")!!.single().orderArr.byteTypeList.size)
    }

    @Test
    fun threeDigitsCountRangesAndPositionProducts() {
        val vm = flat("202012081535068", "A", "B", "C")
        assertEquals(listOf(1, 1, 1), (0..2).map { vm.tab(it).betTypes.size })
        // The first three-digit tab holds ten position groups.
        assertEquals(10, vm.tab(0).betTypes[0].betTypeGroups.size)
        vm.tab(0).positions().forEach { it.pick("005", "999") }
        vm.tab(2).positions().let { it[0].pick("1", "2"); it[1].pick("3"); it[2].pick("4", "5", "6") }
        // The first tab adds only 2 although 005 and 999 are offered to all ten groups, so each
        // name matches in just one group. The third tab adds the product 2 × 1 × 3 = 6, and the
        // empty second tab produces no item.
        assertEquals(2 + 6, vm.getOrderQuantity())
        assertEquals(listOf(2, 6), vm.generateOrder(10, "9")!!.single().orderArr.byteTypeList.map { it.betNum })
    }

    @Test
    fun twoDigitsAndFirstPrizeRandomPicks() {
        val vm = flat("202012081535067", "Head", "Tail")
        // randomSelect acts only on the current tab: one pick in tab 1 and none in tab 0.
        vm.curTab = 1
        vm.randomSelect()
        assertEquals(listOf(0, 1), (0..1).map { t -> vm.tab(t).betTypes.count { it.isSelect } })
        val item = vm.generateOrder(50, "9")!!.single().orderArr.byteTypeList.single()
        // One random pick with a 50 unit gives pay money 1 × 50.
        assertEquals("Tail" to 50L, item.betTypeGroupName to item.payMoney)
        val first = flat("202012081535065", "One", "Two")
        first.randomSelect()
        val digits = first.tab(0).betTypes[0].betTypeName
        // For the first-prize play, the random pick is written into the bet type's name as six
        // distinct characters, and reSet blanks that name.
        assertEquals(6, digits.toSet().size)
        first.reSet()
        assertEquals("", first.tab(0).betTypes[0].betTypeName)
    }

    @Test
    fun defaultPlayOneBetPerPickAndNothingPicked() {
        val vm = grouped("P100", "Big", "Small")
        // With nothing picked, generateOrder gives null rather than an empty order.
        assertNull(vm.generateOrder(100, "9"))
        vm.tab(0).pick("Big"); vm.tab(1).pick("Small")
        assertEquals(2, vm.getOrderQuantity())
        val order = vm.generateOrder(100, "9")!!.single().orderArr
        assertEquals(listOf(1 to 100L, 1 to 100L), order.byteTypeList.map { it.betNum to it.payMoney })
        // The order carries the father id as its group id and the issue passed to generateOrder.
        assertEquals("P100" to "9", order.betTypeGroupId to order.gameIssue)
    }
}
