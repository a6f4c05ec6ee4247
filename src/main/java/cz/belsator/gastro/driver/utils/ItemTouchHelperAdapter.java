/*
 * Callbacks for each drag step and for a finished drag's overall move.
 */
package cz.belsator.gastro.driver.utils;

public interface ItemTouchHelperAdapter {

    void onItemMove(int fromPosition, int toPosition);
    void onItemMoved(int fromPosition, int toPosition);
}
