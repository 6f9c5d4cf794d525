/*
 * Response carrier pairing a list of activities with a list of activity items, so one reply can
 * return both levels of a branch result. It holds no logic: the getters hand back the stored list
 * references and the setters keep the caller's lists as given, without copying.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response;

import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityItemRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;

import java.util.List;

/**
 * 活动分支输出
 */
public class ActivityItemBranchRespDto extends BaseVo {

    /**
     * 活动列表
     */
    private List<ActivityRespDto> activityList;

    /**
     * 活动商品列表
     */
    private List<ActivityItemRespDto> activityItems;

    public List<ActivityRespDto> getActivityList() {
        return activityList;
    }

    public void setActivityList(List<ActivityRespDto> activityList) {
        this.activityList = activityList;
    }

    public List<ActivityItemRespDto> getActivityItems() {
        return activityItems;
    }

    public void setActivityItems(List<ActivityItemRespDto> activityItems) {
        this.activityItems = activityItems;
    }
}
