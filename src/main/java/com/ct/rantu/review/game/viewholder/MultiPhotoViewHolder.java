/*
 * Lays out up to three photos side by side from a GameImageListData, with dividers between them.
 * initView collects the three image views and two dividers into lists and builds one shared
 * ImageOptions with placeholder colors. bindPhotos sizes and loads each slot from the item's
 * images. bindListeners gives each filled slot a MultiPhotoClickListener that carries the slot
 * index.
 */
package com.ct.rantu.review.game.viewholder;

import android.view.View;
import android.widget.ImageView;

import com.ct.rantu.R;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListItemSource;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.BaseViewHolder;
import com.ct.rantu.review.game.ReviewContracts;
import com.ct.rantu.review.game.model.pojo.GameImageListData;
import com.alralix.export.NGImageView;
import com.alralix.export.ImageOptions;

import java.util.ArrayList;

public class MultiPhotoViewHolder extends BaseViewHolder<GameImageListData> {

    private ArrayList<NGImageView> photoViews;
    private ArrayList<View> dividers;
    private ImageOptions imageOptions;
    ReviewContracts.ItemAnimListener<GameImageListData> listener;

    public MultiPhotoViewHolder(View view) {
        super(view);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        NGImageView photoImage1 = (NGImageView) findView(R.id.img1);
        NGImageView photoImage2 = (NGImageView) findView(R.id.img2);
        NGImageView photoImage3 = (NGImageView) findView(R.id.img3);

        photoViews = new ArrayList<>();
        dividers = new ArrayList<>();

        photoViews.add(photoImage1);
        photoViews.add(photoImage2);
        photoViews.add(photoImage3);

        dividers.add(findView(R.id.divider_1));
        dividers.add(findView(R.id.divider_2));

        // Loading, failure and empty states all show the same placeholder color, with memory and
        // disk caching enabled.
        imageOptions = new ImageOptions.Builder()
                .setMemoryCache(true)
                .setDiskCache(true)
                .setLoadingImage(R.color.photo_placeholder_color)
                .setFailImage(R.color.photo_placeholder_color)
                .setEmptyImage(R.color.photo_placeholder_color)
                .build();
    }

    @Override
    public void bind(Object data) {
        bindPhotos((GameImageListData) data);
    }

    public void bindPhotos(GameImageListData data) {
        super.bind(data);
        // An empty list hides every photo slot. Slots beyond images.size() are hidden and keep the
        // previous sizes and URLs.
        for (NGImageView photoView : photoViews) {
            photoView.setVisibility(View.GONE);
        }
        if (data.images.size() > 0) {
            // The row takes the first image's height; the other images' heights size only their
            // own views.
            rootView.getLayoutParams().height = data.images.get(0).height;
            for (View divider : dividers) {
                divider.setVisibility(View.GONE);
            }

            // Images past the third are ignored; for example, five images fill three slots.
            for (int i = 0, len = Math.min(data.images.size(), photoViews.size()); i < len; ++i) {
                photoViews.get(i).getLayoutParams().width = data.images.get(i).width;
                photoViews.get(i).getLayoutParams().height = data.images.get(i).height;
                photoViews.get(i).setImageURL(data.images.get(i).url, imageOptions);
                photoViews.get(i).setVisibility(View.VISIBLE);
                // Show the divider in front of every photo after the first
                if (i - 1 < dividers.size() && i - 1 >= 0) {
                    dividers.get(i - 1).setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void bindListeners(ListItemSource<GameImageListData> data, int position, Object listener) {
        super.bindListeners(data, position, listener);
        // This is an unchecked cast: only the raw interface is checked here, so a callback with a
        // mismatched type argument fails only when it is used.
        this.listener = (ReviewContracts.ItemAnimListener<GameImageListData>) getCallback();

        // Every slot's listener is cleared first, so slots this item leaves unused do not keep a
        // listener from an earlier bind.
        for (NGImageView photoView : photoViews) {
            photoView.setOnClickListener(null);
        }
        // The count matches the one in bindPhotos, so exactly the slots that were filled become
        // clickable, each with its index i.
        for (int i = 0, len = Math.min(data.get(position).images.size(), photoViews.size()); i < len; ++i) {
            ImageView photoImage = photoViews.get(i);
            photoImage.setOnClickListener(new MultiPhotoClickListener(this, photoImage, data, position, i));
        }
    }
}
