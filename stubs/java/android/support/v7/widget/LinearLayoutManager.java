/*
 * Stand-in for the recyclerview-v7 LinearLayoutManager, which no registry here serves:
 * the stand-in RecyclerView always lays its items out as a vertical list.
 */
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public LinearLayoutManager(Context context) {
    }
}
