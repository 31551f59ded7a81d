/*
 * Estimates in pixels how far a ScrollView, ListView or RecyclerView has scrolled from its top
 * (scrollUp true), or how far is left to its bottom (scrollUp false). ScrollView uses exact
 * offsets. The list types multiply an item count by the height of one visible child, so the
 * estimate assumes equal item heights. A null view, any other view type, a list with no children
 * or a list with no adapter all yield 0.
 */
package com.telrizo.common.view.panel;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 可滚动View帮助类
 */
public class ScrollableViewHelper {

    /**
     * 获取滚动View的滚动距离
     *
     * @param view       可滚动View
     * @param scrollUp   向上滚动为true，否则为false
     * @return 滚动View滚动的距离
     */
    public int getScrollableViewScrollPosition(View view,
                                               boolean scrollUp) {
        if (view == null) {
            return 0;
        }
        if (view instanceof ScrollView) {
            if (scrollUp) {
                return view.getScrollY();
            } else {
                ScrollView scrollView = (ScrollView) view;
                View child = scrollView.getChildAt(0);
                // Content height below the visible window, for example child bottom 2000, height
                // 800 and scrollY 500 give 700.
                return child.getBottom() - (scrollView.getHeight() + scrollView.getScrollY());
            }
        } else if (view instanceof ListView) {
            ListView listView = (ListView) view;
            if (listView.getChildCount() > 0) {

                ListAdapter adapter = listView.getAdapter();
                if (null == adapter) {
                    return 0;
                }
                int count = adapter.getCount();
                if (scrollUp) {
                    View firstChild = listView.getChildAt(0);
                    // Items above the first visible one times its height, plus the part of it
                    // scrolled off the top: position 3, height 100 and top -40 give 340.
                    return listView.getFirstVisiblePosition() * firstChild.getHeight() - firstChild.getTop();
                } else {
                    View lastChild = listView.getChildAt(listView.getChildCount() - 1);
                    // Items after the last visible one times its height, plus its bottom minus the
                    // list's bottom: count 20, last position 9 and height 100 give 1000 plus that
                    // difference.
                    return (count - listView.getLastVisiblePosition() - 1) * lastChild.getHeight() + lastChild.getBottom() - listView.getBottom();
                }
            }
        } else if (view instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) view;
            if (recyclerView.getChildCount() > 0) {

                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (null == adapter) {
                    return 0;
                }
                if (scrollUp) {
                    View firstView = recyclerView.getChildAt(0);
                    // Same estimate using decorated sizes, so item decorations count toward the
                    // height: position 5, height 80 and top -30 give 430.
                    return recyclerView.getChildLayoutPosition(firstView) * layoutManager.getDecoratedMeasuredHeight(firstView) - layoutManager.getDecoratedTop(firstView);
                } else {
                    View lastView = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
                    // This multiplies the number of items after the last child's position by that
                    // child's height.
                    return (adapter.getItemCount() - recyclerView.getChildLayoutPosition(lastView) - 1) * layoutManager.getDecoratedMeasuredHeight(lastView) + layoutManager.getDecoratedBottom(lastView) - recyclerView.getBottom();
                }
            }
        }
        return 0;
    }
}
