package com.calriza.sabahwmasae.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView whose top fading edge strength is always zero, so the top edge never fades and
 * only the bottom edge can.
 */
public class BottomFadingRecyclerView extends RecyclerView {

    public BottomFadingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public float getTopFadingEdgeStrength() {
        return 0.0f;
    }
}
