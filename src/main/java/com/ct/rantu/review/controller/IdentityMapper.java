package com.ct.rantu.review.controller;

import b.d.z;

class IdentityMapper implements z<Integer, Integer> {
    final ReviewController controller;

    IdentityMapper(ReviewController controller) {
        this.controller = controller;
    }

    /**
     * Returns its input unchanged, including null.
     */
    @Override
    public Integer a(Integer integer) {
        return integer;
    }
}
