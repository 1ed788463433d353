/*
 * Overrides the listener lookup so onTagClickListener wins when it is set, and onItemClickListener
 * is used otherwise. Since the lookup happens on each tap, either field may be set at any time.
 */
package com.ct.rantu.business.widget.tag;

import java.util.List;

/**
 * The tags of the game tag page; a tap tells the tag click listener.
 */
public class TagListAdapter<T> extends GameTagAdapter<T> {
    public OnItemClickListener<T> onTagClickListener;

    public TagListAdapter(List<T> tags) {
        super(tags);
    }

    @Override
    protected OnItemClickListener<T> getClickListener() {
        return onTagClickListener != null ? onTagClickListener : super.getClickListener();
    }
}
