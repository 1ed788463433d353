/*
 * Binds one review into a list row: user avatar and equipment, score line, body text or addition
 * list, vote counts and state, a device and time line, and a tag badge. renderReview resets and
 * fills the views on every bind. showContentText posts a ReviewTextCollapser to clip long text
 * once it has a layout. bindWithCallback wires the click listeners that route each tap through the
 * ItemChangeCallback, and refreshItem repaints only the vote icons, so a vote can be shown without
 * rebinding the whole row.
 */
package com.ct.rantu.review.game.viewholder;

import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrirel.uikit.widget.switchlayout.AnimInfo;
import com.vellatia.commonlibrary.util.TimeUtil;
import com.ct.rantu.R;
import com.ct.rantu.business.modules.user.helper.EquipmentHelper;
import com.ct.rantu.business.modules.user.pojo.Equipment;
import com.ct.rantu.business.util.FontManager;
import com.ct.rantu.business.util.NumberUtil;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.BaseViewHolder;
import com.ct.rantu.libraries.util.DrawableUtil;
import com.ct.rantu.review.detail.model.bo.ReviewTag;
import com.ct.rantu.review.game.ReviewContracts;
import com.ct.rantu.review.game.model.pojo.ReviewItemData;
import com.ct.rantu.review.game.view.AdditionListView;
import com.alralix.export.NGImageView;

/**
 * Simple Review Item
 */
public class ReviewItemViewHolder extends BaseViewHolder<ReviewItemData> implements View.OnClickListener, ReviewContracts.ItemRefreshView {

    private View itemRoot;

    private NGImageView avatarView;
    private TextView nicknameView;
    private TextView equipmentNameView;
    private TextView scoreNameView;
    private NGImageView styleImageView;
    private View userInfoContainer;

    private TextView timeView;
    private TextView contentView;
    /**
     * Package-private, along with expandButton, so ReviewTextCollapser can clip the text and
     * toggle the button after layout.
     */
    TextView fullContentView;
    TextView expandButton;
    private NGImageView tagImageView;

    private TextView usefulCountView;
    private ImageView usefulIcon;
    private TextView uselessCountView;
    private ImageView uselessIcon;
    private ImageView replyIcon;
    private TextView replyCountView;
    private AdditionListView additionList;

    private Drawable highlightDrawable, dimDrawable;
    private Drawable defaultUsefulDrawable;
    private Drawable selectedUsefulDrawable;
    private Drawable defaultUselessDrawable;
    private Drawable selectedUselessDrawable;

    /**
     * Set in bindWithCallback; each click branch that calls it checks for null first.
     */
    private ReviewContracts.ItemChangeCallback<ReviewItemData> itemCallback;

    public ReviewItemViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViews(View root) {
        super.bindViews(root);
        itemRoot = findView(R.id.rl_item);

        avatarView = (NGImageView) findView(R.id.iv_user_icon);
        nicknameView = (TextView) findView(R.id.tv_user_name);
        equipmentNameView = (TextView) findView(R.id.tv_user_author);
        styleImageView = (NGImageView) findView(R.id.iv_style_img);
        contentView = (TextView) findView(R.id.tv_content);
        timeView = (TextView) findView(R.id.tv_phone);
        usefulIcon = (ImageView) findView(R.id.cb_useful);
        usefulCountView = (TextView) findView(R.id.tv_useful_count);
        uselessIcon = (ImageView) findView(R.id.cb_useless);
        uselessCountView = (TextView) findView(R.id.tv_useless_count);
        replyIcon = (ImageView) findView(R.id.iv_reply);
        replyCountView = (TextView) findView(R.id.tv_reply_count);
        expandButton = (TextView) findView(R.id.tv_show_detail);
        userInfoContainer = findView(R.id.ll_user_info_container);
        tagImageView = (NGImageView) findView(R.id.iv_tag_img);
        scoreNameView = (TextView) findView(R.id.tv_score_name);
        additionList = (AdditionListView) findView(R.id.ll_review_content_container);
        fullContentView = (TextView) findView(R.id.tv_full_content);

        // The score line uses FontManager's typeface in italic.
        contentView.setTypeface(FontManager.getInstance().getTypeface(), Typeface.ITALIC);


        defaultUsefulDrawable = DrawableUtil.getDrawable(R.raw.r2_useful_normal);
        defaultUselessDrawable = DrawableUtil.getDrawable(R.raw.r2_useless_normal);
        selectedUsefulDrawable = DrawableUtil.getDrawable(R.raw.r2_useful_selected);
        // Only the selected useless icon is tinted, with blue_hover_color; the other vote icons
        // are used as loaded.
        selectedUselessDrawable = DrawableUtil.getTintedDrawable(getContext(), R.raw.r2_useless_selected,
                R.color.blue_hover_color);
        highlightDrawable = DrawableUtil.getDrawable(R.raw.r2_vote_highlight);
        dimDrawable = DrawableUtil.getDrawable(R.raw.r2_vote_dim);
    }

