/*
 * Single callback receiving the view holder whose drag should begin.
 */
package cz.belsator.gastro.driver.utils;

import androidx.recyclerview.widget.RecyclerView;

public interface OnStartDragListener {
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
