/*
 * Emits a fixed list of ten sample Reply objects to each subscriber and then completes, without
 * any request. The list is rebuilt on every subscription, so subscribers never share Reply
 * objects. Each reply belongs to game 1 and review "1000005", and its author has exactly one
 * equipment item.
 */
package com.ct.rantu.review.detail.model.datasource;

import rx.Observable;
import rx.Subscriber;

import com.ct.rantu.business.modules.user.pojo.Equipment;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.business.modules.user.pojo.UserSummary;
import com.ct.rantu.review.detail.model.bo.Reply;

import java.util.ArrayList;
import java.util.List;

class MockReplyListSubscriber implements Observable.OnSubscribe<List<Reply>> {

    final MockReviewDetailModel model;

    MockReplyListSubscriber(MockReviewDetailModel model) {
        this.model = model;
    }

    @Override
    public void call(Subscriber<? super List<Reply>> subscriber) {
        List<Reply> replies = new ArrayList<Reply>();
        // i runs from 10 to 19, giving ten replies; each id is the review number followed by i, so
        // i = 10 gives "100000510", and the author uid is 1212 + i, so 1222 to 1231.
        for(int i=10;i<20;i++) {
            Reply reply = new Reply();
            reply.gameId = 1;
            reply.reviewId = "1000005";
            reply.replyId = 1000005 + "" + i;
            reply.content = "我是回复内容";
            // Creation time is the millisecond clock divided by 1000, so it is in seconds and
            // nearly equal for all ten replies.
            reply.createTime = System.currentTimeMillis() / 1000;
            reply.author = new UserDetail();
            reply.author.setSummary(new UserSummary());
            reply.author.getSummary().setUid(1212 + i);
            // The nickname suffix is i + 1, so it runs from 11 to 20.
            reply.author.getSummary().setNickname("路人" + (i+1));
            reply.author.getSummary().setAvatarUrl("http://img.mypsd.com.cn/y/d/%e7%9f%a2%e9%87%8f%e5%9b%be%e5%ba%93/%e7%9f%a2%e9%87%8f%e4%ba%ba%e7%89%a9/%e5%85%b6%e4%bb%96/a/jpg/rwqt-c%20(396).jpg");
            reply.author.setEquipments(new ArrayList<Equipment>());

            Equipment cuid = new Equipment();
            // Equipment ids are 12 + i, so they run from 22 to 31.
            cuid.setId(12+i);
            cuid.setStyleImageUrl("http://img.mypsd.com.cn/y/d/%e7%9f%a2%e9%87%8f%e5%9b%be%e5%ba%93/%e7%9f%a2%e9%87%8f%e4%ba%ba%e7%89%a9/%e5%85%b6%e4%bb%96/a/jpg/rwqt-c%20(396).jpg");
            cuid.setName("AAA");
            reply.author.getEquipments().add(cuid);
            replies.add(reply);
        }

        // The whole list goes out as a single onNext item, and onCompleted follows straight after.
        subscriber.onNext(replies);
        subscriber.onCompleted();
    }
}
