/*
 * Rebuilds a GameDetailModel bet group into a tree of number options chosen by its fatherId, then
 * handles random picks, reset, order building and bet counting on that tree. The init block runs
 * at most one of initYiDengJiangData, initErShuData and initSanShuData, plus initBaoDanData, for
 * three fatherId values each. These builders regroup the incoming bet types or replace them with
 * generated numbers: two-digit 00–99, three-digit 000–999 in chunks of a hundred, or digits 0–9
 * per position. Each generated item copies odds and id from the original entry. The overrides
 * switch on the same fatherId values, walk the tree through groupListBean.value, and hand any
 * other id to GameDefaultViewModel. They rely on the shapes the builders make, such as one
 * placeholder BetTypes at index 0 whose betTypeGroups hold the real numbers.
 */
package com.example.obs.player.vm.game

import com.example.obs.player.adapter.game.BetTypes
import com.example.obs.player.component.data.dto.GameDetailModel
import com.example.obs.player.component.data.dto.PlayerGameOrderDto
import com.example.obs.player.component.data.dto.PlayerGameOrderDto.OrderArrBean
import com.example.obs.player.model.resource
import com.example.obs.player.model.showToast
import com.example.obs.player.utils.ResourceUtils
import kotlin.random.Random

/**
 * 按 fatherId 重新构造投注项的游戏ViewModel
 */
