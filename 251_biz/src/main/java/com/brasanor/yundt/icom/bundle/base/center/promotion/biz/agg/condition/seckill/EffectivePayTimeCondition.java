/*
 * Stores the valid pay time of a seckill activity as a single value under the key
 * "EffectivePayTimeCondition.validPayTime" in the condition params, and parse reads it back onto a
 * SeckillActivityDto.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.seckill;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.BaseActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.seckill.SeckillActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.AbstractBaseTemplate;
import com.google.common.collect.Maps;

import java.util.Map;

public class EffectivePayTimeCondition extends AbstractBaseTemplate {

    @Override
    protected <T extends BaseActivityDto> void parse(ConditionRespDto conditionRespDto, T t) {
        JSONObject jsonObject = JSON.parseObject(conditionRespDto.getConditionParams());
        // The value is read as JSON text and rebound to Integer, mirroring how convertToCondition
        // writes it; t must be a SeckillActivityDto or the cast below throws.
        Integer validPayTime = JSON.parseObject(jsonObject.getString("EffectivePayTimeCondition.validPayTime"),Integer.class);
        SeckillActivityDto seckillActivityDto = (SeckillActivityDto)t;
        seckillActivityDto.setValidPayTime(validPayTime);
    }

    @Override
    public long getConditionTemplateId() {
        return 1196944771412880287L;
    }

    @Override
    public long getRuleId() {
        return 0;
    }

    @Override
    public boolean support(ActivityType type) {
        return ActivityType.SECKILL_ACTIVITY.equals(type);
    }

    @Override
    public <T extends BaseActivityDto> ConditionReqDto convertToCondition(T t) {
        SeckillActivityDto seckillActivityDto = (SeckillActivityDto)t;
        ConditionReqDto condition = this.getConditionReqDto();

        Map<String, Object> conditionParam = Maps.newHashMap();
        // A null validPayTime is still put into the map, but fastjson by default leaves null map
        // values out of the JSON, so the key is then absent from the stored params.
        conditionParam.put("EffectivePayTimeCondition.validPayTime", seckillActivityDto.getValidPayTime());
        condition.setConditionParams(JSON.toJSONString(conditionParam));
        return condition;
    }

}
