package com.ct.rantu.review.publish;

import b.cy;

import com.ct.rantu.business.modules.user.pojo.UserDetail;

class UserDetailObserver extends cy<UserDetail> {
    final PublishModel publishModel;

    UserDetailObserver(PublishModel publishModel) {
        this.publishModel = publishModel;
    }

    @Override
    public void b_(UserDetail userDetail) {
        setUserDetail(userDetail);
    }

    @Override
    public void a(Throwable throwable) {
        // A failed load leaves null, so getUserDetail builds the uid-only fallback.
        setUserDetail(null);
    }

    @Override
    public void aE_() {

    }

    public void setUserDetail(UserDetail userDetail) {
        publishModel.userDetail = userDetail;
    }
}
