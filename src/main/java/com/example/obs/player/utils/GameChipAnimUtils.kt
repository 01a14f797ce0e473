/*
 * Animates chip views on a betting table: each chip flies from a start view to a random spot
 * inside a target view and is kept in a first-in list capped at 500. When results arrive,
 * recycleAnimation sends chips whose tag is not among the opened tags to a collection view. If any
 * table cell matches an opened tag that also has a chip, it then scatters those same chips over
 * the matching cells before reporting "success". reverseAllView empties the list, sliding every
 * chip to one view and detaching it. The list is the only state these calls share, so a chip takes
 * part only if it was placed through addChipView or startAnimToView.
 */
package com.example.obs.player.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.core.util.Consumer
import com.example.obs.player.R
import com.example.obs.player.component.data.dto.PlayerGameBeiJingSaiCheDto
import java.util.ArrayList
import java.util.LinkedList
import java.util.Random

class GameChipAnimUtils {
    /**
     * Used only by backToTable to pick which winning table each chip lands on; every other target
     * position comes from Math.random.
     */
    var random = Random()

    /**
     * Moves all given chips together from their current x/y to the window location of endView over
     * 800 ms. Each chip is shown when its animator starts and hidden when it ends, and callback
     * gets "success" once the whole set ends.
     */
    private fun animateToTop(startViewList: List<View>, endView: View, callback: Consumer<Any>) {
        val animatorSet = AnimatorSet()
        val objectAnimatorList: MutableList<Animator> = ArrayList()
        animatorSet.playTogether(objectAnimatorList)
        for (i in startViewList.indices) {
            val startView = startViewList[i]
            val startLocation = IntArray(2)
            startView.getLocationInWindow(startLocation)
            val endLocation = IntArray(2)
            endView.getLocationInWindow(endLocation)
            val endX = endLocation[0]
            val endY = endLocation[1]
            val objectAnimator = ObjectAnimator.ofPropertyValuesHolder(
                startView,
                PropertyValuesHolder.ofFloat("x", startView.x, endX.toFloat()),
                PropertyValuesHolder.ofFloat("y", startView.y, endY.toFloat())
            )
            objectAnimator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    startView.visibility = View.INVISIBLE
                }

                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    startView.visibility = View.VISIBLE
                }
            })
            objectAnimatorList.add(objectAnimator)
        }
        animatorSet.setDuration(800)
        animatorSet.setInterpolator(LinearInterpolator())
        animatorSet.playTogether(objectAnimatorList)
        animatorSet.start()
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                callback.accept("success")
            }
        })
    }

    /**
     * Scatters each chip onto a randomly picked winning table, from the chip's window position to
     * a random point inside that table. The chips were left invisible by animateToTop, so each one
     * is made visible again as its animator starts.
     */
    private fun backToTable(
        winTableList: List<View>,
        startViewList: List<View>,
        callback: Consumer<Any>
    ) {
        val animatorSet = AnimatorSet()
        val objectAnimatorList: MutableList<Animator> = ArrayList()
        for (i in startViewList.indices) {
            val startView = startViewList[i]
            // nextInt needs a non-empty list; recycleAnimation calls this only when at least one
            // winning table was found.
            val index = random.nextInt(winTableList.size)
            val tableView = winTableList[index]
            val endLocation = IntArray(2)
            tableView.getLocationInWindow(endLocation)
            val endX = endLocation[0]
            val endY = endLocation[1]

            val maxWidth = tableView.width
            val maxHeight = tableView.height

            // Example: a table at window x 200 with width 120 and a chip 40 wide gives a targetX
            // from 200 up to 279 after truncation, so the chip stays inside the table's right
            // edge.
            val targetX = (Math.random() * (maxWidth - startView.width) + endX).toInt()
            val targetY = ((maxHeight - startView.height) * Math.random() + endY).toInt()

            //获取筹码初始位置
            val imgLocation = IntArray(2)
            startView.getLocationInWindow(imgLocation)

            val holder1 = PropertyValuesHolder.ofFloat(
                "x",
                imgLocation[0].toFloat(),
                targetX.toFloat()
            )
            val holder2 = PropertyValuesHolder.ofFloat(
                "y",
                imgLocation[1].toFloat(),
                targetY.toFloat()
            )
            val objectAnimator =
                ObjectAnimator.ofPropertyValuesHolder(startView, holder1, holder2)
            objectAnimator.setDuration(800)
            // Auto-cancel stops any running ObjectAnimator on the same chip for the same
            // properties when this one starts.
            objectAnimator.setAutoCancel(true)
            objectAnimator.setInterpolator(DecelerateInterpolator())
            objectAnimator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    startView.visibility = View.VISIBLE
                }
            })
            objectAnimatorList.add(objectAnimator)
        }
        animatorSet.playTogether(objectAnimatorList)
        // The set's duration and interpolator are pushed to every child, overriding the values set
        // on each animator above.
        animatorSet.setDuration(800)
        animatorSet.setInterpolator(DecelerateInterpolator())
        animatorSet.start()
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                callback.accept("success")
            }
        })

    }

    /**
     * Chips placed by startAnimToView, oldest first; recycleAnimation reads it, reverseAllView
     * drains it and addChipView trims it.
     */
    private val animViews = LinkedList<View>()

    /**
     * Places one chip, then drops the oldest once the list exceeds 500 and detaches it from
     * animView's parent, so all chips are expected to share one parent. Each call removes one
     * chip, so a full list returns to 500.
     */
    fun addChipView(
        endView: View,
        startView: View,
        animView: View,
        animViewWidth: Int,
        animViewHeight: Int
    ) {
        startAnimToView(endView, startView, animView, animViewWidth, animViewHeight)
        // 筹码过多时移除最早添加的筹码
        if (animViews.size > 500) {
            val view = animViews.removeFirst()
            if (view.parent != null) {
                (animView.parent as ViewGroup).removeView(view)
            }
        }
    }

    /**
     * animationCallback gets "success" exactly once on every path: no chips, no losing chips, no
     * winning tables, or after backToTable ends. animViews is not changed here, so recycled chips
     * stay in the list.
     */
    fun recycleAnimation(
        endView: View,
        openTagList: List<String>, tableList: List<View>?,
        animationCallback: Consumer<String>
    ) {
        if (animViews.isEmpty()) {
            // With no chips, the callback still fires once before returning.
            animationCallback.accept("success")
            return
        }
        //不在开奖列表中的所有筹码动画执行回到桌面
        val views = animViews.filter { openTagList.contains(it.tag.toString()) == false }
        if (views.isNotEmpty()) {
            animateToTop(views, endView, Consumer {
                // A table counts as winning when its R.id.tag_first bet type is in openTagList and
                // at least one chip carries the same tag. A null tableList yields no winners.
                val winTables: ArrayList<View>? = if (tableList != null) {
                    ArrayList(tableList.size)
                } else {
                    null
                }
                if (tableList != null) {
                    for (i in tableList.indices) {
                        val view = tableList[i]
                        val tag =
                            view.getTag(R.id.tag_first) as PlayerGameBeiJingSaiCheDto.BetTypeGroupDTOList.BetTypes
                        val first =
                            animViews.firstOrNull { ani -> tag?.betTypeContent == ani.tag.toString() }
                        if (tag != null && openTagList.contains(tag.betTypeContent) == true && first != null) {
                            winTables!!.add(view)
                        }
                    }
                }
                // Without a winning table the losing chips are not moved again and stay hidden at
                // endView.
                if (winTables != null && winTables.isNotEmpty()) {
                    backToTable(winTables, views, Consumer {
                        animationCallback.accept("success")
                    })
                } else {
                    animationCallback.accept("success")
                }
            })
        } else {
            animationCallback.accept("success")
        }
    }

    /**
     * Empties animViews front to back and starts a return animation for each chip. Chips leave the
     * list at once, before their animations finish.
     */
    fun reverseAllView(endView: View) {
        while (animViews.isNotEmpty()) {
            val view = animViews.removeFirst()
            reverseAnimToView(view, endView, view)
        }
    }

    /**
     * Slides view from startView's x/y to endView's window location over 1000 ms and detaches view
     * from its parent when the animation ends. reverseAllView passes the chip as both startView
     * and view. A null view means nothing is removed at the end.
     */
    fun reverseAnimToView(
        startView: View, endView: View, view: View?
    ) {
        val startLocation = IntArray(2)
        startView.getLocationInWindow(startLocation)

        val endLocation = IntArray(2)
        endView.getLocationInWindow(endLocation)
        val endX = endLocation[0]
        val endY = endLocation[1]

        val objectAnimator =
            ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat("x", startView.x, endX.toFloat()),
                PropertyValuesHolder.ofFloat("y", startView.y, endY.toFloat())
            )

        objectAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                if (view != null) {
                    (view.parent as ViewGroup).removeView(view)
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        objectAnimator.setDuration(1000)
        objectAnimator.setAutoCancel(true)
        objectAnimator.setInterpolator(LinearInterpolator())
        objectAnimator.start()
    }

    /**
     * Flies animView from startView's left/top to a random point inside endView's window area over
     * 500 ms. It fades the chip in from alpha 0, turns it to a random angle, and then records it
     * in animViews. animViewWidth and animViewHeight keep the chip inside endView's right and
     * bottom edges.
     */
    fun startAnimToView(
        endView: View,
        startView: View,
        animView: View,
        animViewWidth: Int,
        animViewHeight: Int
    ) {
        val endLocation = IntArray(2)
        endView.getLocationInWindow(endLocation)
        val endX = endLocation[0]
        val endY = endLocation[1]

        val maxWidth = endView.width
        val maxHeight = endView.height

        // Example: endView at window y 400 with height 100 and a chip 30 high gives a targetY from
        // 400 to 469.
        val targetX = (Math.random() * (maxWidth - animViewWidth) + endX).toInt()
        val targetY = (Math.random() * (maxHeight - animViewHeight) + endY).toInt()

        // Math.random()*361-180 lies in [-180, 181), and toInt truncates toward zero, giving a
        // whole angle from -180 to 180.
        val rotate = (Math.random() * 361 - 180).toInt()

        //获取筹码初始位置
        val left = startView.left
        val top = startView.top

        // Given one value, the rotation runs from the chip's current rotation to the random angle.
        val holder1 = PropertyValuesHolder.ofFloat(
            "rotation",
            rotate.toFloat()
        )
        val holder2 = PropertyValuesHolder.ofFloat(
            "x",
            left.toFloat(),
            targetX.toFloat()
        )
        val holder3 = PropertyValuesHolder.ofFloat(
            "y",
            top.toFloat(),
            targetY.toFloat()
        )
        val holder4 = PropertyValuesHolder.ofFloat(
            "alpha",
            0f,
            1f
        )
        val objectAnimator =
            ObjectAnimator.ofPropertyValuesHolder(animView, holder1, holder2, holder3, holder4)
        objectAnimator.setDuration(500)
        objectAnimator.setAutoCancel(true)
        objectAnimator.setInterpolator(DecelerateInterpolator())
        objectAnimator.start()
        animViews.add(animView)
    }
}
