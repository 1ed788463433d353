/*
 * Receives the current user's details from the load started in the PublishModel constructor and
 * stores them in PublishModel.userDetail. An error stores null, so getUserDetail builds a uid-only
 * placeholder.
 */
package com.ct.rantu.review.publish;

import rx.Subscriber;

import com.ct.rantu.business.modules.user.pojo.UserDetail;

class UserDetailObserver extends Subscriber<UserDetail> {
    final PublishModel publishModel;

    UserDetailObserver(PublishModel publishModel) {
        this.publishModel = publishModel;
    }

    @Override
    public void onNext(UserDetail userDetail) {
        setUserDetail(userDetail);
    }

    @Override
    public void onError(Throwable throwable) {
        setUserDetail(null);
    }

    /**
     * Nothing to do on completion, because onNext has already stored the value.
     */
    @Override
    public void onCompleted() {

    }

    public void setUserDetail(UserDetail userDetail) {
        publishModel.userDetail = userDetail;
    }
}
