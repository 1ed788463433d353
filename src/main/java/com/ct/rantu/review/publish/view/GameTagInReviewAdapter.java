/*
 * Adapter that shows each game tag as a GameTagCheckbox and always appends one placeholder cell
 * after the real tags. Each cell's checked state comes from its tag's option, and getSelectedTags
 * collects the tags whose option is 1.
 */
package com.ct.rantu.review.publish.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.norrirel.uikit.tool.ViewUtils;
import com.ct.rantu.business.widget.tag.GameTagCheckbox;
import com.ct.rantu.review.publish.model.pojo.GameTagWithStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * 点评中的游戏标签adapter
 */
public final class GameTagInReviewAdapter extends BaseAdapter {

    /**
     * 标签点击监听器
     */
    public interface OnItemClickListener {
        /**
         * 标签点击
         *
         * @param view      view
         * @param gameTagWithStatus 点击标签对应的游戏标签
         */
        void onClick(View view, GameTagWithStatus gameTagWithStatus);
    }

    public OnItemClickListener onItemClickListener;

    /**
     * Filled from the constructor's list and shares its tag objects; getView and getSelectedTags
     * read option values from here.
     */
    public List<GameTagWithStatus> tagList = new ArrayList<>();

    private GameTagWithStatus placeholderTag;

    public GameTagInReviewAdapter(@NonNull List<GameTagWithStatus> tags) {
        tagList.clear();
        tagList.addAll(tags);
        placeholderTag = new GameTagWithStatus();
        // Option -1 marks the extra cell; getView shows it with no tag but checked.
        placeholderTag.option = -1;// 占位标签
    }

    @Override
    public final int getCount() {
        // With three tags the count is 4, and position 3 is the placeholder.
        return tagList.size() + 1;// 末尾总有一个占位标签
    }

    @Override
    public final Object getItem(int position) {
        return getTagAt(position);
    }

    @NonNull
    private GameTagWithStatus getTagAt(int position) {
        return position < tagList.size() ? tagList.get(position) : placeholderTag;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        final GameTagCheckbox checkBox;
        if (convertView == null) {
            Context context = parent.getContext();
            checkBox = new GameTagCheckbox(context);
            convertView = checkBox;
        } else {
            checkBox = (GameTagCheckbox) convertView;
        }

        final GameTagWithStatus gameTagWithStatus = getTagAt(position);
        // Listeners are rebuilt on each bind, so a recycled checkbox never keeps the previous
        // position's tag.
        checkBox.setOnClickListener(new ItemClickListener(this, gameTagWithStatus));
        checkBox.setOnCheckedChangeListener(new ItemCheckedListener(this, gameTagWithStatus));

        // 扩大标签相对父视图的点击范围
        int horizontalPadding = ViewUtils.dpToPx(parent.getContext(), 10.0F);
        int verticalPadding = ViewUtils.dpToPx(parent.getContext(), 5.0F);
        // Grows the checkbox's touch area inside the parent by the 10dp horizontal and 5dp
        // vertical paddings.
        ViewUtils.expandTouchArea(parent, convertView, horizontalPadding, horizontalPadding, verticalPadding, verticalPadding);
        if (gameTagWithStatus.option == -1) {
            checkBox.setGameTag(null);
        } else {
            checkBox.setGameTag(gameTagWithStatus);
        }
        // Any nonzero option, including the placeholder's -1, shows as checked; only 0 is
        // unchecked.
        if (gameTagWithStatus.option != 0) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        return convertView;
    }

    public final List<GameTagWithStatus> getSelectedTags() {
        List<GameTagWithStatus> checkIds = new ArrayList<>();
        for (GameTagWithStatus tag : this.tagList) {
            // Only option 1 counts, so the placeholder and any other value are left out; an empty
            // tag list gives an empty result.
            if (tag.option == 1) {
                checkIds.add(tag);
            }
        }
        return checkIds;
    }

    @Override
    public final int getItemViewType(int position) {
        // Real tags use view type 0 and the trailing placeholder uses type 1.
        return position < tagList.size() ? 0 : 1;
    }

}
