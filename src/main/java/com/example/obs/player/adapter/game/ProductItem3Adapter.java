package com.example.obs.player.adapter.game;

import android.content.Context;

/** The cells of a Sanjun (three dice) group: picked and shown as [DefaultProductItemAdapter] does. */
public class ProductItem3Adapter extends DefaultProductItemAdapter {
    public ProductItem3Adapter(Context context) {
        super(context);
    }
}
