/*
 * Renders one review card and handles its taps. onCreateView looks up the views and preloads the
 * four vote icons, and onBindItemEvent makes this holder the click listener. onBindItemData fills
 * in the user, content, vote state, counts, time, recommendation badge, stamp, developer reply and
 * play time, then stores the item in mData, which onClick and createAnimInfo read. Votes go
 * through voteAfterLogin, which logs the user in first when needed; vote then sends the request
 * and posts a ReviewOptionEvent. Opening the detail page is handed to the event handler when it
 * implements ReviewItemActionListener.
 */
package com.ct.rantu.review.list.subpage;

import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.norrirel.uikit.tool.ViewUtils;
import com.norrirel.uikit.widget.switchlayout.AnimInfo;
import com.vellatia.commonlibrary.stat.aclog.AcLog;
import com.vellatia.commonlibrary.util.DateFormatUtil;
import com.ct.rantu.R;
import com.ct.rantu.business.modules.account.RTLogin;
import com.ct.rantu.business.modules.review.ModuleReviewDef;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.business.util.BusEvent;
import com.ct.rantu.business.util.FontManager;
import com.ct.rantu.business.util.FormatUtils;
import com.ct.rantu.business.util.RxEventBus;
import com.ct.rantu.business.widget.user.UserAndEquipmentView;
import com.ct.rantu.review.controller.ReviewController;
import com.ct.rantu.review.controller.ReviewModule;
import com.ct.rantu.review.controller.ReviewNavigator;
import com.ct.rantu.review.controller.UserOptionCallback;
import com.ct.rantu.review.detail.model.bo.Reply;
import com.ct.rantu.review.detail.model.bo.ReviewTag;
import com.ct.rantu.review.detail.model.datasource.NetworkReviewDetailModel;
import com.ct.rantu.review.game.model.pojo.ReviewItemData;
import com.ct.rantu.review.widget.DeveloperReplyItemViewHolder;
import com.alralix.export.NGImageView;

import cn.elravo.svg.SvgDrawables;

import java.util.List;

public class ListReviewItemViewHolder extends ItemViewHolder<ReviewItemData> implements View.OnClickListener {

    private NGImageView avatarView;

    private TextView nameView;

    private TextView timeView;

    private View itemLayout;

    private UserAndEquipmentView userView;

    private ImageView likeIcon;

    private ImageView unlikeIcon;

    /**
     * Loaded once per holder and swapped in on each bind according to userOption, instead of being
     * reloaded for every item.
     */
    private Drawable likeIconNormal;
    private Drawable unlikeIconNormal;
    private Drawable likeIconSelected;
    private Drawable unlikeIconSelected;

    TextView contentView;

    TextView showDetailView;

    private ImageView replyIcon;

    private TextView likeCountView;

    private TextView unlikeCountView;

    private TextView replyCountView;

    private TextView stampView;

    /**
     * Stays null until the first bound item that has a developer reply inflates the stub; code
     * that hides it checks for null first.
     */
    private View developerReplyView;

    private ViewStub developerReplyStub;

    /**
     * Created once around the inflated reply view and rebound for each item.
     */
    private DeveloperReplyItemViewHolder developerReplyHolder;

    private TextView attitudeView;

    private TextView playTimeView;

    public ListReviewItemViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onCreateView(View itemView) {
        super.onCreateView(itemView);
        itemLayout = findViewById(R.id.rl_item);

        userView = (UserAndEquipmentView) findViewById(R.id.ll_user_name_container);

        nameView = (TextView) findViewById(R.id.tv_name);
        timeView = (TextView) findViewById(R.id.tv_phone);

        avatarView = userView.avatarView;

        likeIcon = (ImageView) findViewById(R.id.cb_useful);
        likeCountView = (TextView) findViewById(R.id.tv_useful_count);
        unlikeIcon = (ImageView) findViewById(R.id.cb_useless);
        unlikeCountView = (TextView) findViewById(R.id.tv_useless_count);
        replyIcon = (ImageView) findViewById(R.id.iv_reply);
        replyCountView = (TextView) findViewById(R.id.tv_reply_count);
        showDetailView = (TextView) findViewById(R.id.tv_show_detail);
        stampView = (TextView) findViewById(R.id.tv_stamp);

        contentView = (TextView) findViewById(R.id.tv_content);

        developerReplyStub = (ViewStub) findViewById(R.id.vs_layout_developer);

        attitudeView = (TextView) findViewById(R.id.tv_attitude_type);

		playTimeView = (TextView) findViewById(R.id.tv_play_time);


        nameView.setTypeface(FontManager.FontManagerHolder.getInstance().aggFont, Typeface.ITALIC);

        likeIconNormal = SvgDrawables.getDrawable(R.drawable.review_like_normal);
        unlikeIconNormal = SvgDrawables.getDrawable(R.drawable.review_unlike_normal);
        likeIconSelected = SvgDrawables.getDrawable(R.drawable.review_like_selected);
        unlikeIconSelected = SvgDrawables.getDrawable(R.drawable.review_unlike_selected);
    }

