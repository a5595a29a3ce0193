package com.example.swipeablerecyclerviewhelper;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.listeners.ItemCounter;
import app.listeners.SelectionHandler;

/**
 * Keeps which rows of a list adapter are swiped open, so that a row bound again shows the same
 * state, and closes them all on demand.
 */
public class SwipeHelper implements SelectionHandler {

    private final ItemCounter itemCounter;
    private final Set<Integer> openPositions = new LinkedHashSet<>();
    private final List<SwipeLayout> layouts = new ArrayList<>();

    public SwipeHelper(ItemCounter itemCounter) {
        this.itemCounter = itemCounter;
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

    @Override
    public void insertAt(int position) {
        openPositions.add(position);
    }

    @Override
    public void removeAt(int position) {
        openPositions.remove(position);
    }

    @Override
    public void clearAll() {
        openPositions.clear();
        for (SwipeLayout layout : layouts) layout.close(false);
    }

    @Override
    public boolean isSelected(int position) {
        return openPositions.contains(position);
    }
}
