/*
 * Displays one reply in a review's reply list and handles its actions: avatar, nickname, current
 * equipment, content with an optional clickable reply-to name, and relative time. The holder also
 * acts as a ReviewDetailView, showing the per-reply action menu, the delete confirmation and
 * result toasts. Data binding flows through bindReply into showReply. Event binding stores the
 * listener as a ReplyActionListener and attaches click listeners built from this holder and the
 * reply. The nested ReplyActionListener forwards menu and action callbacks to the presenter's
 * ReplyCallbacks.
 */
package com.ct.rantu.review.widget;

import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.norrirel.uikit.utils.span.SpanBuilder;
import com.norrirel.uikit.widget.dialog.CommonDialog;
import com.norrirel.uikit.widget.toast.CustomToast;
import com.vellatia.commonlibrary.util.TimeUtil;
import com.ct.rantu.R;
import com.ct.rantu.business.utils.view.TextChangeObservables;
import com.ct.rantu.business.modules.user.helper.EquipmentHelper;
import com.ct.rantu.business.modules.user.pojo.Equipment;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.ItemWrapper;
import com.ct.rantu.libraries.mvp.template.list.adapter.item.ListItem;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListItemSource;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.ItemViewHolder;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.listener.OnItemClickListener;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.listener.OnItemLongClickListener;
import com.ct.rantu.libraries.uikit.menu.ActionMenuDialog;
import com.ct.rantu.review.controller.ServiceLocator;
import com.ct.rantu.review.detail.ReviewDetailContract;
import com.ct.rantu.review.detail.model.bo.Reply;
import com.alralix.export.NGImageView;

/**
 * 描述：每条回复的展示
 */

public class ReplyItemViewHolder extends ItemViewHolder<Reply> implements ReviewDetailView {

    /**
     * Abstract bridge from reply actions to ReplyCallbacks; subclasses must supply the
     * OnItemClickListener methods.
     */
    public abstract static class ReplyActionListener implements OnItemClickListener<Reply>, ReviewDetailView.ReplyActionListener {

        private ReviewDetailContract.ReplyCallbacks presenter;

        public ReplyActionListener(@NonNull ReviewDetailContract.ReplyCallbacks presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onReplyMenuAction(Reply data, int action) {
            // Action 0 is the delete dialog's confirm: the presenter's onReplyLiked deletes the
            // reply. Any other code is ignored.
            switch (action) {
                case 0:
                    presenter.onReplyLiked(data);
                    break;
                case 1:
                    presenter.onReplyDeleted(data);
                    break;
                // Unknown action codes are dropped without calling the presenter.
                default:
                    break;
            }
        }

        @Override
        public void onReplyAction(Reply data) {
            // Every reply action is forwarded to the presenter as a report.
            presenter.onReplyReported(data);
        }
    }
    private FrameLayout container;
    private NGImageView avatarView;// 回复人头像
    private TextView nicknameView; // 回复人昵称
    private NGImageView equipmentIconView;// 装备图标
    private TextView equipmentNameView;// 装备名称
    private TextView contentView;// 回复内容
    private TextView timeView;// 回复时间
    private View userArea;

    /**
     * Set both from getListener() during event binding and directly by setReplyActionListener.
     */
    ReviewDetailView.ReplyActionListener actionListener;

    /**
     * Stays null until attachReplyWindow is called; getReplyWindow returns it unchanged.
     */
    private ReplyInputView actionState;

    @Override
    public void onBindItemData(Reply data) {
        bindReply(data);
    }

    public ReplyItemViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        container = findView(R.id.reply_container);
        avatarView = findView(R.id.review_iv_icon);
        nicknameView = findView(R.id.review_tv_name);
        equipmentIconView = findView(R.id.review_iv_weapon_icon);
        equipmentNameView = findView(R.id.review_tv_weapon_name);
        contentView = findView(R.id.review_tv_reply_content);
        timeView = findView(R.id.review_tv_reply_time);
        userArea = findView(R.id.review_area_user);
    }

    public void bindReply(Reply data) {
        // Calls the base onBindItemData directly, not this holder's override, so bindReply and
        // onBindItemData do not recurse.
        super.onBindItemData(data);
        showReply(data);
    }

    @Override
    public void onBindItemEvent(Reply data, Object o) {
        super.onBindItemEvent(data, o);

        // The cast throws if the base listener is not a ReviewDetailView.ReplyActionListener.
        actionListener = (ReviewDetailView.ReplyActionListener) getListener();

        container.setOnClickListener(new ReplyClickListener(this, data));

        // The user area and the avatar share one listener, so tapping either behaves the same.
        ReplyOptionClickListener optionListener = new ReplyOptionClickListener(this, data);
        userArea.setOnClickListener(optionListener);
        avatarView.setOnClickListener(optionListener);
    }

    /**
     * Binds from a mixed list: the item at index may be a Reply or an ItemWrapper around one. Any
     * other type fails the cast.
     */
    public void bindAdapterItem(ListItemSource<ListItem> adapterList, int index, Object o) {
        Object item = adapterList.getItem(index);
        Reply data;
        if (item instanceof ItemWrapper) {
            data = (Reply) ((ItemWrapper) item).getData();
        } else {
            data = (Reply) item;
        }

        // Click and long-click listeners are attached only when o implements the matching
        // interface. onBindItemEvent then gets the holder's stored listener, not o.
        if (o instanceof OnItemClickListener) {
            TextChangeObservables.bindClick(getItemView(), new ReplyItemClickListener(this, data, o, adapterList, index));
        }

        if (o instanceof OnItemLongClickListener) {
            getItemView().setOnLongClickListener(new ReplyItemLongClickListener(this, data, o, adapterList, index));
        }

        onBindItemEvent(data, getListener());
    }

