/*
 * Declares the values a live-room jump needs on top of FreeRoomAware: platform id, game type, game
 * URL and id, an H5 flag, game name, jump type and URL, and a display orientation value.
 */
package com.example.obs.player.interfaces;

public abstract interface LiveRoomJumpInterface extends com.example.obs.player.constant.FreeRoomAware {
    
    /**
     * Boxed Long, so implementations may return null instead of an id.
     */
    public abstract java.lang.Long platformIdFun();
    
    public abstract int gameTypeFun();
    
    public abstract java.lang.String gameUrlFun();
    
    public abstract java.lang.String gameIdFun();
    
    public abstract boolean isH5GameFun();
    
    /**
     * gameName
     */
    public abstract java.lang.String gameNameFun();
    
    /**
     * jumpType
     */
    public abstract int jumpTypeFun();
    
    /**
     * jumpUrl
     */
    public abstract java.lang.String jumpUrlFun();
    
    /**
     * 横竖显示
     */
    public abstract int showTypeFun();
}
