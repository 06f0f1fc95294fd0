package com.cloud.makename.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Evenly spaces fixed-width cells of a grid with spanCount columns over totalWidth: the free
 * width totalWidth - spanCount * itemWidth becomes equal gaps between the columns, and the first
 * and last columns touch the edges.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int space;

    public SpaceItemDecoration(int totalWidth, int itemWidth, int spanCount) {
        this.spanCount = spanCount;
        this.space = (totalWidth - spanCount * itemWidth) / (spanCount - 1);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int column = parent.getChildAdapterPosition(view) % spanCount;
        // Each cell gives up spanWidth - itemWidth = space * (spanCount - 1) / spanCount, split so
        // that neighbouring cells are exactly space apart.
        outRect.left = column * space / spanCount;
        outRect.right = space - (column + 1) * space / spanCount;
    }
}
