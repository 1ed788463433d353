/*
 * Plain data holder for one card; the title texts may carry styling spans.
 */
package com.ct.rantu.business.commdata.pojo;

/**
 * A subject (topic) card of a horizontal list: cover image, title and subtitle.
 */
public class SubjectInfo {
    public String imageUrl;
    public CharSequence title;
    public CharSequence subTitle;
}
