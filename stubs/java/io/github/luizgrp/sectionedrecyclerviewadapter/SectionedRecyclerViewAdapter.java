/*
 * Stand-in for SectionedRecyclerViewAdapter of luizgrp's library
 * (io.github.luizgrp.sectionedrecyclerviewadapter), which no registry here serves.
 * A RecyclerView adapter that lays its sections one after another (header, then items) and
 * hands each row to its section; only the members the app calls.
 */
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int VIEW_TYPE_HEADER = 0;
    public static final int VIEW_TYPE_ITEM_LOADED = 2;
    private static final int VIEW_TYPE_QTY = 6;

    private final List<Section> sections = new ArrayList<>();

    public String addSection(Section section) {
        sections.add(section);
        // The tag returned here is the section's index in the list; the library returns a random
        // UUID string as the tag instead.
        return String.valueOf(sections.size() - 1);
    }

    public void removeAllSections() {
        sections.clear();
    }

    public Section getSectionForPosition(int position) {
        int start = 0;
        for (Section section : sections) {
            int total = section.getSectionItemsTotal();
            if (position < start + total) {
                return section;
            }
            start += total;
        }
        throw new IndexOutOfBoundsException("Invalid position");
    }

    /** Position of a content item within its section (the header is not counted). */
    public int getPositionInSection(int position) {
        int start = 0;
        for (Section section : sections) {
            int total = section.getSectionItemsTotal();
            if (position < start + total) {
                return position - start - (section.hasHeader() ? 1 : 0);
            }
            start += total;
        }
        throw new IndexOutOfBoundsException("Invalid position");
    }

    /** Adapter position of the section's content item at the given position in the section. */
    public int getPositionInAdapter(Section section, int position) {
        int start = 0;
        for (Section s : sections) {
            if (s == section) {
                return start + (s.hasHeader() ? 1 : 0) + position;
            }
            start += s.getSectionItemsTotal();
        }
        throw new IllegalArgumentException("Invalid section");
    }

    public void notifyItemRangeChangedInSection(Section section, int positionStart, int itemCount,
                                                Object payload) {
        notifyItemRangeChanged(getPositionInAdapter(section, positionStart), itemCount, payload);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Section section : sections) {
            count += section.getSectionItemsTotal();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int start = 0;
        for (int i = 0; i < sections.size(); i++) {
            Section section = sections.get(i);
            int total = section.getSectionItemsTotal();
            if (position < start + total) {
                boolean header = section.hasHeader() && position == start;
                // Only the header and loaded-item types ever arise here; the library also gives
                // footer, loading, failed and empty types (1, 3, 4 and 5) according to a section's
                // state.
                return i * VIEW_TYPE_QTY + (header ? VIEW_TYPE_HEADER : VIEW_TYPE_ITEM_LOADED);
            }
            start += total;
        }
        throw new IndexOutOfBoundsException("Invalid position");
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Section section = sections.get(viewType / VIEW_TYPE_QTY);
        boolean header = viewType % VIEW_TYPE_QTY == VIEW_TYPE_HEADER;
        int layout = header ? section.getHeaderResourceId() : section.getItemResourceId();
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return header ? section.getHeaderViewHolder(view) : section.getItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Section section = getSectionForPosition(position);
        if (getItemViewType(position) % VIEW_TYPE_QTY == VIEW_TYPE_HEADER) {
            section.onBindHeaderViewHolder(holder);
        } else {
            section.onBindItemViewHolder(holder, getPositionInSection(position));
        }
    }
}
