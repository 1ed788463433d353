/*
 * Builds one fixed sample Review on each subscription, then emits it and completes, with no
 * request made. The review gets an author with one equipment item, ten sample replies and five
 * sub-scores. Replies and author uids follow the same numbering scheme as the mock reply list, but
 * start at i = 0.
 */
package com.ct.rantu.review.detail.model.datasource;

import rx.Observable;
import rx.Subscriber;

import com.ct.rantu.business.modules.user.pojo.Equipment;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.business.modules.user.pojo.UserSummary;
import com.ct.rantu.review.detail.model.bo.Reply;
import com.ct.rantu.review.detail.model.bo.Review;
import com.ct.rantu.review.detail.model.bo.ReviewScore;

import java.util.ArrayList;

class MockReviewSubscriber implements Observable.OnSubscribe<Review> {

    final MockReviewDetailModel model;

    MockReviewSubscriber(MockReviewDetailModel model) {
        this.model = model;
    }

    @Override
    public void call(Subscriber<? super Review> subscriber) {

        // A new Review is built on every subscription, so changes one subscriber makes to it are
        // not seen by the next.
        Review review = new Review();
        review.gameId = 1;
        review.reviewId = "1000005";
        review.content = "我是点评内容";
        review.score = "9.6";
        review.likeStatus = 1;
        review.likeCount = 100;
        review.dislikeCount = 15;
        review.playTime = 130;
        review.deviceName = "iPhone 7 plus";
        // publishTime is the millisecond clock divided by 1000, so it is in seconds.
        review.publishTime = System.currentTimeMillis() / 1000;
        review.author = new UserDetail();
        review.author.setSummary(new UserSummary());
        // Uid 1212 is also the base for reply authors below, so this author and the first reply's
        // author (i = 0) share uid 1212.
        review.author.getSummary().setUid(1212);
        review.author.getSummary().setNickname("9527");
        review.author.getSummary().setAvatarUrl("http://img.mypsd.com.cn/y/d/%e7%9f%a2%e9%87%8f%e5%9b%be%e5%ba%93/%e7%9f%a2%e9%87%8f%e4%ba%ba%e7%89%a9/%e5%85%b6%e4%bb%96/a/jpg/rwqt-c%20(396).jpg");
        review.author.setEquipments(new ArrayList<Equipment>());
        Equipment cuid = new Equipment();
        cuid.setId(12);
        cuid.setStyleImageUrl("http://img.mypsd.com.cn/y/d/%e7%9f%a2%e9%87%8f%e5%9b%be%e5%ba%93/%e7%9f%a2%e9%87%8f%e4%ba%ba%e7%89%a9/%e5%85%b6%e4%bb%96/a/jpg/rwqt-c%20(396).jpg");
        cuid.setName("KOL");
        review.author.getEquipments().add(cuid);

        // 评论回复内容
        review.replies = new ArrayList<Reply>();
        // Ten replies with i from 0 to 9; the ids run from "10000050" to "10000059", and equipment
        // ids run from 12 to 21.
        for(int i=0; i < 10; i++) {
            Reply reply = new Reply();
            reply.gameId = 1;
            reply.reviewId = "1000005";
            reply.replyId = 1000005 + "" + i;
            reply.content = "我是回复内容";
            reply.createTime = System.currentTimeMillis() / 1000;
            reply.author = new UserDetail();
            reply.author.setSummary(new UserSummary());
            reply.author.getSummary().setUid(1212 + i);
            // The nickname suffix is i + 1, so it runs from 1 to 10.
            reply.author.getSummary().setNickname("路人" + (i+1));
            reply.author.getSummary().setAvatarUrl("http://img.mypsd.com.cn/y/d/%e7%9f%a2%e9%87%8f%e5%9b%be%e5%ba%93/%e7%9f%a2%e9%87%8f%e4%ba%ba%e7%89%a9/%e5%85%b6%e4%bb%96/a/jpg/rwqt-c%20(396).jpg");
            reply.author.setEquipments(new ArrayList<Equipment>());

            Equipment cuid1 = new Equipment();
            cuid1.setId(12+i);
            cuid1.setStyleImageUrl("http://img.mypsd.com.cn/y/d/%e7%9f%a2%e9%87%8f%e5%9b%be%e5%ba%93/%e7%9f%a2%e9%87%8f%e4%ba%ba%e7%89%a9/%e5%85%b6%e4%bb%96/a/jpg/rwqt-c%20(396).jpg");
            cuid1.setName("AAA");
            reply.author.getEquipments().add(cuid1);
            review.replies.add(reply);
        }

        // 游戏评分
        review.scores = new ArrayList<ReviewScore>();
        // Five scores with ids 1 to 5, names "a0" to "a4" and score strings "8.0" to "8.4"; for
        // example, i = 3 gives id 4, "a3" and "8.3".
        for(int i=0; i<5; i++) {
            ReviewScore s = new ReviewScore();
            s.id = i+1;
            s.name = "a"+i;
            s.score = "8."+i;
            review.scores.add(s);
        }

        // The review is handed over only after all of its fields, replies and scores are set, and
        // onCompleted follows straight after.
        subscriber.onNext(review);
        subscriber.onCompleted();
    }
}
