/*
 * Lets the user pick one of three date-time patterns from a single-choice list, pre-checks the
 * stored pattern, and on the title's right-button tap stores the checked one, sends a tag and
 * closes. The adapter's onChecked callback copies each check change into the model's isChecked,
 * and onSave reads that flag back from the models.
 */
package com.example.obs.player.ui.activity.mine

import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.sendTag
import com.example.obs.player.R
import com.example.obs.player.base.BasicActivity
import com.example.obs.player.constant.MultiUserConfig
import com.example.obs.player.databinding.ActivityDatePatternPickBinding
import com.example.obs.player.model.DatePatternModel

class DatePatternPickActivity : BasicActivity<ActivityDatePatternPickBinding>(R.layout.activity_date_pattern_pick) {
    var datePatternList: List<DatePatternModel> =
        listOf(
            DatePatternModel("yyyy-MM-dd HH:mm:ss", id = 0, patternDesc = "YYYY-MM-DD HH:mm:ss"),
            DatePatternModel("dd-MM-yyyy HH:mm:ss", id = 1, patternDesc = "DD-MM-YYYY HH:mm:ss"),
            DatePatternModel("MM/dd/yyyy HH:mm:ss", id = 2, patternDesc = "MM/DD/YYYY HH:mm:ss"),
        )

    override fun initView() {
        binding.rv.linear().setup {
            addType<DatePatternModel>(R.layout.item_date_pattern_pick)
            // singleMode makes checking one position uncheck the previous one, so at most one
            // model has isChecked true.
            singleMode = true
            onChecked { position, checked, _ -> // 当勾选状态发生改变, 同步Model的勾选状态
                val m = getModel<DatePatternModel>(position)
                m.isChecked = checked
                m.notifyChange()
            }
            onClick(R.id.item) { // 单击item勾选
                val m = getModel<DatePatternModel>(bindingAdapterPosition)
                // Tapping an already-checked item does nothing, so a tap never clears the
                // selection.
                if (!m.isChecked) { // 如果未选择，则勾选
                    setChecked(bindingAdapterPosition, true)
                }
            }
        }.models = datePatternList
        // Matching is by patternStr; if the stored pattern is none of these three, the result is
        // -1 and nothing is pre-checked.
        val checkedIndex = datePatternList.indexOfFirst {
            it.patternStr == MultiUserConfig.getDatePatternSelected().patternStr
        }
        if (checkedIndex != -1) {
            binding.rv.bindingAdapter.setChecked(checkedIndex, true)
        }

        binding.title.rightTextView.setOnClickListener {
            onSave()
        }
    }

    override fun initData() {

    }

    private fun onSave() {
        @Suppress("UNCHECKED_CAST")
        val m = (binding.rv.models as? List<DatePatternModel>)?.firstOrNull {
            it.isChecked
        }
        m?.let {
            MultiUserConfig.setDatePatternSelected(it)
            sendTag("时间格式变更事件")
            finish()
        }
    }
}
