package com.example.obs.player.adapter.game;

import android.content.Context;

/** The cells of a zodiac group (a pick limit with its message): picked and shown as [DefaultProductItemAdapter] does. */
public class ProductItem5Adapter extends DefaultProductItemAdapter {
    public ProductItem5Adapter(Context context) {
        super(context);
    }
}
