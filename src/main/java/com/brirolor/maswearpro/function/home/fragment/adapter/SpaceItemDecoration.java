package com.brirolor.maswearpro.function.home.fragment.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gap around each card of the home grid: half the space on every side, so neighbours are a
 * full space apart.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Integer halving drops an odd pixel. For example, space 15 gives 7 per side, so
        // neighbours are 14 apart.
        int half = space / 2;
        outRect.set(half, half, half, half);
    }
}
