/*
 * Pairs a promotion activity response with an integer flag, exposed through plain getters and
 * setters that do no checking.
 */
package com.brasanor.yundt.module.trade.api.dto.request;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;

public class SeckillAcitivityDto {
    /**
     * A new instance starts with flag 1 rather than null, but setFlag can replace it with null or
     * any other value.
     */
    private Integer flag=1;
    private ActivityRespDto activity;
    public Integer getFlag() {
        return flag;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }

    public ActivityRespDto getActivity() {
        return activity;
    }

    public void setActivity(ActivityRespDto activity) {
        this.activity = activity;
    }
}
