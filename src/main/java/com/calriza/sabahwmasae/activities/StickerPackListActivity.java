package com.calriza.sabahwmasae.activities;

import android.app.Activity;
import android.os.Bundle;

import ok.calriza.sabahwmasae.R;

/**
 * The launcher screen, also opened by a tapped notification: the sticker pack list.
 */
public class StickerPackListActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // AppStartTest expects this layout's root view to be a BottomFadingRecyclerView.
        setContentView(R.layout.activity_sticker_pack_list);
    }
}
