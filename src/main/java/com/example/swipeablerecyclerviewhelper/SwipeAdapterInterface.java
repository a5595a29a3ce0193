/*
 * Contract for an adapter giving a swipe layout resource id per position, plus a data change
 * notification.
 */
package com.example.swipeablerecyclerviewhelper;

public interface SwipeAdapterInterface {
    int getSwipeLayoutResourceId(int position);

    void notifyDatasetChanged();
}
