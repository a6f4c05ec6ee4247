package cz.belsator.gastro.driver.utils;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Helper class for drag and drop recyclerView items
 * Usage: the adapter class implements ItemTouchHelperAdapter.
 *
 * onMove(), onItemMove() should set up swap placeholders order in adapter data structure
 * onItemMoved() is called once the dragged item is released
 */
public class ItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private final ItemTouchHelperAdapter mAdapter;
    /**
     * -1 means no drag is in progress.
     */
    private int startPos = -1;
    private int endPos = -1;

    public ItemTouchHelperCallback(ItemTouchHelperAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Swipe flags are set, but isItemViewSwipeEnabled returns false, so only up/down drags
        // take effect.
        return makeMovementFlags(
                ItemTouchHelper.UP | ItemTouchHelper.DOWN,
                ItemTouchHelper.START | ItemTouchHelper.END);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        int fromPosition = source.getAdapterPosition();
        int toPosition = target.getAdapterPosition();

        mAdapter.onItemMove(fromPosition, toPosition);

        // Only the first onMove of a drag keeps its from-position. Example: dragging from 0 to 2
        // calls onMove(0,1) then onMove(1,2), giving startPos 0 and endPos 2.
        if (startPos == -1) {
            startPos = fromPosition;
        }

        // stores last updated position
        endPos = toPosition;

        // Returning true tells ItemTouchHelper the adapter has moved the item.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);

        // item which is being dragged was released
        if (actionState == 0 && startPos != -1 && endPos != -1) {
            mAdapter.onItemMoved(startPos, endPos);
        }

        // reset positions
        startPos = endPos = -1;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Drags start only through explicit startDrag calls.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
       return false;
    }

}
