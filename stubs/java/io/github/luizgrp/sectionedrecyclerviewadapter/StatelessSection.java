/*
 * Stand-in for StatelessSection of luizgrp's SectionedRecyclerViewAdapter
 * (io.github.luizgrp.sectionedrecyclerviewadapter), which no registry here serves:
 * a Section with no loading, failed or empty state.
 */
package io.github.luizgrp.sectionedrecyclerviewadapter;

public abstract class StatelessSection extends Section {

    public StatelessSection(SectionParameters sectionParameters) {
        super(sectionParameters);
    }
}