    @Override
    public void onBindItemEvent(Object data, Object eventHandler) {
        // Only listeners are set here; onClick works from mData, the item stored by the last
        // onBindItemData.
        super.onBindItemEvent((ReviewItemData) data, eventHandler);
        itemLayout.setOnClickListener(this);
        userView.setOnClickListener(this);
        showDetailView.setOnClickListener(this);
        replyIcon.setOnClickListener(this);
        likeIcon.setOnClickListener(this);
        unlikeIcon.setOnClickListener(this);
        likeCountView.setOnClickListener(this);
        unlikeCountView.setOnClickListener(this);
    }

    @Override
    public void onBindItemData(final Object data) {
        final ReviewItemData info = (ReviewItemData) data;
        super.onBindItemData(info);

        // A null userDetail clears the user view, so a recycled holder never keeps the previous
        // item's user.
        userView.setData(info.userDetail);

        String content = info.content;
        boolean isExpand = info.expanded;

        if (TextUtils.isEmpty(content)) {

            contentView.setVisibility(View.GONE);
        } else {
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(content);

            // Expanded items show every line and hide the toggle, so a rebind keeps the state that
            // onClick saved in data.expanded.
            if (isExpand) {
                final int lexLines = Integer.MAX_VALUE;
                contentView.setMaxLines(lexLines);
                showDetailView.setVisibility(View.GONE);
            } else {
                // Collapsed items defer the line handling with post, which runs it later on the UI
                // thread, after the new text is set.
                contentView.post(new ContentLayoutRunnable(this));
            }
        }
        // expandInfo must be non-null. More than 50 lines uses the show-all label, and in onClick
        // that count decides whether the detail page opens when the content view is not shown.
        if (info.expandInfo.getExpandLines() > 50) {
            showDetailView.setText(super.itemView.getContext().getString(R.string.text_show_all));
        } else {
            showDetailView.setText(super.itemView.getContext().getString(R.string.text_expand_all_ex));
        }

        likeCountView.setText(FormatUtils.formatThousands(info.likeCount));
        unlikeCountView.setText(FormatUtils.formatThousands(info.unlikeCount));
        // userOption 1 marks the like icon as selected and greys the like count; 2 marks the
        // dislike icon; any other value shows both icons unselected.
        switch (info.userOption) {
            case 1:
                likeIcon.setImageDrawable(likeIconSelected);
                unlikeIcon.setImageDrawable(unlikeIconNormal);

                likeCountView.setTextColor(super.itemView.getContext().getResources().getColor(R.color.text_subtitle));
                break;
            case 2:
                likeIcon.setImageDrawable(likeIconNormal);
                unlikeIcon.setImageDrawable(unlikeIconSelected);

                likeCountView.setTextColor(super.itemView.getContext().getResources().getColor(R.color.text_value));
                break;
            default:
                likeIcon.setImageDrawable(likeIconNormal);
                unlikeIcon.setImageDrawable(unlikeIconNormal);

                likeCountView.setTextColor(super.itemView.getContext().getResources().getColor(R.color.text_value));
                break;
        }


        //回复数
        int replyCount = info.replyCount;
        replyCountView.setText(FormatUtils.formatThousands(replyCount));

        //时间
        long time = info.modifyTime;
        // modifyTime is in milliseconds and both values are passed to formatRelativeTime in
        // seconds; 90,500 ms becomes 90 s. A value of zero or less clears the text so a recycled
        // card shows no stale time.
        if (time > 0) {
            time /= 1000;
            String postTime = DateFormatUtil.formatRelativeTime(time, System.currentTimeMillis() / 1000);
            timeView.setText(postTime);
        } else {
            timeView.setText("");
        }

        // Only status 2 shows the not-recommended badge; every other value, 0 included, shows the
        // recommended one.
        switch (info.recommendStatus) {
            case 2:
                attitudeView.setText("不推荐该游戏");
                ViewUtils.setBackgroundCompat(attitudeView, super.itemView.getContext().getResources().getDrawable(R.drawable.review_not_recommend_layout));
                attitudeView.setTextColor(super.itemView.getContext().getResources().getColor(R.color.text_invert));
                break;
            default:
                attitudeView.setText("推荐该游戏");
                ViewUtils.setBackgroundCompat(attitudeView, super.itemView.getContext().getResources().getDrawable(R.drawable.review_recommend_layout));
                attitudeView.setTextColor(super.itemView.getContext().getResources().getColor(R.color.text_invert));
                break;
        }

        //标签
        ReviewTag tagInfo = null;
        // The first non-null tag with tagType 2 and tagId 5 or 6 wins; the others are ignored.
        List<ReviewTag> tags = info.tagInfoList;
        if (tags != null) {
            for (ReviewTag reviewTag : tags) {
                if (reviewTag != null) {
                    if (reviewTag.tagType == 2) {
                        if (reviewTag.tagId == 6 || reviewTag.tagId == 5) {
                            tagInfo = reviewTag;
                            break;
                        }
                    }
                }

            }
        }
        if (tagInfo != null) {
            // Only ids 6 and 5 can reach here, so the else branch is tagId 5 and shows the guest
            // stamp.
            if (tagInfo.tagId == 6) {
                stampView.setText(super.itemView.getContext().getText(R.string.review_good_point));
                stampView.setBackgroundDrawable(SvgDrawables.getDrawable(R.drawable.type_active_1));
            } else {
                stampView.setText(super.itemView.getContext().getText(R.string.review_guest));
                stampView.setBackgroundDrawable(SvgDrawables.getDrawable(R.drawable.type_active_2));
            }
            stampView.setVisibility(View.VISIBLE);
        } else {
            stampView.setVisibility(View.GONE);
        }

        //开发者回复
        List<Reply> replies = info.replyList;
        // Only the first reply is checked, and the reply block appears only when that reply has
        // developer info.
        if (replies == null || replies.isEmpty()) {
            if (developerReplyView != null) {
                developerReplyView.setVisibility(View.GONE);
            }
        } else {
            Reply reply = replies.get(0);
            if (reply.developerInfoList == null || reply.developerInfoList.isEmpty()) {
                if (developerReplyView != null) {
                    developerReplyView.setVisibility(View.GONE);
                }
            } else {
                if (developerReplyView == null) {
                    // A ViewStub can be inflated only once, so the returned view is kept and
                    // reused on every later bind.
                    developerReplyView = developerReplyStub.inflate();
                }
                if (developerReplyHolder == null) {
                    developerReplyHolder = new DeveloperReplyItemViewHolder(developerReplyView);
                }
                developerReplyHolder.bindReply(reply);
                developerReplyView.setOnClickListener(this);
                developerReplyView.setVisibility(View.VISIBLE);

                // Taps on the avatar and the from-to text inside the reply open the replying
                // user's home page.
                developerReplyView.findViewById(R.id.iv_user_avatar).setOnClickListener(this);
                developerReplyView.findViewById(R.id.tv_from_to).setOnClickListener(this);
            }
        }

        if (info.playTime > 0) {
            // Play time is shown only when it is positive, formatted as a Chinese duration inside
            // the review_play_time string.
            playTimeView.setText(itemView.getContext().getResources().getString(R.string.review_play_time, FormatUtils.formatDurationChinese(info.playTime)));
            playTimeView.setVisibility(View.VISIBLE);
        } else {
            playTimeView.setVisibility(View.GONE);
        }


        // Stored last; onClick and createAnimInfo read the item from here.
        mData = info;
    }

