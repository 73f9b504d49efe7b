/*
 * ListActions.ItemListener that only stores a photo-activity callback and an item list; it
 * declares no methods of its own.
 */
package com.lansarel.bigscreencastingmir;

import java.util.List;

public class ItemListListener implements ListActions.ItemListener {
    public final hjklasd_Photo_Activity.PhotoCallback target;
    public final List items;

    public ItemListListener(hjklasd_Photo_Activity.PhotoCallback target, List items) {
        this.target = target;
        this.items = items;
    }
}
