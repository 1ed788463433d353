/*
 * Hosts a horizontal list of talents plus a "more" link. onCreateView builds one adapter over
 * dataList, registering GameTalentItemViewHolder as type 0 and passing GameTagsInfoCreator to the
 * Bin constructor. Each onBindItemData empties dataList and inserts the new items. onBindItemEvent
 * is empty, so the only click handling here is MoreClickListener on the link.
 */
package com.ct.rantu.review.game.viewholder;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.res.loader.RawResources;

import com.norrirel.adapter.viewholder.Bin;
import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.ct.rantu.R;
import com.ct.rantu.business.widget.apollo.customshell.util.DensityUtil;
import com.ct.rantu.libraries.mvp.base.list.ItemSource;
import com.ct.rantu.review.game.model.pojo.GameTalentData;
import com.ct.rantu.review.game.model.pojo.GameTalentListData;

import java.util.Collection;

public class GameTalentViewHolder extends ItemViewHolder<GameTalentListData> {

    RecyclerView recyclerView;
    TextView moreView;
    com.norrirel.adapter.RecyclerViewAdapter<GameTalentData> adapter;
    ItemSource<GameTalentData> dataList;

    @Override
    public final void onBindItemData(Object object) {
        GameTalentListData data = (GameTalentListData) object;
        super.onBindItemData(data);
        // Old talents are removed before the new ones go in, so talents from a previous bind never
        // stay in the list.
        if (dataList.getCount() != 0) {
            dataList.clear();
        }
        Collection list = data.list;
        // A null or empty list leaves dataList empty.
        if (list != null && list.size() != 0) {
            // insert at the head of the list and notify only if the adapter allows it
            synchronized (dataList.lock) {
                dataList.items.addAll(0, list);
            }
            // The list was emptied above, so inserting at 0 covers the whole list. With 5 talents,
            // positions 0 through 4 are announced.
            int size = list.size();
            if (dataList.adapter.autoNotify) {
                dataList.adapter.notifyItemRangeInserted(0, size);
            }
        }
    }

    @Override
    public final void onBindItemEvent(Object object, Object mData) {
    }

    public GameTalentViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void onCreateView(View view) {
        super.onCreateView(view);
        recyclerView = (RecyclerView) itemView.findViewById(R.id.rv_container);
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        dataList = new ItemSource<GameTalentData>();
        Bin bin = new Bin(new GameTagsInfoCreator(this));
        bin.add(0, R.layout.game_talent_item_layout, GameTalentItemViewHolder.class, new GameTalentItemCreator(this));
        adapter = new com.norrirel.adapter.RecyclerViewAdapter<GameTalentData>(itemView.getContext(), dataList, bin);
        recyclerView.setAdapter(adapter);
        moreView = (TextView) findView(R.id.tv_more_developer);
        Drawable drawable = RawResources.getDrawable(R.raw.r2_zone_more_icon);
        // setCompoundDrawables draws the drawable at its own bounds, so these must be set first,
        // here to 8 by 12dp.
        drawable.setBounds(0, 0, DensityUtil.dpToPx(itemView.getContext(), 8), DensityUtil.dpToPx(itemView.getContext(), 12));
        moreView.setCompoundDrawables(null, null, drawable, null);
        moreView.setCompoundDrawablePadding(DensityUtil.dpToPx(itemView.getContext(), 5));
        moreView.setOnClickListener(new MoreClickListener(this));
    }
}
