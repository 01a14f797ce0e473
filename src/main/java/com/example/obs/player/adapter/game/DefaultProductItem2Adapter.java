package com.example.obs.player.adapter.game;

import android.content.Context;

/** Balls of a group whose pick limit is the group's own (more): picked and shown as [DefaultProductItemAdapter] does. */
public class DefaultProductItem2Adapter extends DefaultProductItemAdapter {
    public DefaultProductItem2Adapter(Context context) {
        super(context);
    }
}
