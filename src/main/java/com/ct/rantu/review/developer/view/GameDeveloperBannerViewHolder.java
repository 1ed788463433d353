/*
 * Binds a developer's banner image and name into one list row and draws a dark gradient over the
 * top of the banner. The constructor builds image options that use one placeholder color for the
 * loading, failed and empty states. bindViews looks up the views and sizes the mask from the
 * screen width, and bindData then loads the banner through those options.
 */
package com.ct.rantu.review.developer.view;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;
import android.widget.TextView;

import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.norrirel.uikit.widget.imageview.DrawableTagHintImageView;
import com.vellatia.commonlibrary.util.CommonUtil;
import com.ct.rantu.R;
import com.ct.rantu.review.developer.model.DeveloperInfo;
import com.alralix.export.ImageOptions;

/**
 * 游戏开发者banner
 */
public class GameDeveloperBannerViewHolder extends ItemViewHolder<DeveloperInfo> {

    private DrawableTagHintImageView bannerImage;
    private TextView cpNameText;
    private DeveloperInfo developerInfo;
    /**
     * 遮罩层的Rect对象
     */
    private RectF maskRect;
    /**
     * 遮罩层的渲染对象
     */
    private Shader maskShader;
    private ImageOptions imageOptions;

    @Override
    public final void bindData(Object data) {
        DeveloperInfo info = (DeveloperInfo) data;
        super.bindData(info);
        if (info != null) {
            developerInfo = info;
            // A null URL is set before the real one, so a reused view is reset before the new
            // banner loads.
            bannerImage.setImageURL(null, imageOptions);
            cpNameText.setText(info.cpName);

            bannerImage.setImageURL(developerInfo.bannerImg, imageOptions);
        }
    }

    public GameDeveloperBannerViewHolder(View itemView) {
        super(itemView);
        ImageOptions.Builder builder = new ImageOptions.Builder();
        builder.failImageResId = R.color.developer_image_placeholder;
        builder.loadingImageResId = R.color.developer_image_placeholder;
        builder.emptyImageResId = R.color.developer_image_placeholder;
        imageOptions = builder.build();
    }

    @Override
    public final void bindViews(View view) {
        super.bindViews(view);
        bannerImage = (DrawableTagHintImageView) findViewById(R.id.iv_developer_banner);
        cpNameText = (TextView) findViewById(R.id.tv_cp_name);

        /**
         * 设置bannerImg显示的比例
         */
        float imgWidth = CommonUtil.getScreenWidth();
        // 0.5625 is 9/16, so the mask covers the top half of a 16:9 banner at full screen width;
        // for example, a 1080-pixel width gives 1080 × 0.5625 / 2 = 303.75 pixels of mask height.
        maskRect = new RectF(0, 0, imgWidth, imgWidth * 0.5625f / 2);

        // The gradient runs downward from black at alpha 191 of 255 (about 75%) to color 0, which
        // is fully transparent black, so the darkening fades out halfway down the banner.
        maskShader = new LinearGradient(0, 0, 0, imgWidth * 0.5625f / 2, Color.argb(191, 0, 0, 0), 0, Shader.TileMode.CLAMP);
        bannerImage.setMaskRectAndShader(maskRect, maskShader);
    }
}
