package app.ui2;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onHide() after the list scrolls down more than 100 px while visible,
 * and onShow() after it scrolls up as far while hidden.
 */
public abstract class ScrollHideListener extends RecyclerView.OnScrollListener {

    private boolean visible = true;
    private int scrollDistance = 0;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // The threshold is checked before dy is added, so the callback fires on the event after
        // the total passes 100. Example: dy 60, 60, then any event hides.
        if(scrollDistance > 100 && visible) {
            onHide();
            visible = false;
            scrollDistance = 0;
        } else if(scrollDistance < -100 && !visible){
            onShow();
            visible = true;
            scrollDistance = 0;
        }

        // Only movement toward the other state accumulates.
        if((visible && dy>0 || (!visible && dy<0))) {
            scrollDistance += dy;
        }

    }

    public abstract void onHide();
    public abstract void onShow();

    public void reset(){
        scrollDistance = 0;
        visible = true;
    }

}
