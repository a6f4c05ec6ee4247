package cz.belsator.gastro.driver.route.ui.adapter;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import cz.belsator.gastro.driver.utils.ItemTouchHelperAdapter;

/**
 * An ItemTouchHelper.Callback extension that tells the ItemTouchHelper about the directions
 * we allow dragging and reports finished drag&drop moves to the adapter.
 */
public class ItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private final ItemTouchHelperAdapter mAdapter;
    /**
     * -1 means no drag is being tracked; both values are reset on every selection state change.
     */
    private int startPos = -1;
    private int endPos = -1;

    public ItemTouchHelperCallback(ItemTouchHelperAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Drags start only through an explicit ItemTouchHelper.startDrag call, never from a long
        // press on a row.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof OrdersQueueAdapter.SectionHeaderViewHolder) {
            // prevent drag&drop for a header item
            return makeMovementFlags(0, 0);
        }
        // set allowed movements resulting from drag gesture
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN,
                ItemTouchHelper.START | ItemTouchHelper.END);
    }

    /**
     * Called once per row crossed. Dragging row 3 down to row 5 gives onMove(3,4) then
     * onMove(4,5), leaving startPos 3 and endPos 5.
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source,
                          RecyclerView.ViewHolder target) {
        int srcPos = source.getBindingAdapterPosition();
        int targetPos = target.getBindingAdapterPosition();
        mAdapter.onItemMove(srcPos, targetPos);
        // register real start position of the item drag&drop within current adapter
        if (startPos == -1) {
            startPos = srcPos;
        }
        // register last target position
        endPos = targetPos;
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // IDLE arrives when the dragged row is dropped, so the adapter gets one onItemMoved(start,
        // end) for the whole gesture.
        if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
            if (startPos != -1 && endPos != -1) {
                // move item in the adapter from position to target
                mAdapter.onItemMoved(startPos, endPos);
            }
        }
        // reset drag & drop positions
        endPos = -1;
        // The reset also runs when a drag begins, so each gesture records its own start.
        startPos = -1;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // swipe not fired
    }

}
