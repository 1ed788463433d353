// Stand-in for the maker's list-adapter library (com.norrirel.adapter): the item holder base, in
// both of its generations (onCreateView/onBindItemData/onBindItemEvent and
// bindViews/bindData/bindItem).
package com.norrirel.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.norrirel.adapter.model.AdapterList;
import com.norrirel.adapter.model.DataList;

/**
 * A holder of one list row. The adapter creates it with the row's view and calls
 * {@link #onCreateView(View)} once, then {@link #onBindItem(AdapterList, int, Object)} for each
 * item shown. The base methods chain the older names into the newer ones, so a holder may
 * override either generation: onCreateView runs bindViews; onBindItem runs bindItem, which runs
 * onBindItemData (running bindData) and onBindItemEvent.
 */
public class ItemViewHolder<D> extends RecyclerView.ViewHolder {
    /** The item bound last. */
    public D mData;
    /** The listener registered with this holder's view type, under each of its names. */
    public Object mListener;
    public Object mEventHandler;
    public Object eventHandler;
    public Object listener;

    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    void setListener(Object handler) {
        mListener = handler;
        mEventHandler = handler;
        eventHandler = handler;
        listener = handler;
    }

    public void onCreateView(View view) {
        bindViews(view);
    }

    public void bindViews(View view) {
    }

    public void onBindItem(AdapterList source, int position, Object data) {
        bindItem((DataList) source, position, data, mListener);
    }

    public void bindItem(DataList list, int position, Object data, Object listener) {
        onBindItemData(data);
        onBindItemEvent(data, listener);
    }

    public void onBindItemData(Object data) {
        bindData(data);
    }

    @SuppressWarnings("unchecked")
    public void bindData(Object data) {
        mData = (D) data;
    }

    public void onBindItemEvent(Object data, Object handler) {
        setListener(handler);
    }

    public void onAttachedToWindow() {
    }

    public void onDetachedFromWindow() {
    }

    public View getView() {
        return itemView;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V findView(int id) {
        return (V) itemView.findViewById(id);
    }

    public <V extends View> V findViewById(int id) {
        return findView(id);
    }
}
