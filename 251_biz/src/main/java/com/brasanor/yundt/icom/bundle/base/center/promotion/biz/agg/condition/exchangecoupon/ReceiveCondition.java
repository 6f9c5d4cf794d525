/*
 * Reads the receive rule stored under the ReceiveCondition.rule key and copies its point value
 * onto a coupon template detail as the send point. Only parsing is implemented; the conversion
 * back to a condition request returns null.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.exchangecoupon;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ReceiveRuleDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.BaseActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.response.CouponTemplateDetailRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.AbstractBaseTemplate;

/**
 * @Description: 领券条件处理
 */
public class ReceiveCondition extends AbstractBaseTemplate {

    @Override
    protected <T extends BaseActivityDto> void parse(ConditionRespDto conditionRespDto, T t) {
        // Only coupon template details are filled; other activity types pass through unchanged.
        if(t instanceof CouponTemplateDetailRespDto){
            CouponTemplateDetailRespDto coupon = (CouponTemplateDetailRespDto) t;
            JSONObject jsonObject = JSON.parseObject(conditionRespDto.getConditionParams());
            ReceiveRuleDto receiveRuleDto = JSON.parseObject(jsonObject.getString("ReceiveCondition.rule"), ReceiveRuleDto.class);
            // A null rule leaves the coupon's send point as it was.
            if(null != receiveRuleDto) {
                coupon.setSendPoint(receiveRuleDto.getPoint());
            }
        }
    }

    @Override
    public long getConditionTemplateId() {
        return 1196944771412880291L;
    }

    @Override
    public long getRuleId() {
        return 0;
    }

    @Override
    public boolean support(ActivityType type) {
        return ActivityType.COUPON_ACTIVITY.equals(type);
    }

    @Override
    public <T extends BaseActivityDto> ConditionReqDto convertToCondition(T t) {
        // Parsing only: callers receive null from this conversion.
        return null;
    }
}
