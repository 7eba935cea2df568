/*
 * Callback for moving an item between two positions or dismissing one.
 */
package com.ralrovel.learnpythonpro.network.events;

public interface OnMoveAndSwipedListener {
     boolean onItemMove(int first, int second);
     void onItemDismiss(int pos);
}
