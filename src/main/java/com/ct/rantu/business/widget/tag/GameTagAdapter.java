/*
 * Backs a BaseAdapter with a list of tags and builds each tag's view by reflection from a
 * configurable class that implements IGameTagView, handing the view the tag's string form. getView
 * reuses a convert view only when it is an instance of the current view class; otherwise
 * createView builds a new one, so after setViewClass the host's rebind replaces old-class views.
 * Each view's click looks up the listener at tap time through getClickListener, so a listener set
 * or cleared after binding still takes effect.
 */
package com.ct.rantu.business.widget.tag;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

/**
 * The tags of a game for a line-break layout, each shown by a view of the set class (a
 * {@link GameTagView} by default) with the tag's text, its {@code toString()}. A tap on a tag
 * tells the click listener.
 */
public class GameTagAdapter<T> extends BaseAdapter {
    /**
     * A null list given to the constructor becomes an empty one, so getCount never fails; a
     * non-null list is kept by reference, so outside edits show once the host rebinds.
     */
    private final List<T> tags;
    private Class<? extends IGameTagView> viewClass = GameTagView.class;
    /**
     * Read only when a tag is tapped, so it may be assigned or cleared at any time.
     */
    public OnItemClickListener<T> onItemClickListener;

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T tag);
    }

    public GameTagAdapter(List<T> tags) {
        this.tags = tags == null ? new ArrayList<T>() : tags;
    }

    public void setViewClass(Class<? extends IGameTagView> viewClass) {
        this.viewClass = viewClass;
        notifyDataSetChanged();
    }

    protected OnItemClickListener<T> getClickListener() {
        return onItemClickListener;
    }

    @Override
    public int getCount() {
        return tags.size();
    }

    @Override
    public T getItem(int position) {
        return tags.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // For example, after setViewClass a convert view of the previous class fails isInstance
        // and a fresh view of the new class is built.
        View view = viewClass.isInstance(convertView) ? convertView : createView(parent.getContext());
        final T tag = getItem(position);
        ((IGameTagView) view).setGameTag(tag == null ? "" : tag.toString());
        // A new listener is set on every bind, replacing the one on a reused view, so the tap
        // reports this position and tag, not the view's earlier ones.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnItemClickListener<T> listener = getClickListener();
                if (listener != null) {
                    listener.onItemClick(v, position, tag);
                }
            }
        });
        return view;
    }

    private View createView(Context context) {
        try {
            // viewClass needs a constructor taking just a Context; setAccessible lets a non-public
            // one be used, and any reflective failure becomes an IllegalStateException naming the
            // class.
            Constructor<? extends IGameTagView> constructor = viewClass.getDeclaredConstructor(Context.class);
            constructor.setAccessible(true);
            return (View) constructor.newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + viewClass.getName(), e);
        }
    }
}
