/*
 * Reads the receive rule from a coupon activity's stored condition and copies its point value onto
 * a coupon template detail. It claims only coupon activities and reports a fixed template id and a
 * rule id of zero. convertToCondition returns null, so this class builds no condition request.
 */
package com.brasanor.yundt.module.marketing.biz.condition.exchange;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ReceiveRuleDto;
import com.brasanor.yundt.module.marketing.api.common.BaseActivityTobDto;
import com.brasanor.yundt.module.marketing.api.dto.response.CouponTemplateDetailRespDto;
import com.brasanor.yundt.module.marketing.biz.condition.AbstractBaseTemplate;

/**
 * 领取权益券
 */
public class ReceiveCondition extends AbstractBaseTemplate {
    @Override
    protected <T extends BaseActivityTobDto> void parse(ConditionRespDto conditionRespDto, T t) {
        // Other activity DTOs pass through untouched; only a coupon template detail receives the
        // point value.
        if(t instanceof CouponTemplateDetailRespDto) {
            CouponTemplateDetailRespDto coupon = (CouponTemplateDetailRespDto) t;
            JSONObject jsonObject = JSON.parseObject(conditionRespDto.getConditionParams());
            // The rule is stored as a JSON string nested under the "ReceiveCondition.rule" key, so
            // it is parsed a second time into ReceiveRuleDto.
            ReceiveRuleDto receiveRuleDto = JSON.parseObject(jsonObject.getString("ReceiveCondition.rule"),
                    ReceiveRuleDto.class);
            // If the key is missing, the rule parses to null and the coupon's send point is left
            // as it was.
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
        return 0L;
    }

    @Override
    public boolean support(ActivityType type) {
        return ActivityType.COUPON_ACTIVITY.equals(type);
    }

    @Override
    public <T extends BaseActivityTobDto> ConditionReqDto convertToCondition(T t) {
        return null;
    }
}