    @Override
    public void bindData(Object data) {
        renderReview((ReviewItemData)data);
    }

    public void renderReview(ReviewItemData data) {
        // The base class receives the item before any view is filled, and afterRender is called
        // only after every view below is set.
        super.bindData(data);

        // Reset user info first, so a recycled holder never keeps the previous item's avatar,
        // nickname or equipment.
        avatarView.setImageURL(null);
        nicknameView.setText(null);
        equipmentNameView.setVisibility(View.GONE);
        styleImageView.setVisibility(View.GONE);
        // When userDetail is null, the reset values stay: an empty avatar and name, with the
        // equipment hidden.
        if (data.userDetail != null) {
            if (data.userDetail.getSummary() != null) {
                avatarView.setImageURL(data.userDetail.getSummary().getAvatarUrl());
                nicknameView.setText(data.userDetail.getSummary().getNickname());
            }
            Equipment wearEquipment = EquipmentHelper.getEquipment(data.userDetail);
            // Show only when equipment is worn.
            if (wearEquipment != null) {
                equipmentNameView.setText(wearEquipment.getName());
                styleImageView.setImageURL(wearEquipment.getStyleImageUrl());
                equipmentNameView.setVisibility(View.VISIBLE);
                styleImageView.setVisibility(View.VISIBLE);
            }
        }

        // The score drives both the score label and the italic content line. A null or empty score
        // hides both.
        if (!TextUtils.isEmpty(data.totalScore)) {
            scoreNameView.setVisibility(View.VISIBLE);
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(data.totalScore);
        } else {
            scoreNameView.setVisibility(View.GONE);
            contentView.setVisibility(View.GONE);
        }

        // Three content modes: applyUnlike with additions shows the addition list, applyUnlike
        // without additions shows the plain content, and otherwise a fixed notice text is shown in
        // place of the content.
        if (data.applyUnlike()) {
            if (data.hasAdditionReviews()) {
                // fullContentView is hidden because the addition list takes its place.
                fullContentView.setVisibility(View.GONE);
                additionList.setVisibility(View.VISIBLE);
                additionList.setReviewData(data, expandButton);
            } else {
                additionList.setVisibility(View.GONE);
                showContentText(data.content);
            }
        } else {
            additionList.setVisibility(View.GONE);
            showContentText("[当前版本暂不支持此类型点评，请升级后查看]");
        }

        // Sets only the button's label; renderReview does not change the button's visibility
        // itself.
        updateExpandButton(data);

        usefulCountView.setText(NumberUtil.formatCount(data.likeCount));
        uselessCountView.setText(NumberUtil.formatCount(data.unlikeCount));
        // userOption picks the vote icons: 1 selects useful, 2 selects useless, and anything else
        // selects neither.
        refreshItem(data.userOption);

        replyCountView.setText(NumberUtil.formatCount(data.replyCount));

        // Example: phoneModel "X1" with a positive modifyTime gives "X1  " followed by the
        // relative time. With no model, or a modifyTime of zero or less, that part is empty. Both
        // modifyTime and the current time are divided by 1000 before formatting, so they are
        // compared in the same unit.
        String phoneModel = !TextUtils.isEmpty(data.phoneModel) ? (data.phoneModel + "  ") : "";
        String modify = data.modifyTime > 0L ? TimeUtil.formatRelativeTime(data.modifyTime / 1000, System.currentTimeMillis() / 1000) : "";
        String time =  phoneModel + modify;
        timeView.setText(time);
        ReviewTag tag = findTag(data);
        if (tag != null) {
            // With no tagUrl a built-in badge is used: tagId 6 gets review_tag_good_point, and the
            // only other id findTag returns, 5, gets review_tag_guest.
            if (TextUtils.isEmpty(tag.tagUrl)) {
                tagImageView.setImageResource(tag.tagId == 6 ? R.drawable.review_tag_good_point : R.drawable.review_tag_guest);
            } else {
                tagImageView.setImageURL(tag.tagUrl);
            }
            tagImageView.setVisibility(View.VISIBLE);
        } else {
            tagImageView.setVisibility(View.GONE);
        }

        afterRender(data);
    }

    public void updateExpandButton(ReviewItemData data) {
        // In-place expansion applies up to 50 lines and fewer than 5 additions. For example, 50
        // lines with 4 additions gives "expand all", and 51 lines gives "show all". This must
        // match the test in onClick.
        if (data.voteCounter.getDownCount() <= 50 && data.additionReviewTotal < 5) {
            expandButton.setText(getContext().getString(R.string.text_expand_all));
        } else {
            expandButton.setText(getContext().getString(R.string.text_show_all));
        }
    }

    /**
     * Null or empty content hides the text view. Otherwise the collapser is posted rather than
     * run, so it reads the new text's layout later on the UI thread; if no layout exists at that
     * point it changes nothing.
     */
    public void showContentText(String content) {
        if (TextUtils.isEmpty(content)) {
            fullContentView.setVisibility(View.GONE);
        } else {
            fullContentView.setVisibility(View.VISIBLE);
            fullContentView.post(new ReviewTextCollapser(this));
            fullContentView.setText(content);
        }
    }

