package com.ct.rantu.review.game.listener;

import com.ct.rantu.business.commdata.pojo.SubjectInfo;

/**
 * 水平专题条目点击事件
 */

public interface HorizontalSubjectItemClickListener {

    /**
     * 点击更多专题
     */
    void onMoreSubject();

    /**
     * 点击了某个专题的处理事件
     */
    void onSubjectDetail(SubjectInfo subjectInfo);
}
