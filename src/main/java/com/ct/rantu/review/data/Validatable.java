/*
 * Contract checked by RealmUtils.validate: an implementer whose isValid is false is rejected
 * before any Realm write.
 */
package com.ct.rantu.review.data;

public interface Validatable {

    /**
     * ID
     */
    String getId();

    /**
     * 由各实现类自行定义校验规则
     */
    boolean isValid();

}
