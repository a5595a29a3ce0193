/*
 * Adds click handling and contextual action-mode multi-selection to FDBaseAdapter.
 * setChoiceMode(1) creates the selection map, and setMultiChoiceListener wraps the caller's
 * listener in a MultiChoiceCallback. A long click starts the action mode through that callback and
 * checks the pressed row. While the mode is active, clicks toggle selection instead of calling
 * onItemClick, updating selectedItems, checkedItems and selectedCount and notifying the subclass
 * and the listener. When the count reaches zero the callback finishes the mode, and
 * onDestroyActionMode resets all selection state.
 */
package com.ralrolor.helpdesk.ui.common.list.adapter;

import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

public abstract class FDMultiSelectBaseAdapter<T, B extends ViewDataBinding> extends FDBaseAdapter<T, B> {

    /**
     * Static, so one value is shared by every instance of this adapter class.
     */
    protected static int lastSelectedPosition = -1;

    protected boolean multiSelectEnabled = false;
    /**
     * Created only by setChoiceMode(1), which must run before enterMultiSelectMode, clicks in
     * action mode or getSelectedPositions. Entries stay in the map as false after a row is
     * unchecked.
     */
    protected SparseBooleanArray selectedItems;
    /**
     * Holds only checked positions; unchecking deletes the entry instead of storing false.
     */
    protected SparseBooleanArray checkedItems = new SparseBooleanArray();

    abstract public void onItemClick(int position);

    abstract public void onSelectionCleared();

    abstract public void onSelectionChanged(int position, boolean isChecked);

    private ActionMode actionMode;
    private MultiChoiceCallback multiChoiceCallback;
    private int choiceMode;
    private int selectedCount;

    public FDMultiSelectBaseAdapter(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }


    private void startMultiSelect(RecyclerView recyclerView) {
        // Without a listener no action mode is started and actionMode stays null, so the following
        // setItemChecked call does nothing.
        if (multiChoiceCallback != null && multiChoiceCallback.hasListener()) {
            actionMode = recyclerView.startActionMode(multiChoiceCallback);

        } else Logger.log("Attempted  to invoke multi choice when no value is set");
    }

    /**
     * Finishing the mode runs onDestroyActionMode, which nulls actionMode before calling back
     * here, so the nested call skips finish and does not recurse.
     */
    public void clearSelection() {
        if (selectedItems != null)
            selectedItems.clear();
        selectedCount = 0;
        onSelectionCleared();

        if (actionMode != null)
            actionMode.finish();

    }

    public void enterMultiSelectMode() {
        multiSelectEnabled = true;
        selectedItems.clear();
        notifyDataSetChanged();
    }

    public void finishActionModeIfActive() {
        if (actionMode != null) actionMode.finish();
    }

    public void finishActionMode() {
        // Requires an active action mode; finishActionModeIfActive is the variant that tolerates
        // none.
        actionMode.finish();
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    protected List<Integer> getSelectedPositions() {
        // Only keys mapped to true are kept; toggling 2 on, 5 on and 2 off yields [5].
        List<Integer> selectedItemPositions = new ArrayList<>(selectedItems.size());
        for (int i = 0; i < selectedItems.size(); i++) {
            if (selectedItems.valueAt(i))
                selectedItemPositions.add(selectedItems.keyAt(i));
        }
        return selectedItemPositions;
    }

    public boolean isMultiSelectActive() {
        // Both conditions are needed: choice mode 1 alone, without a started mode, leaves clicks
        // going to onItemClick.
        return choiceMode == 1 && actionMode != null;
    }

    protected void onItemClicked(RecyclerView rv, View v, int position) {
        boolean performClick = true;
        if (isMultiSelectActive()) {
            // Toggles the row: an absent or false entry becomes true and increments the count, and
            // a true entry becomes false and decrements it.
            boolean isSelected = !selectedItems.get(position, false);
            selectedItems.put(position, isSelected);
            if (isSelected) {
                selectedCount++;
                checkedItems.put(position, isSelected);
            } else {
                selectedCount--;
                checkedItems.delete(position);
            }
            onSelectionChanged(position, isSelected);
            lastSelectedPosition = position;
            // May finish the action mode right away if this toggle left the count at zero.
            multiChoiceCallback.onItemCheckedStateChanged(actionMode, position, isSelected);
            notifyItemChanged(position);
            performClick = false;
        }
        if (performClick)
            onItemClick(position);
    }


    protected boolean onItemLongClicked(RecyclerView rv, View v, int position) {

        // A long click starts selection only when no mode is running; later long clicks just
        // record the position. Returning true consumes the event.
        if (actionMode == null) {
            startMultiSelect(rv);
            setItemChecked(position, true);
        }
        lastSelectedPosition = position;
        return true;
    }


    public void exitMultiSelect() {
        multiSelectEnabled = false;
        checkedItems.clear();
    }

    protected void resetLastSelected() {
        lastSelectedPosition = -1;
    }

    public void setChoiceMode(int choiceMode) {
        this.choiceMode = choiceMode;
        // Finishing runs onDestroyActionMode, which resets the selection; actionMode is nulled
        // here too so no stale mode remains.
        if (actionMode != null) {
            actionMode.finish();
            actionMode = null;
        }
        // Choice mode 1 enables multi-select.
        if (this.choiceMode == 1) {
            if (selectedItems == null)
                selectedItems = new SparseBooleanArray(0);

            clearSelection();
        }
    }

    public void setItemChecked(int position, boolean isChecked) {
        if (actionMode != null) {
            // Comparing with the old value keeps the count correct: checking an already checked
            // row leaves selectedCount unchanged, though the callbacks below still fire.
            boolean oldValue = selectedItems.get(position);
            selectedItems.put(position, isChecked);
            if (oldValue != isChecked) {
                if (isChecked) {
                    selectedCount++;
                    checkedItems.put(position, isChecked);
                } else {
                    selectedCount--;
                    checkedItems.delete(position);
                }
            }
            onSelectionChanged(position, isChecked);
            multiChoiceCallback.onItemCheckedStateChanged(actionMode, position, isChecked);
            notifyItemChanged(position);
        }
    }

    public void setMultiChoiceListener(MultiChoiceListener listener) {
        // The callback is created once and reused; a later call only swaps the wrapped listener.
        if (multiChoiceCallback == null) {
            multiChoiceCallback = new MultiChoiceCallback();
        }
        multiChoiceCallback.setListener(listener);
    }

    class MultiChoiceCallback implements MultiChoiceListener {
        private MultiChoiceListener listener;

        @Override
        public void onItemCheckedStateChanged(ActionMode mode, int position, boolean checked) {
            listener.onItemCheckedStateChanged(mode, position, checked);
            // Finishing at zero ends selection when the last row is unchecked, which in turn
            // resets all state through onDestroyActionMode.
            if (getSelectedCount() == 0)
                mode.finish();
        }

        public boolean hasListener() {
            return listener != null;
        }

        public void setListener(MultiChoiceListener listener) {
            this.listener = listener;
        }


        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return listener.onActionItemClicked(mode, item);
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            return listener.onCreateActionMode(mode, menu);
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            listener.onDestroyActionMode(mode);
            // actionMode is nulled before clearSelection so that call does not try to finish the
            // mode that is already being destroyed.
            actionMode = null;
            exitMultiSelect();
            clearSelection();
            notifyDataSetChanged();
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return listener.onPrepareActionMode(mode, menu);
        }
    }

    public interface MultiChoiceListener extends ActionMode.Callback {
        void onItemCheckedStateChanged(ActionMode mode, int position, boolean checked);
    }

}