    @Override
    public void onBindListItemEvent(ListItemSource<Reply> adapterList, int index, Object o) {
        // Uses the holder's current item rather than reading adapterList at index, so data must
        // already be bound. Unlike bindAdapterItem, o itself is passed on to onBindItemEvent.
        Reply data = getItem();

        if (o instanceof OnItemClickListener) {
            TextChangeObservables.bindClick(getItemView(), new ReplyItemButtonClickListener(this, data, o, adapterList, index));
        }

        if (o instanceof OnItemLongClickListener) {
            getItemView().setOnLongClickListener(new ReplyItemButtonLongClickListener(this, data, o, adapterList, index));
        }

        onBindItemEvent(data, o);

    }

    @Override
    public void showReply(Reply data) {
        // A null reply changes no view.
        if (data != null) {

            // Without a user, the avatar, name and equipment views keep what they showed before.
            if (data.user != null) {
                if (data.user.getSummary() != null) {
                    avatarView.setImageURL(data.user.getSummary().getAvatarUrl());
                    nicknameView.setText(data.user.getSummary().getNickname());
                }
                // Equipment views are hidden first and shown only when the user has equipment and
                // a current one is found. This way a reused row never keeps stale equipment.
                equipmentIconView.setVisibility(View.GONE);
                equipmentNameView.setVisibility(View.GONE);
                if (data.user.getEquipments() != null && data.user.getEquipments().size() > 0) {
                    Equipment equip = EquipmentHelper.getCurrentEquipment(data.user);
                    if (equip != null) {
                        equipmentIconView.setVisibility(View.VISIBLE);
                        equipmentNameView.setVisibility(View.VISIBLE);
                        equipmentIconView.setImageURL(equip.getStyleImageUrl());
                        equipmentNameView.setText(equip.getName());
                    }
                }
            }

            bindContent(data);

            // modifyTime and the clock are both cut from milliseconds to seconds for formatTime.
            timeView.setText(TimeUtil.formatTime(data.modifyTime / 1000,
                    System.currentTimeMillis() / 1000));
        }
    }

    private void bindContent(Reply data) {
        // The touch listener is attached on every bind, whether or not the text gets a clickable
        // span.
        contentView.setOnTouchListener(new SpanTouchListener(this));
        // The reply-to prefix needs a reply-to user with a summary and a non-empty nickname;
        // otherwise the content is shown plain.
        if (data.replyToUser != null && data.replyToUser.getSummary() != null && !TextUtils.isEmpty(data.replyToUser.getSummary().getNickname())
                ) {
            SpanUserClickCallback callback = new SpanUserClickCallback(this);
            SpanBuilder b = new SpanBuilder(getContext());
            // Builds text in the form 回复<name>: <content>. Only the name is clickable, and it
            // passes the reply-to uid to the callback.
            b.setColor(R.color.content_text_color)
                    .append("回复")
                    .setColor(R.color.reply_to_user_color)
                    .appendClickable(
                            data.replyToUser.getSummary().getNickname(),
                            R.color.reply_to_user_color,
                            callback,
                            new Object[] {data.replyToUser.getSummary().getUid()}
                    )
                    .setColor(R.color.content_text_color)
                    .append(": ")
                    .append(data.content);
            Spannable rsp = b.build();
            contentView.setText(rsp);
        } else {
            contentView.setText(data.content);
        }
    }

    @Override
    public void updateReply(Reply data) {
        // 弹出对应回复的动作选项
        ReportDialogCallback callback = new ReportDialogCallback(this, data);
        ActionMenuDialog.Builder dialogBuilder = new ActionMenuDialog.Builder(getContext());
        // Item 1, delete, is offered only when the logged-in uid equals the reply author's uid.
        // Everyone else, and any reply without a user, gets item 2, report.
        if (data.user != null && ServiceLocator.getInstance().getUserNavigator().getLoginUid() == data.user.getUid()) {
            dialogBuilder.addItem(1, "删除" , callback);
        } else {
            dialogBuilder.addItem(2, "举报" , callback);
        }
        dialogBuilder.create().show();
    }

    protected void showDeleteDialog(Reply replyVO) {
        // Confirming hands this reply to ReplyDialogConfirmListener; cancelling uses
        // DismissDialogListener.
        CommonDialog.Builder builder = new CommonDialog.Builder(getContext());
        builder.setMessage("是否删除这条回复");
        builder.setPositiveButton("删除", new ReplyDialogConfirmListener(this, replyVO));
        builder.setNegativeButton("取消", new DismissDialogListener(this));
        builder.show();
    }

    @Override
    public void showDeleteResult(boolean success) {
        // The success flag alone picks the success or failure text.
        CustomToast.make(getContext(), success ? "删除成功" : "删除失败", 1).show();
    }

    @Override
    public void showReportResult(boolean success) {
        CustomToast.make(getContext(), success ? "举报成功" : "举报失败", 1).show();
    }

    @Override
    public ReplyInputView getReplyWindow() {
        return actionState;
    }

    @Override
    public void attachReplyWindow(ReplyInputView actionState) {
        this.actionState = actionState;
    }

    @Override
    public void setReviewId(long reviewId) {
        // The id is not stored; it is passed straight to the user navigator's navigate.
        ServiceLocator.getInstance().getUserNavigator().navigate(reviewId);
    }

    @Override
    public void setReplyActionListener(ReviewDetailView.ReplyActionListener listener) {
        // The listener is kept locally and also passed to the base holder's setListener.
        this.actionListener = listener;
        setListener(listener);
    }
}
