/*
 * Stores how many times one user may join a seckill or exchange activity, under the key
 * "JoinNumPerUserCondition.joinActNum", and copies it back onto whichever of the two DTO types is
 * passed. Both directions branch on the runtime type of t, so one converter serves both activity
 * types that support accepts.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.seckill;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.BaseActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.exchange.ExchangeActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.seckill.SeckillActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.AbstractBaseTemplate;
import com.google.common.collect.Maps;

import java.util.Map;

public class JoinNumPerUserCondition extends AbstractBaseTemplate {

    @Override
    protected <T extends BaseActivityDto> void parse(ConditionRespDto conditionRespDto, T t) {
        JSONObject jsonObject = JSON.parseObject(conditionRespDto.getConditionParams());
        Integer joinNum = JSON.parseObject(jsonObject.getString("JoinNumPerUserCondition.joinActNum"),Integer.class);
        // A DTO of any other type is left unchanged and the parsed value is dropped, rather than
        // failing on a cast.
        if(t instanceof SeckillActivityDto) {
            SeckillActivityDto seckillActivityDto = (SeckillActivityDto) t;
            seckillActivityDto.setJoinNum(joinNum);
        }else if(t instanceof ExchangeActivityDto){
            ExchangeActivityDto exchangeActivityDto = (ExchangeActivityDto)t;
            exchangeActivityDto.setJoinNum(joinNum);
        }
    }

    @Override
    public long getConditionTemplateId() {
        return 1196944771412880288L;
    }

    @Override
    public long getRuleId() {
        return 0;
    }

    @Override
    public boolean support(ActivityType type) {
        return ActivityType.SECKILL_ACTIVITY.equals(type) || ActivityType.EXCHANGE_ACTIVITY.equals(type);
    }

    /**
     * No cast is done here, so a DTO of neither type yields a null join count, which is still put
     * into the map and serialized.
     */
    @Override
    public <T extends BaseActivityDto> ConditionReqDto convertToCondition(T t) {
        ConditionReqDto condition = this.getConditionReqDto();

        Map<String, Object> conditionParam = Maps.newHashMap();
        Integer joinNum = null;
        if(t instanceof SeckillActivityDto) {
            SeckillActivityDto seckillActivityDto = (SeckillActivityDto) t;
             joinNum = seckillActivityDto.getJoinNum();
        }else if(t instanceof ExchangeActivityDto){
            ExchangeActivityDto exchangeActivityDto = (ExchangeActivityDto)t;
             joinNum = exchangeActivityDto.getJoinNum();
        }
        conditionParam.put("JoinNumPerUserCondition.joinActNum", joinNum);
        condition.setConditionParams(JSON.toJSONString(conditionParam));
        return condition;
    }

}