    @Override
    public void onClick(View v) {
        // The cases below dereference data without a null check; only the logging calls test
        // mData.
        ReviewItemData data = mData;
        switch (v.getId()) {
            case R.id.ll_user_name_container:
                ReviewController.ReviewControllerHolder.getInstance();
                ReviewNavigator.ReviewNavigatorHolder.getInstance();
                if (data.userDetail != null) {
                    ReviewNavigator.gotoUserHome(data.userDetail.getUid());
                }
                break;
            case R.id.tv_show_detail:
                if (mData != null) {
                    AcLog.newEvent("review_more")
                            .setColumn("gamezone")
                            .setItemType("rid")
                            .setItemId(data.reviewId)
                            .put("gid", String.valueOf(data.gameId))
                            .commit();
                }
                // When the content is visible, the text expands in place and data.expanded is set
                // so a rebind stays expanded. Otherwise, more than 50 lines opens the detail page,
                // and fewer only marks the item expanded.
                if (contentView.isShown()) {
                    contentView.setMaxLines(Integer.MAX_VALUE);
                    showDetailView.setVisibility(View.GONE);
                    data.expanded = true;
                } else {
                    if (data.expandInfo.getExpandLines() > 50) {
                        openDetail(data);
                    } else {
                        data.expanded = true;
                        showDetailView.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.cb_useful:
            case R.id.tv_useful_count:
                // Like sends 1, or 3 when already liked; dislike sends 2, or 4 when already
                // disliked. Example: with userOption 1, tapping the like icon sends option 3.
                voteAfterLogin(data, data.userOption == 1 ? 3 : 1);
                break;
            case R.id.cb_useless:
            case R.id.tv_useless_count:
                voteAfterLogin(data, data.userOption == 2 ? 4 : 2);
                break;
            case R.id.iv_reply:
                openDetail(data);
                break;
            // There is no break: after logging, this case falls through to rl_item and opens the
            // detail page like a card tap.
            case R.id.vs_layout_developer:
                if (mData != null) {
                    AcLog.newEvent("replyclick_developer")
                            .setColumn("gamezone")
                            .setItemType("rid")
                            .setItemId(data.reviewId)
                            .put("gid", String.valueOf(data.gameId))
                            .commit();
                }
            case R.id.rl_item:
                openDetail(data);
                break;
            case R.id.iv_user_avatar:
            case R.id.tv_from_to:
                // The first reply's user must be non-null once the list is non-empty.
                if (data.replyList != null && !data.replyList.isEmpty()) {
                    Reply reply = data.replyList.get(0);
                    UserDetail replyUserDetail = reply.user;
                    ReviewController.ReviewControllerHolder.getInstance();
                    ReviewNavigator.ReviewNavigatorHolder.getInstance();
                    ReviewNavigator.gotoUserHome(replyUserDetail.getUid());
                }
                break;
        }
    }

    /**
     * The event handler supplied at bind takes over when it implements ReviewItemActionListener;
     * otherwise the detail page opens directly through ModuleReviewDef.
     */
    private void openDetail(ReviewItemData data) {
        Object controller = mEventHandler;
        if (controller != null && controller instanceof ReviewItemActionListener) {
            ((ReviewItemActionListener) controller).onItemClick(data, createAnimInfo());
        } else {
            ModuleReviewDef.openReviewDetail(data.gameId, data.reviewId, createAnimInfo(), true);
        }
    }

    /**
     * One location array is reused: first the card's window position gives startTop and
     * startBottom, then the avatar's position. Example: a card at y=300 with a measured height of
     * 200 gives 300 and 500. Measured sizes are meaningful only after layout, and imgUrl stays
     * unset when there is no user summary.
     */
    private AnimInfo createAnimInfo() {
        ReviewItemData data = mData;
        int[] location = new int[2];
        itemView.getLocationInWindow(location);

        AnimInfo animInfo = new AnimInfo();

        if (data.userDetail != null && data.userDetail.getSummary() != null) {
            animInfo.imgUrl = data.userDetail.getSummary().getAvatarUrl();
        }
        animInfo.startTop = location[1];
        animInfo.startBottom = location[1] + itemView.getMeasuredHeight();

        avatarView.getLocationInWindow(location);

        animInfo.startLocation = new Point(location[0], location[1]);
        animInfo.width = avatarView.getMeasuredWidth();
        animInfo.height = avatarView.getMeasuredHeight();
        return animInfo;
    }

    /**
     * A logged-in user votes at once; otherwise the login callback carries the item and option so
     * the vote can follow a login.
     */
    private void voteAfterLogin(final ReviewItemData data, final int option) {
        if (RTLogin.isLoggedIn()) {
            vote(data, option);
        } else {
            RTLogin.login(new VoteLoginCallback(this, data, option));
        }
    }

    /**
     * Sends the vote with praiseReview and posts a ReviewOptionEvent right away, without waiting
     * for the network result; UserOptionCallback receives the response with the review module.
     */
    static void vote(ReviewItemData data, int option) {
        ReviewController.ReviewControllerHolder.getInstance();
        ReviewModule module = ReviewModule.ReviewModuleHolder.getInstance();
        String reviewId = data.reviewId;
        int gameId = data.gameId;
        new NetworkReviewDetailModel().praiseReview(reviewId, option, gameId).subscribe(new UserOptionCallback(module));
        RxEventBus.getInstance().post(new ReviewOptionEvent(data.gameId, data.reviewId, option));
    }

    /**
     * Implemented by an event handler that wants to open the detail page itself, with the
     * animation start info.
     */
    public interface ReviewItemActionListener {
        void onItemClick(ReviewItemData data, AnimInfo animInfo);
    }

    /**
     * Broadcast on RxEventBus after each vote, carrying the game, the review and the option code 1
     * to 4 that was sent.
     */
    public static class ReviewOptionEvent extends BusEvent {
        public String reviewId;

        public int userOption;

        public int gameId;

        public ReviewOptionEvent(int gameId, String reviewId, int userOption) {
            this.reviewId = reviewId;
            this.userOption = userOption;
            this.gameId = gameId;
        }
    }
}
