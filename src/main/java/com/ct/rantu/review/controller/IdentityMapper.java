/*
 * Function in ReviewController.indicateToReview's local chain that returns the given Integer
 * unchanged, so 3 maps to 3.
 */
package com.ct.rantu.review.controller;

import rx.functions.Func1;

class IdentityMapper implements Func1<Integer, Integer> {
    final ReviewController controller;

    IdentityMapper(ReviewController controller) {
        this.controller = controller;
    }

    @Override
    public Integer call(Integer integer) {
        return integer;
    }
}
