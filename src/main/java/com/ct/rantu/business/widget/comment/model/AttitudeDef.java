/*
 * Non-instantiable holder. The annotation has source retention, so it is dropped at compile time
 * and does not enforce the values at runtime.
 */
package com.ct.rantu.business.widget.comment.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A user's attitude to a comment: 0 none, 1 liked, 2 disliked.
 */
public final class AttitudeDef {

    private AttitudeDef() {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface AttitudeType {
    }
}