    /**
     * Returns the first non-null tag with tagType 2 and tagId 6 or 5. A null tag list or no match
     * gives null, which hides the badge.
     */
    private ReviewTag findTag(ReviewItemData data) {
        if (data.tags != null) {
            for (ReviewTag tag : data.tags) {
                if (tag != null && tag.tagType == 2) {
                    if (tag.tagId == 6 || tag.tagId == 5) {
                        return tag;
                    }
                }
            }
        }
        return null;
    }

    /**
     * A callback that is not an ItemChangeCallback throws ClassCastException at the cast. All nine
     * tap targets share this holder's onClick, which tells them apart by view id.
     */
    @Override
    public void bindWithCallback(ReviewItemData extra, Object callback) {
        super.bindWithCallback(extra, callback);
        itemCallback = (ReviewContracts.ItemChangeCallback) getCallback();
        itemRoot.setOnClickListener(this);
        userInfoContainer.setOnClickListener(this);
        expandButton.setOnClickListener(this);
        replyIcon.setOnClickListener(this);
        usefulIcon.setOnClickListener(this);
        uselessIcon.setOnClickListener(this);
        usefulCountView.setOnClickListener(this);
        uselessCountView.setOnClickListener(this);
        avatarView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The item is read at tap time, so a recycled holder acts on the item it was last bound
        // to.
        ReviewItemData data = getItem();
        switch (v.getId()) {
            case R.id.rl_item:
                if (itemCallback != null) {
                    itemCallback.removeItemAnimated(data, buildAnimInfo());
                }
                break;
            case R.id.ll_user_info_container:
            case R.id.iv_user_icon:
                // Avatar and user-info taps need userDetail to get the uid; without it they do
                // nothing.
                if (itemCallback != null && data.userDetail != null) {
                    itemCallback.removeById(data.userDetail.getUid());
                }
                break;
            case R.id.tv_show_detail:
                // The expand button has three outcomes. If the plain text view is shown, the
                // 8-line clip is lifted in place. Otherwise, within the same limits
                // updateExpandButton uses, the addition list expands in place. Failing both, the
                // item is handed to the callback with an AnimInfo.
                if (fullContentView.isShown()) {
                    fullContentView.setMaxLines(Integer.MAX_VALUE);
                    expandButton.setVisibility(View.GONE);
                } else if (data.voteCounter.getDownCount() <= 50 && data.additionReviewTotal < 5) {
                    additionList.expandItems(data);
                    expandButton.setVisibility(View.GONE);
                } else if (itemCallback != null) {
                    itemCallback.removeItemAnimated(data, buildAnimInfo());
                }
                break;
            // The icon and the count view trigger the same vote action, so either can be tapped.
            case R.id.cb_useful:
            case R.id.tv_useful_count:
                if (itemCallback != null) {
                    itemCallback.addItem(data);
                }
                break;
            case R.id.cb_useless:
            case R.id.tv_useless_count:
                if (itemCallback != null) {
                    itemCallback.removeItem(data);
                }
                break;
            case R.id.iv_reply:
                if (itemCallback != null) {
                    itemCallback.addItemAnimated(data, buildAnimInfo());
                }
                break;
        }
    }

    /**
     * Combines two views: top and bottom are the whole row's vertical span in the window, while
     * location, width and height describe the avatar. For example, a row at y=300 that is 200 px
     * tall gives top 300 and bottom 500. The location array is reused for the avatar lookup, so
     * the row's values must be read first.
     */
    private AnimInfo buildAnimInfo() {
        int[] location = new int[2];
        itemView.getLocationInWindow(location);
        AnimInfo info = new AnimInfo();
        if (getItem().userDetail != null && getItem().userDetail.getSummary() != null) {
            info.imageUrl = getItem().userDetail.getSummary().getAvatarUrl();
        }
        info.top = location[1];
        info.bottom = location[1] + itemView.getMeasuredHeight();
        avatarView.getLocationInWindow(location);
        info.location = new Point(location[0], location[1]);
        info.width = avatarView.getMeasuredWidth();
        info.height = avatarView.getMeasuredHeight();
        return info;
    }

    @Override
    public void refreshItem(int opState) {
        // Also reachable through ItemRefreshView, so a vote can be repainted without a full
        // rebind. States other than 1 and 2, including 0, reset both icons to their defaults.
        switch (opState) {
            case 1:
                usefulIcon.setImageDrawable(selectedUsefulDrawable);
                uselessIcon.setImageDrawable(defaultUselessDrawable);
                break;
            case 2:
                usefulIcon.setImageDrawable(defaultUsefulDrawable);
                uselessIcon.setImageDrawable(selectedUselessDrawable);
                break;
            default:
                usefulIcon.setImageDrawable(defaultUsefulDrawable);
                uselessIcon.setImageDrawable(defaultUselessDrawable);
                break;
        }
    }

    public void onRecycle() {
    }
}
