/*
 * A titled list item of SubjectInfo entries. subjectInfoList starts as an empty ArrayList, so it
 * is non-null unless reassigned.
 */
package com.ct.rantu.review.game.model.pojo;

import com.ct.rantu.business.commdata.pojo.BaseListItemData;
import com.ct.rantu.business.commdata.pojo.SubjectInfo;

import java.util.ArrayList;
import java.util.List;

public class SubjectListData extends BaseListItemData {

    public String title;

    public String subtitle;

    public List<SubjectInfo> subjectInfoList = new ArrayList<>();

}
