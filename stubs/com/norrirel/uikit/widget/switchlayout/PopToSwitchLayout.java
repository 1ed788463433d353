// Stand-in for the UI library's pop-to-switch layout (com.norrirel.uikit.widget.switchlayout): a
// review list over a photo wall, the page's header image on top and a footer that opens the wall.
// It inflates the module's pop_switch_layout; opened, the list slides down off the wall and the
// footer that closes it shows.
package com.norrirel.uikit.widget.switchlayout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.ct.rantu.R;
import com.norrirel.uikit.widget.imageview.DrawableTagHintImageView;

public class PopToSwitchLayout extends AbsViewOffsetLayout {
    private final RecyclerView contentList;
    private final RecyclerView bgContentList;
    private final View contentContainer;
    private final View footerView;
    private final View topContainer;
    private final DrawableTagHintImageView topImage;

    public PopToSwitchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.pop_switch_layout, this);
        bgContentList = (RecyclerView) findViewById(R.id.rv_bg_content);
        contentList = (RecyclerView) findViewById(R.id.rv_content);
        contentContainer = findViewById(R.id.ll_content);
        footerView = findViewById(R.id.fl_bottom);
        topContainer = findViewById(R.id.ll_top_container);
        topImage = (DrawableTagHintImageView) findViewById(R.id.iv_top_img);
        contentList.setLayoutManager(new LinearLayoutManager(context));
        bgContentList.setLayoutManager(new LinearLayoutManager(context));
        footerView.setVisibility(GONE);
    }

    @Override
    protected void switchContent(boolean byUser) {
        super.switchContent(byUser);
        boolean opened = getState() == STATE_OPENED;
        footerView.setVisibility(opened ? VISIBLE : GONE);
        if (opened) {
            animateOffsetTo(getHeight());
        }
    }

    @Override
    protected ScrollHelper createScrollHelper() {
        return new DefaultScrollHelper();
    }

    @Override
    public View getContentView() {
        return contentContainer;
    }

    /** The photo wall's list. */
    public RecyclerView sendDownEvent() {
        return bgContentList;
    }

    /** The review list. */
    public RecyclerView autoSwitch() {
        return contentList;
    }

    /** The header above the list, which a page without a cover hides. */
    public View sendCancelEvent() {
        return topContainer;
    }

    public DrawableTagHintImageView getTopImage() {
        return topImage;
    }

    public View getTopView() {
        return topContainer;
    }

    public View getFooterView() {
        return footerView;
    }

    public void setDurationToClose(int millis) {
        animationDuration = millis;
    }

    public void setFooterDrawable(Drawable drawable) {
        footerView.setBackground(drawable);
    }

    /** The photo wall's row spacing; the page's own divider draws it. */
    public void setDecorationDimen(int dimen) {
    }
}
