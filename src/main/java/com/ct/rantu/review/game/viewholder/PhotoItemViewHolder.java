/*
 * Shows one game screenshot at a fixed height chosen by its orientation, with the width scaled to
 * keep its proportions. initView converts the two heights to pixels and builds the shared
 * ImageOptions. bindPhoto sizes and loads the image. bindListeners makes the whole item clickable
 * through a PhotoItemClickListener for this position.
 */
package com.ct.rantu.review.game.viewholder;

import android.view.View;

import com.ct.rantu.R;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListItemSource;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.BaseViewHolder;
import com.ct.rantu.review.game.ReviewContracts;
import com.ct.rantu.review.game.model.pojo.GameImageData;
import com.alralix.export.NGImageView;
import com.alralix.export.ImageOptions;

public class PhotoItemViewHolder extends BaseViewHolder<GameImageData> {

    private NGImageView photoImage;
    private int minHeight;
    private int maxHeight;
    private ImageOptions imageOptions;
    ReviewContracts.ItemAnimListener<GameImageData> listener;

    public PhotoItemViewHolder(View view) {
        super(view);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        photoImage = (NGImageView) findView(R.id.iv_img);
        minHeight = com.norrirel.uikit.tool.ViewUtils.dpToPx(getContext(), 150);
        maxHeight = com.norrirel.uikit.tool.ViewUtils.dpToPx(getContext(), 240);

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
        bindPhoto((GameImageData) data);
    }

    public void bindPhoto(GameImageData item) {
        super.bind(item);
        // Scale the width to keep the image's aspect ratio at the chosen height
        if (item.width > 0 && item.height > 0) {
            if (item.orientation == 0) {
                photoImage.getLayoutParams().height = minHeight;
                photoImage.getLayoutParams().width = item.width * minHeight / item.height;
            } else {
                photoImage.getLayoutParams().height = maxHeight;
                photoImage.getLayoutParams().width = item.width * maxHeight / item.height;
            }
        }
        photoImage.setImageURL(item.url, imageOptions);
    }

    @Override
    public void bindListeners(ListItemSource<GameImageData> data, int position, Object listener) {
        super.bindListeners(data, position, listener);
        // This is an unchecked cast to ItemAnimListener; a mismatched type argument fails only
        // when the listener is used.
        this.listener = (ReviewContracts.ItemAnimListener<GameImageData>) getCallback();

        // The listener is set on the root view, so a tap anywhere on the item counts, not just on
        // the image.
        rootView.setOnClickListener(new PhotoItemClickListener(this, data, position));
    }
}
