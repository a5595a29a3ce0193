package com.example.swipeablerecyclerviewhelper;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps which rows of a list adapter are swiped open, so that a row bound again shows the same
 * state, and closes them all on demand.
 */
public class SwipeHelper {

    private final RecyclerView.Adapter<?> adapter;
    private final Set<Integer> openPositions = new LinkedHashSet<>();
    private final List<SwipeLayout> layouts = new ArrayList<>();

    public SwipeHelper(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
    }

    /** Takes the row's swipe layout into account and shows it open when its position is open. */
    public void bindView(View row, int position) {
        SwipeLayout layout = find(row);
        if (layout == null) return;
        if (!layouts.contains(layout)) layouts.add(layout);
        if (openPositions.contains(position)) layout.open(); else layout.close(false);
    }

    private static SwipeLayout find(View view) {
        if (view instanceof SwipeLayout) return (SwipeLayout) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                SwipeLayout found = find(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    public List<SwipeLayout> getSwipeLayouts() {
        return new ArrayList<>(layouts);
    }

    public void insertAt(int position) {
        openPositions.add(position);
    }

    public void removeAt(int position) {
        openPositions.remove(position);
    }

    public void clearAll() {
        openPositions.clear();
        for (SwipeLayout layout : layouts) layout.close(false);
    }

    public boolean isSelected(int position) {
        return openPositions.contains(position);
    }
}
