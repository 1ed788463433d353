/*
 * Lays out review tags in a line-breaking container with 15dp horizontal spacing, each tag drawn
 * as a TextView wrapped in a private TagView. setGameTagList copies the incoming list into an
 * owned list that is handed to the adapter once.
 */
package com.ct.rantu.review.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrirel.uikit.widget.NGLineBreakLayout;
import com.vellatia.commonlibrary.util.DeviceUtil;
import com.ct.rantu.business.modules.game.pojo.GameTag;
import com.ct.rantu.business.widget.tag.GameTagAdapter;
import com.ct.rantu.business.widget.tag.IGameTagView;

import java.util.ArrayList;
import java.util.List;

public class ReviewTagLayout extends NGLineBreakLayout {

    /**
     * Owned list; it is cleared and refilled in place and never replaced, because the adapter was
     * built over this instance.
     */
    private List<GameTag> tags = new ArrayList<>();

    private GameTagAdapter tagAdapter;

    public ReviewTagLayout(Context context) {
        super(context);
        init();
    }

    public ReviewTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // dpToPx converts 15dp to pixels for the current screen density.
        setHorizontalSpacing(DeviceUtil.dpToPx(getContext(), 15f));
    }

    /**
     * The list is copied into this.tags. The adapter is built once, over this.tags, on the
     * first call. Later calls only notify the adapter.
     */
    public void setGameTagList(List<GameTag> tags) {
        // A null argument throws at addAll, after the clear has already emptied the list.
        this.tags.clear();
        this.tags.addAll(tags);

        if (tagAdapter == null) {
            this.tagAdapter = new GameTagAdapter(this.tags);
            // Passes TagView as the class the adapter uses for tag views.
            tagAdapter.setViewClass(TagView.class);
            setAdapter(this.tagAdapter);
        } else {
            tagAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Plain and special tags show the same way: setSpecialTag just forwards to setGameTag, which
     * sets the one TextView.
     */
    private static class TagView extends LinearLayout implements IGameTagView {

        private TextView tagText;

        protected TagView(Context context) {
            super(context);
            tagText = new TextView(context);
            addView(tagText);
        }

        @Override
        public void setGameTag(String gameTag) {
            tagText.setText(gameTag);
        }

        @Override
        public void setSpecialTag(String specialTag) {
            setGameTag(specialTag);
        }
    }
}
