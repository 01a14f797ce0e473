/*
 * Maps any model and position to the single layout passed in.
 */
package com.example.obs.player.ui.fragment.main

/**
 * 按类型返回固定布局
 */
class GameLayoutTypeResolverTwo(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
