/*
 * Shows a GameImageListData's images in a nested horizontal RecyclerView. bindViews builds the
 * inner adapter once over an ItemListStore, with a factory that maps view type 10 to
 * PhotoItemViewHolder and routes cell animations through PhotoListItemCallback back to this
 * holder. renderPhotos then replaces the store's items on each bind, and bindWithCallback stores
 * the outer animation callback that those cell events reach.
 */
package com.ct.rantu.review.game.viewholder;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.norrirel.uikit.util.DensityUtil;
import com.norrirel.uikit.widget.recyclerview.divider.DividerItemDecoration;
import com.ct.rantu.R;
import com.ct.rantu.libraries.mvp.template.list.adapter.RecyclerListAdapter;
import com.ct.rantu.libraries.mvp.template.list.adapter.model.ItemListStore;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.BaseViewHolder;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.ItemViewHolderFactory;
import com.ct.rantu.review.game.ReviewContracts;
import com.ct.rantu.review.game.model.pojo.GameImageData;
import com.ct.rantu.review.game.model.pojo.GameImageListData;

/**
 * Horizontal list of photos.
 */
public class PhotoListViewHolder extends BaseViewHolder<GameImageListData> {


    private RecyclerView recyclerView;
    private RecyclerListAdapter<GameImageData> adapter;
    private ItemListStore<GameImageData> photoData;
    /**
     * Package-private so PhotoListItemCallback can read it; null until bindWithCallback runs.
     */
    ReviewContracts.ItemAnimListener<GameImageData> photoItemCallback;

    public PhotoListViewHolder(View root) {
        super(root);
    }

    @Override
    public void bindViews(View root) {
        super.bindViews(root);
        recyclerView = (RecyclerView) findView(R.id.rv_container);

        ItemViewHolderFactory factory = new ItemViewHolderFactory(new PhotoViewTypeProvider(this));
        // Only view type 10 is registered here; each cell's type comes from
        // GameImageData.getItemType() through PhotoViewTypeProvider.
        factory.register(10, R.layout.simple_photo_layout, PhotoItemViewHolder.class, new PhotoListItemCallback(this));

        // photoData is assigned inline so renderPhotos can later swap the adapter's items through
        // it.
        adapter = new RecyclerListAdapter<>(getContext(), photoData = new ItemListStore<GameImageData>(), factory);
        adapter.setStableIds(true);
        // The divider size is 10 dp converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new DividerItemDecoration(DensityUtil.dipToPx(getContext(), 10.0F), true, true));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void bindData(Object data) {
        renderPhotos((GameImageListData)data);
    }

    public void renderPhotos(GameImageListData extra) {
        super.bindData(extra);
        photoData.setItems(extra.images.toList());
    }

    @Override
    public void bindWithCallback(GameImageListData extra, Object callback) {
        super.bindWithCallback(extra, callback);
        photoItemCallback = (ReviewContracts.ItemAnimListener) getCallback();
    }

}
