package com.brirolor.sportmodule.view;

import android.content.Context;
import android.util.AttributeSet;

import com.ys.module.view.ListViewForScrollView;

/**
 * 嵌套在滚动布局里的ListView, shows all of its rows
 */
public class NestedListView extends ListViewForScrollView {

    /**
     * Only the XML constructor, so this view can be used from layouts only.
     */
    public NestedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
