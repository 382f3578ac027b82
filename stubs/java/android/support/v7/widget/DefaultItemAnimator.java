/*
 * Stand-in for the recyclerview-v7 DefaultItemAnimator, which no registry here serves: animates nothing.
 */
package android.support.v7.widget;

public class DefaultItemAnimator extends RecyclerView.ItemAnimator {
}
