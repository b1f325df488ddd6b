package com.github.huajianjiang.expandablerecyclerview.widget;

import java.util.List;

/**
 * Stand-in for ExpandableRecyclerView's Parent: an item of an expandable list that holds child
 * items and says whether it can expand and starts expanded.
 */
public interface Parent<T> {
    List<T> getChildren();

    boolean isInitiallyExpandable();

    boolean isInitiallyExpanded();
}
