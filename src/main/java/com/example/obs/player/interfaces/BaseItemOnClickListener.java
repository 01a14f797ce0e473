/*
 * Callback that passes a clicked item of type T together with its position.
 */
package com.example.obs.player.interfaces;

public abstract interface BaseItemOnClickListener<T extends java.lang.Object> {
    
    /**
     * 点击事件
     */
    public abstract void onItemOnClick(T t, int position);
}
