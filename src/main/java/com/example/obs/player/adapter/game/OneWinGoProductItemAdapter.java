package com.example.obs.player.adapter.game;

import android.content.Context;

/** The cells of a 1-minute Win Go group: picked and shown as [DefaultProductItemAdapter] does. */
public class OneWinGoProductItemAdapter extends DefaultProductItemAdapter {
    public OneWinGoProductItemAdapter(Context context) {
        super(context);
    }
}
