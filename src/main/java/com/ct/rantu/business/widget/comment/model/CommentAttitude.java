/*
 * Non-instantiable holder. Its AttitudeType keeps the default class retention, unlike the source
 * retention in AttitudeDef.
 */
package com.ct.rantu.business.widget.comment.model;

/**
 * Holder of the attitude type annotation under this name; the values are those of AttitudeDef.
 */
public final class CommentAttitude {

    private CommentAttitude() {
    }

    public @interface AttitudeType {
    }
}