class GloGameViewModel(groupListBean: GameDetailModel.BetTypeGroupDTOList, gameName: String) :
    GameDefaultViewModel(groupListBean, gameName) {
    /**
     * Inside init, the bare name groupListBean is the constructor parameter, which shadows the
     * inherited property. The init* helpers reach the tree only through the property's value, so
     * that value must already be non-null here or their !! calls throw.
     */
    init {
        // The three regrouping builders run only when the group has no children and at least one
        // bet type. The fatherId then picks which builder applies, and an id outside the three
        // lists leaves the groups untouched.
        if (!groupListBean.hasChildren && groupListBean.betTypes.isNotEmpty()) {
            when (groupListBean.fatherId) {
                "202012081535065", "202012081535075", "20201209464662480" -> {
                    initYiDengJiangData()
                }
                "202012081535067", "202012081535077", "20201209464662482" -> {
                    initErShuData()
                }
                "202012081535068", "202012081535078", "20201209464662483" -> {
                    initSanShuData()
                }
            }
        }
        // This branch is not gated by the hasChildren and empty checks above. initBaoDanData
        // indexes groups 0, 1 and 2 directly, so these fatherIds need at least three
        // betTypeGroups, each with at least one bet type.
        if (groupListBean.fatherId == "202012081535071" || groupListBean.fatherId == "202012081535081" || groupListBean.fatherId == "20201209464662486") {
            initBaoDanData()
        }
        // Runs after the helpers have restructured the tree, so the property ends up holding the
        // constructor argument.
        this.groupListBean.value = groupListBean
    }

    /**
     * Replaces betTypeGroups with one group per original bet type. Each group holds 100 generated
     * items, "00" to "99", with sort 0–99, and the original item's odds and betTypeId. The group
     * takes its id from the original item and its name from the original item's betTypeName.
     */
    private fun initErShuData(){
        groupListBean.value?.betTypeGroups!!.clear()
        // A fresh list is made inside the loop, so no two groups share the same backing list.
        groupListBean.value!!.betTypes.forEach {
            var data = arrayListOf<BetTypes>()
            repeat(100){i->
                data.add(BetTypes().apply {
                    this.dynamicOdds = it.dynamicOdds
                    // padStart(2,'0') turns 7 into "07", so every name has two characters;
                    // randomSelect relies on this when it matches its padded random value by name.
                    betTypeContent = "$i".padStart(2,'0')
                    betTypeName = "$i".padStart(2,'0')
                    betTypeId = it.betTypeId
                    sort = i
                })
            }
            // betTypeGroups was cleared above, so after the loop it holds exactly one group per
            // original bet type, in the original order.
            groupListBean.value?.betTypeGroups!!.add(GameDetailModel.BetTypeGroupDTOList.BetTypeGroups().apply {
                betTypes = data
                betTypeGroupId = it.betTypeGroupId
                betTypeGroupName = it.betTypeName
            })
        }
    }
    //一等奖
    private fun initYiDengJiangData(){
        // Wraps each original bet type in its own single-item group, named after that bet type and
        // using its betTypeGroupId.
        var datas = arrayListOf<BetTypes>()
        groupListBean.value?.betTypeGroups!!.clear()
        groupListBean.value!!.betTypes.forEach {
            // The original BetTypes object is reused, not copied, so randomSelect and reSet write
            // name, content and selection directly onto it.
            datas.add(it)
            groupListBean.value?.betTypeGroups!!.add(GameDetailModel.BetTypeGroupDTOList.BetTypeGroups().apply {
                betTypes = datas
                betTypeGroupName = it.betTypeName
                betTypeGroupId = it.betTypeGroupId
            })
            // The list is replaced after each group takes it. Without this every group would share
            // one list, and it would grow to hold all the bet types.
            datas = arrayListOf()
        }
    }
    /**
     * Builds one group per original bet type, and each group holds a single placeholder BetTypes
     * whose betTypeGroups carry the numbers. The group at index 2 gets three positional subgroups
     * of digits 0–9. Every other index gets 1000 three-digit numbers split into ten subgroups of
     * 100. generateOrder, getOrderQuantity and randomSelect read numbers only through
     * betTypes[0].betTypeGroups of each group.
     */
    fun initSanShuData(){
        var data = arrayListOf<BetTypes>()
        groupListBean.value?.betTypeGroups!!.clear()
        // Inside the BetTypes apply blocks below, it still refers to this original bet type, so
        // every generated number inherits its dynamicOdds and betTypeId.
        groupListBean.value!!.betTypes.forEachIndexed { index,it ->
            GameDetailModel.BetTypeGroupDTOList.BetTypeGroups().apply {
                // The placeholder goes first into the new group's betTypes, so it sits at index 0
                // where the readers expect it.
                val fatherItemTypes =BetTypes()
                betTypes.add(fatherItemTypes)
                // The index is the original bet type's position, so the per-position layout
                // depends on the third incoming bet type, not on its id.
                when(index){
                    2->{
                        // The three subgroup names come from localized resources in this fixed
                        // order. The order also sets subgroup indices 0, 1 and 2, which the order
                        // code joins with "|".
                        arrayOf(resource("game.number.hundredth"), resource("game.number.tenth"), resource("game.number.ones")).forEach { number->
                            repeat(10){i->
                                data.add(BetTypes().apply {
                                    this.dynamicOdds = it.dynamicOdds
                                    betTypeContent = "$i"
                                    betTypeId = it.betTypeId
                                    betTypeName = "$i"
                                    sort = i
                                })
                            }
                            fatherItemTypes.betTypeGroups.add(GameDetailModel.BetTypeGroupDTOList.BetTypeGroups().apply {
                                betTypes = data
                                betTypeGroupName = number
                                betTypeGroupId = it.betTypeGroupId
                            })
                            // The list is reset after each position, so each of the three
                            // subgroups owns its own ten digits. The data variable is declared
                            // outside forEachIndexed, so these resets also keep the shared list
                            // from leaking across groups.
                            data = arrayListOf()
                        }
                    }
                    else->{
                        // Names are padded to three digits, for example 5 becomes "005" and 42
                        // becomes "042", which matches the padded random pick in randomSelect.
                        repeat(1000){i->
                            data.add(BetTypes().apply {
                                this.dynamicOdds = it.dynamicOdds
                                betTypeContent = "$i".padStart(3,'0')
                                betTypeName = "$i".padStart(3,'0')
                                betTypeId = it.betTypeId
                                sort = i
                            })
                            // 每100个号码分为一组
                            if (i.toString().endsWith("99")){
                                // This fires when i is 99, 199, … 999, so exactly ten chunks of
                                // 100 are added. After i = 999 the list is emptied, and the next
                                // bet type starts with an empty data.
                                fatherItemTypes.betTypeGroups.add(GameDetailModel.BetTypeGroupDTOList.BetTypeGroups().apply {
                                    betTypes = data
                                    // i = 99 gives "000~099". After that the label is plain
                                    // integers, for example i = 199 gives "100~199" and i = 999
                                    // gives "900~999".
                                    betTypeGroupName = "${if (i < 100)"000" else(i - 99)}~${if (i < 100)"099" else i}"
                                })
                                // Without this reset every chunk would share one list, and each
                                // would end up holding all 1000 numbers.
                                data = arrayListOf()
                            }
                        }
                    }
                }
                // These are set after the when block but inside the same apply, so they name the
                // new top-level group, not its subgroups.
                betTypeGroupId = it.betTypeGroupId
                betTypeGroupName = it.betTypeName
            }.let {
                // Here it is the freshly built group from apply, not the original bet type,
                // because let rebinds it.
                groupListBean.value?.betTypeGroups!!.add(it)
            }

        }
    }

    /**
     * Selection is made only in the tab given by getCurTab(). In most branches every other item in
     * that tab is cleared at the same time, so a random pick replaces earlier picks there.
     */
    override fun randomSelect() {
        when (groupListBean.value!!.fatherId) {
            "20201209464662480","202012081535065","202012081535075"  -> {
                // Shuffling 0..9 and taking the first six gives six distinct digits. For example
                // [3,0,7,1,9,4] becomes "307194", which is written into the group's single item
                // and marks it selected.
                val data = (0..9).shuffled().subList(0, 6)
                groupListBean.value!!.betTypeGroups[getCurTab()].betTypes[0].betTypeName =
                    data.joinToString("")
                groupListBean.value!!.betTypeGroups[getCurTab()].betTypes[0].betTypeContent =
                    data.joinToString("")
                groupListBean.value!!.betTypeGroups[getCurTab()].betTypes[0].isSelect = true
            }
            "20201209464662482","202012081535067","202012081535077" -> {
                // The generator is seeded with the current time in milliseconds, and nextInt(100)
                // gives 0–99. Padding makes 7 into "07" so it can match the names built by
                // initErShuData. Only the item with that name ends up selected.
                val betTypeName = Random(System.currentTimeMillis()).nextInt(100).toString().padStart(2,'0')
                groupListBean.value!!.betTypeGroups[getCurTab()].betTypes.forEach {
                    // Every item is assigned, so earlier selections in this tab are cleared.
                    it.isSelect = it.betTypeName == betTypeName
                }
            }
            "20201209464662483","202012081535068","202012081535078" -> {
                val betTypeName = Random(System.currentTimeMillis())
                // Tab 2 is the per-position layout. Each of the three subgroups draws its own
                // digit 0–9 from the same seeded generator, so one digit is selected per position.
                if (getCurTab() == 2) {
                    groupListBean.value!!.betTypeGroups[getCurTab()].betTypes[0].betTypeGroups.forEach {
                        val typeName = betTypeName.nextInt(10).toString()
                        for (childrenType in it.betTypes) {
                            childrenType.isSelect = childrenType.betTypeName == typeName
                        }
                    }
                } else {
                    // One three-digit number is drawn for the whole tab. Scanning all ten
                    // subgroups selects the single matching item and clears all the others.
                    val typeName = betTypeName.nextInt(1000).toString().padStart(3,'0')
                    groupListBean.value!!.betTypeGroups[getCurTab()].betTypes[0].betTypeGroups.forEach {
                        for (childrenType in it.betTypes) {
                            childrenType.isSelect = childrenType.betTypeName == typeName
                        }
                    }
                }
            }
            "20201209464662486","202012081535071","202012081535081" -> {
                val betTypeName = Random(System.currentTimeMillis())
                // The tab index selects the layout initBaoDanData built. Tab 0 is a flat list of
                // 00–99, tab 1 is 000–999 behind a placeholder, and any other tab is the
                // per-position digits.
                when (getCurTab()) {
                    0 -> {
                        val typeName = betTypeName.nextInt(100).toString().padStart(2,'0')
                        groupListBean.value!!.betTypeGroups[getCurTab()].betTypes.forEach {
                            it.isSelect = it.betTypeName == typeName
                        }
                    }
                    // Tab 1 uses the placeholder at betTypes[0], so the lookup goes one level
                    // deeper than in tab 0.
                    1 -> {
                        val typeName = betTypeName.nextInt(1000).toString().padStart(3,'0')
                        groupListBean.value!!.betTypeGroups[getCurTab()].betTypes[0].betTypeGroups.forEach {
                            for (childrenType in it.betTypes) {
                                childrenType.isSelect = childrenType.betTypeName == typeName
                            }
                        }
                    }
                    else -> {
                        // A new digit is drawn for each position subgroup, so the three positions
                        // can differ.
                        groupListBean.value!!.betTypeGroups[getCurTab()].betTypes[0].betTypeGroups.forEach {
                            val typeName = betTypeName.nextInt(10).toString()
                            for (childrenType in it.betTypes) {
                                childrenType.isSelect = childrenType.betTypeName == typeName
                            }
                        }
                    }
                }
            }
            else -> {
                super.randomSelect()
            }
        }
        // Runs after every branch, including the fallback to super.randomSelect.
        postUpdate()

    }

    /**
     * Only the three fatherIds handled by initYiDengJiangData get custom handling. Other ids are
     * reset by the superclass.
     */
    override fun reSet() {
        when (groupListBean.value!!.fatherId) {
            "20201209464662480","202012081535065","202012081535075" -> {
                // Every group is reset, not only the current tab. Because each group holds exactly
                // one item, index 0 is that group's whole content.
                groupListBean.value!!.betTypeGroups.forEach {
                    it.betTypes[0].betTypeName = ""
                    it.betTypes[0].betTypeContent = ""
                    it.betTypes[0].isSelect = false
                }
            }
            else ->super.reSet()
        }
        postUpdate()
    }

    /**
     * The nine listed fatherIds build a single order whose product list has one entry per group
     * that holds a valid selection. payMoney is betNum times money. If no group qualifies, a toast
     * is shown and null is returned. Any other fatherId, including the three used by
     * initYiDengJiangData, is built by the superclass.
     */
    override fun generateOrder(money: Long,gameIssue:String?): List<PlayerGameOrderDto>? {
        when (groupListBean.value!!.fatherId) {
            "20201209464662482","20201209464662483","20201209464662486",
            "202012081535067","202012081535068","202012081535071",
            "202012081535077","202012081535078","202012081535081" -> {
                // The order and its orderArr are built before the per-group walk, but the product
                // list is attached only once the walk has found entries.
                val order = PlayerGameOrderDto()
                val orderArr = OrderArrBean().apply {
                    gameId = this@GloGameViewModel.groupListBean.value!!.gameId
                    gameName = this@GloGameViewModel.gameName
                    // The order's betTypeGroupId is the parent fatherId, not the id of a single
                    // group.
                    betTypeGroupId = this@GloGameViewModel.groupListBean.value!!.fatherId
                    this.gameIssue = gameIssue
                }
                order.orderArr = orderArr
                val byteTypeList = arrayListOf<OrderArrBean.ProductListBean>()

                // The second switch narrows the nine ids back to their three layouts, so each tree
                // shape is read the way its builder made it.
                when (groupListBean.value!!.fatherId) {
                    "20201209464662482","202012081535067","202012081535077" -> {
                        groupListBean.value!!.betTypeGroups.forEach { t ->
                            val selectedList = t.betTypes.filter { tt -> tt.isSelect }
                            // Groups with nothing selected add no product entry.
                            if (selectedList.isEmpty()) return@forEach
                            byteTypeList.add(OrderArrBean.ProductListBean().apply {
                                fatherName = this@GloGameViewModel.groupListBean.value!!.fatherName
                                betTypeGroupId = t.betTypeGroupId
                                betTypeGroupName = t.betTypeGroupName
                                // All items in a group share the odds and betTypeId of their
                                // original bet type, so the first selected item stands for the
                                // group.
                                odds = selectedList[0].dynamicOdds
                                betTypeContent = selectedList.joinToString(",") { it.betTypeName }
                                betTypeId = selectedList[0].betTypeId
                                betTypeName = selectedList.joinToString(",") { it.betTypeName }
                                betNum =  selectedList.size
                                // For example, selecting "05", "17" and "88" with money 10 gives
                                // betTypeContent "05,17,88", betNum 3 and payMoney 30.
                                payMoney = betNum * money
                            })
                        }
                    }
                    "20201209464662483","202012081535068","202012081535078" -> {
                        // Index 2 is the three-position layout and every other index is the
                        // chunked 000–999 layout, matching the index test in initSanShuData.
                        groupListBean.value!!.betTypeGroups.forEachIndexed { index, t ->
                            if (index == 2) {
                                // Guards a group whose placeholder has no subgroups. Past this
                                // point, subgroups 0, 1 and 2 are all read, so the layout must
                                // have three.
                                if (t.betTypes[0].betTypeGroups.isEmpty()) return@forEachIndexed
                                val selectedList0 =
                                    t.betTypes[0].betTypeGroups[0].betTypes.filter { tt -> tt.isSelect }
                                val selectedList1 =
                                    t.betTypes[0].betTypeGroups[1].betTypes.filter { tt -> tt.isSelect }
                                val selectedList2 =
                                    t.betTypes[0].betTypeGroups[2].betTypes.filter { tt -> tt.isSelect }
                                if (selectedList0.isEmpty() || selectedList1.isEmpty() || selectedList2.isEmpty()) return@forEachIndexed
                                byteTypeList.add(OrderArrBean.ProductListBean().apply {
                                    fatherName = this@GloGameViewModel.groupListBean.value!!.fatherName
                                    betTypeGroupId = t.betTypeGroupId
                                    betTypeGroupName = t.betTypeGroupName
                                    odds = selectedList0[0].dynamicOdds
                                    // Positions are joined with "|" and the digits within a
                                    // position with ",". For example, hundreds {1,2}, tens {3} and
                                    // ones {4,5} give "1,2|3|4,5".
                                    betTypeContent = arrayListOf(
                                        selectedList0,
                                        selectedList1,
                                        selectedList2
                                    ).joinToString("|") {
                                        it.joinToString(",") { tt -> tt.betTypeName }
                                    }
                                    betTypeId = selectedList0[0].betTypeId
                                    betTypeName = arrayListOf(
                                        selectedList0,
                                        selectedList1,
                                        selectedList2
                                    ).joinToString("|") {
                                        it.joinToString(",") { tt -> tt.betTypeName }
                                    }
                                    // Every combination of one digit per position is counted, so
                                    // the example above gives 2 × 1 × 2 = 4 bets. A position with
                                    // nothing selected has already skipped the group.
                                    betNum =
                                        selectedList0.size * selectedList1.size * selectedList2.size
                                    payMoney = betNum * money
                                })

                            } else {
                                // Selections are gathered from all ten chunks of 100, so picks
                                // spread over several chunks become one product entry.
                                val datas = arrayListOf<BetTypes>()
                                t.betTypes[0].betTypeGroups.forEach {
                                    datas.addAll(it.betTypes.filter { item -> item.isSelect })

                                }
                                if (datas.isEmpty()) return@forEachIndexed
                                byteTypeList.add(OrderArrBean.ProductListBean().apply {
                                    fatherName = this@GloGameViewModel.groupListBean.value!!.fatherName
                                    betTypeGroupId = t.betTypeGroupId
                                    betTypeGroupName = t.betTypeGroupName
                                    odds = datas[0].dynamicOdds
                                    betTypeContent = datas.joinToString(",") { it.betTypeName }
                                    betTypeId = datas[0].betTypeId
                                    betTypeName = datas.joinToString(",") { it.betTypeName }
                                    betNum =  datas.size
                                    payMoney = betNum * money
                                })
                            }
                        }
                    }
                    "20201209464662486","202012081535071","202012081535081" -> {
                        // Index 0 is the flat 00–99 list, index 1 is the chunked 000–999 list and
                        // any other index is the per-position digits, matching initBaoDanData.
                        groupListBean.value!!.betTypeGroups.forEachIndexed { index, t ->
                            if (index == 0) {
                                val selectedList = t.betTypes.filter { tt -> tt.isSelect }
                                if (selectedList.isEmpty()) return@forEachIndexed
                                byteTypeList.add(OrderArrBean.ProductListBean().apply {
                                    fatherName = this@GloGameViewModel.groupListBean.value!!.fatherName
                                    betTypeGroupId = t.betTypeGroupId
                                    betTypeGroupName = t.betTypeGroupName
                                    odds = selectedList[0].dynamicOdds
                                    betTypeContent = selectedList.joinToString(",") { it.betTypeName }
                                    betTypeId = selectedList[0].betTypeId
                                    betTypeName = selectedList.joinToString(",") { it.betTypeName }
                                    // Each selected two-digit number counts as six bets, so two
                                    // selections with money 10 give betNum 12 and payMoney 120.
                                    betNum =  selectedList.size *6
                                    payMoney = betNum * money
                                })
                            } else if (index == 1) {
                                val datas = arrayListOf<BetTypes>()
                                t.betTypes[0].betTypeGroups.forEach {
                                    datas.addAll(it.betTypes.filter { item -> item.isSelect })

                                }
                                if (datas.isEmpty()) return@forEachIndexed
                                byteTypeList.add(OrderArrBean.ProductListBean().apply {
                                    fatherName = this@GloGameViewModel.groupListBean.value!!.fatherName
                                    betTypeGroupId = t.betTypeGroupId
                                    betTypeGroupName = t.betTypeGroupName
                                    odds = datas[0].dynamicOdds
                                    betTypeContent = datas.joinToString(",") { it.betTypeName }
                                    betTypeId = datas[0].betTypeId
                                    betTypeName = datas.joinToString(",") { it.betTypeName }
                                    // Each selected three-digit number counts as five bets.
                                    betNum =  datas.size * 5
                                    payMoney = betNum * money
                                })
                            } else {
                                if (t.betTypes[0].betTypeGroups.isEmpty()) return@forEachIndexed
                                val selectedList0 =
                                    t.betTypes[0].betTypeGroups[0].betTypes.filter { tt -> tt.isSelect }
                                val selectedList1 =
                                    t.betTypes[0].betTypeGroups[1].betTypes.filter { tt -> tt.isSelect }
                                val selectedList2 =
                                    t.betTypes[0].betTypeGroups[2].betTypes.filter { tt -> tt.isSelect }
                                if (selectedList0.isEmpty() || selectedList1.isEmpty() || selectedList2.isEmpty()) return@forEachIndexed
                                // 排序后去重，相同数字组合只计一次
                                val numbers = arrayListOf<List<String>>()
                                // Builds every combination of one digit per position and sorts it,
                                // so combinations that differ only in order collapse into one. For
                                // example, {1,2}, {1} and {2} produce [1,1,2] from 1-1-2 and
                                // [1,2,2] from 2-1-2. That gives two unique combinations, so
                                // betNum is 10.
                                for (i0 in selectedList0) {
                                    for (i1 in selectedList1) {
                                        for (i2 in selectedList2) {
                                            val list = listOf(
                                                i0.betTypeName,
                                                i1.betTypeName,
                                                i2.betTypeName
                                            ).sorted()
                                            // contains compares lists by content, and each check
                                            // scans all the combinations stored so far.
                                            if (numbers.contains(list)) continue
                                            numbers.add(list)
                                        }
                                    }
                                }
                                byteTypeList.add(OrderArrBean.ProductListBean().apply {
                                    fatherName = this@GloGameViewModel.groupListBean.value!!.fatherName
                                    betTypeGroupId = t.betTypeGroupId
                                    betTypeGroupName = t.betTypeGroupName
                                    odds = selectedList0[0].dynamicOdds
                                    betTypeContent = arrayListOf(
                                        selectedList0,
                                        selectedList1,
                                        selectedList2
                                    ).joinToString("|") {
                                        it.joinToString(",") { tt -> tt.betTypeName }
                                    }
                                    betTypeId = selectedList0[0].betTypeId
                                    betTypeName = arrayListOf(
                                        selectedList0,
                                        selectedList1,
                                        selectedList2
                                    ).joinToString("|") {
                                        it.joinToString(",") { tt -> tt.betTypeName }
                                    }
                                    // The count uses the deduplicated combinations, while
                                    // betTypeContent still lists every raw selection per position.
                                    betNum =  numbers.size * 5
                                    payMoney = betNum * money
                                })
                            }
                        }
                    }

                }
                // Reached only by the nine ids handled here, because the fallback branch returns
                // earlier.
                if (byteTypeList.size < 1) {
                    showToast(ResourceUtils.getString("game.select.bet.number"))
                    return null
                }
                // The filled list is attached to the orderArr that the order already references,
                // so the returned order includes it.
                orderArr.byteTypeList = byteTypeList
                return arrayListOf<PlayerGameOrderDto>().apply {
                    add(order)
                }
            }
            else -> {
                return super.generateOrder( money, gameIssue)
            }
        }
    }
    /**
     * For the San and BaoDan fatherIds, the sum here equals the total betNum that generateOrder
     * would produce from the same selections, with the same multipliers and deduplication. All
     * other ids, including those used by initErShuData, are counted by the superclass.
     */
    override fun getOrderQuantity():Int{
        var orderQuantity = 0
        when (groupListBean.value!!.fatherId) {
            "20201209464662483","202012081535068","202012081535078" -> {
                // Index 2 is counted as the product of the three position counts, and the other
                // indices as the number of selections across their chunks.
                groupListBean.value!!.betTypeGroups.forEachIndexed { index, t ->
                    if (index == 2) {
                        if (t.betTypes[0].betTypeGroups.isEmpty()) return@forEachIndexed
                        val selectedList0 =
                            t.betTypes[0].betTypeGroups[0].betTypes.filter { tt -> tt.isSelect }
                        val selectedList1 =
                            t.betTypes[0].betTypeGroups[1].betTypes.filter { tt -> tt.isSelect }
                        val selectedList2 =
                            t.betTypes[0].betTypeGroups[2].betTypes.filter { tt -> tt.isSelect }
                        if (selectedList0.isEmpty() || selectedList1.isEmpty() || selectedList2.isEmpty()) return@forEachIndexed
                        orderQuantity += selectedList0.size * selectedList1.size * selectedList2.size
                    } else {
                        val datas = arrayListOf<BetTypes>()
                        t.betTypes[0].betTypeGroups.forEach {
                            datas.addAll(it.betTypes.filter { item -> item.isSelect })

                        }
                        // Unlike generateOrder there is no early return here, because an empty
                        // selection simply adds 0.
                        orderQuantity += datas.size
                    }
                }
            }
            "20201209464662486","202012081535071","202012081535081" -> {
                groupListBean.value!!.betTypeGroups.forEachIndexed { index, t ->
                    if (index == 0) {
                        val selectedList = t.betTypes.filter { tt -> tt.isSelect }
                        // Six bets per selected two-digit number. An empty selection adds 0.
                        orderQuantity += selectedList.size * 6
                    } else if (index == 1) {
                        val datas = arrayListOf<BetTypes>()
                        t.betTypes[0].betTypeGroups.forEach {
                            datas.addAll(it.betTypes.filter { item -> item.isSelect })

                        }
                        orderQuantity += datas.size * 5
                    } else {
                        if (t.betTypes[0].betTypeGroups.isEmpty()) return@forEachIndexed
                        val selectedList0 =
                            t.betTypes[0].betTypeGroups[0].betTypes.filter { tt -> tt.isSelect }
                        val selectedList1 =
                            t.betTypes[0].betTypeGroups[1].betTypes.filter { tt -> tt.isSelect }
                        val selectedList2 =
                            t.betTypes[0].betTypeGroups[2].betTypes.filter { tt -> tt.isSelect }
                        if (selectedList0.isEmpty() || selectedList1.isEmpty() || selectedList2.isEmpty()) return@forEachIndexed
                        // 排序后去重，相同数字组合只计一次
                        val numbers = arrayListOf<List<String>>()
                        for (i0 in selectedList0) {
                            for (i1 in selectedList1) {
                                for (i2 in selectedList2) {
                                    val list = listOf(
                                        i0.betTypeName,
                                        i1.betTypeName,
                                        i2.betTypeName
                                    ).sorted()
                                    if (numbers.contains(list)) continue
                                    numbers.add(list)
                                }
                            }
                        }
                        orderQuantity += numbers.size * 5
                    }
                }
            }
            else -> {
                // The superclass result is used as is for any id not listed above.
                orderQuantity =  super.getOrderQuantity()
            }
        }
        return orderQuantity
    }
    /**
     * Rebuilds the first three groups in place. Group 0 becomes a flat list of 00–99. Group 1 gets
     * a placeholder with ten chunks of 000–999. Group 2 gets a placeholder with three position
     * subgroups of digits 0–9. Each placeholder is the group's original first bet type, reused
     * after its list is cleared, so the generated items copy its odds and betTypeId.
     */
    fun initBaoDanData(){
        val datas =arrayListOf<BetTypes>()
        // The first item is read before the clear on the next line, because clear removes it from
        // the list and its odds and id would then be gone.
        val betTypes1 = groupListBean.value!!.betTypeGroups[0].betTypes[0]
        groupListBean.value!!.betTypeGroups[0].betTypes.clear()
        repeat(100){i->
            datas.add(BetTypes().apply {
                this.dynamicOdds = betTypes1.dynamicOdds
                betTypeContent = "$i".padStart(2,'0')
                betTypeName = "$i".padStart(2,'0')
                betTypeId = betTypes1.betTypeId
                sort = i
            })
        }
        // The original first item is not added back, so group 0 ends up holding only the 100
        // generated numbers.
        groupListBean.value!!.betTypeGroups[0].betTypes.addAll(datas)

        //1000
        var datas2 = arrayListOf<BetTypes>()
        // This item is kept and later becomes the only entry of group 1, and it holds the chunks
        // as its betTypeGroups.
        val betTypes2 = groupListBean.value!!.betTypeGroups[1].betTypes[0]
        groupListBean.value!!.betTypeGroups[1].betTypes.clear()
        repeat(1000){i->
            datas2.add(BetTypes().apply {
                this.dynamicOdds = betTypes2.dynamicOdds
                betTypeContent = "$i".padStart(3,'0')
                betTypeName = "$i".padStart(3,'0')
                betTypeId = betTypes2.betTypeId
                sort = i
            })
            // 每100个号码分为一组
            if (i.toString().endsWith("99")){
                // Chunks are appended to whatever betTypeGroups the kept item already holds. They
                // close at i = 99, 199, … 999, giving ranges such as "000~099" and "900~999".
                betTypes2.betTypeGroups.add(GameDetailModel.BetTypeGroupDTOList.BetTypeGroups().apply {
                    betTypes = datas2
                    betTypeGroupName = "${if (i < 100)"000" else(i - 99)}~${if (i < 100)"099" else i}"
                })
                datas2 = arrayListOf()
            }
        }

        // Adding the placeholder back after the clear leaves betTypes[0] as the placeholder, which
        // is the slot randomSelect, generateOrder and getOrderQuantity read for tab 1.
        groupListBean.value!!.betTypeGroups[1].betTypes.add(betTypes2)

        var datas3 = arrayListOf<BetTypes>()
        // The same pattern as group 1: the original first item is kept and reused as the
        // placeholder for the three position subgroups.
        val betTypes3 = groupListBean.value!!.betTypeGroups[2].betTypes[0]
        groupListBean.value!!.betTypeGroups[2].betTypes.clear()
        // The position order here sets subgroup indices 0–2, which generateOrder joins with "|"
        // and combines when counting.
        arrayOf(resource("game.number.hundredth"), resource("game.number.tenth"), resource("game.number.ones")).forEach { number->
            repeat(10){i->
                datas3.add(BetTypes().apply {
                    this.dynamicOdds = betTypes3.dynamicOdds
                    betTypeContent = "$i"
                    betTypeId = betTypes3.betTypeId
                    betTypeName = "$i"
                    sort = i
                })
            }
            betTypes3.betTypeGroups.add(GameDetailModel.BetTypeGroupDTOList.BetTypeGroups().apply {
                betTypes = datas3
                betTypeGroupName = number
                betTypeGroupId = betTypes3.betTypeGroupId
            })
            datas3 = arrayListOf()
        }
        // The placeholder ends up as the only bet type of group 2. Its subgroups carry the group's
        // betTypeGroupId, unlike the chunks of group 1, which get no id.
        groupListBean.value!!.betTypeGroups[2].betTypes.add(betTypes3)

    }
}
