/*
 * Converts a fixed-range use-time request into stored times. It parses the DTO value as JSON and
 * reads the begin and end strings in yyyy-MM-dd HH:mm:ss form. It sets them as the template's use
 * times, marks validity type 1 and clears the dynamic-date string. It is registered under request
 * type 0.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.impl.serializa;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.util.DateUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.CouponTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.CouponUseTimeDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.ISerializeCouPonUseTimeValue;

import java.util.Date;

import org.springframework.stereotype.Component;

/**
 * 特定时段
 * 对前端数据进行归并，转化处理底层需要的数据，例如：针对 value 中时间字段，区分不同类型确定取值计算规则
 */
@Component
public class SerializeCouPonUseTimeValueByRange implements ISerializeCouPonUseTimeValue {

    private static final Integer TYPE = 0;

    private static final Integer VALIDITY_TYPE = 1;

    public static final String START_TIME = "couponUseBeginTime";

    public static final String END_TIME = "couponUseEndTime";

    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    @Override
    public Integer getType(){
        return TYPE;
    }

    @Override
    public void serialize(CouponTemplate couponTemplate){
        CouponUseTimeDto couponUseTimeDto=couponTemplate.getCouponUseTimeReqDto();
        JSONArray target = new JSONArray();
        // The value's toString must yield JSON text. A JSONObject value, such as the one the
        // fix-date deserializer builds, prints as JSON, so a round trip parses.
        JSONObject jsonObject=JSONObject.parseObject(couponUseTimeDto.getValue().toString());
        target.add(jsonObject.get(START_TIME));
        target.add(jsonObject.get(END_TIME));

        // Both keys must be present, because a missing one makes toString throw
        // NullPointerException. The text must match DATE_FORMAT for DateUtil to parse it.
        Date begin=DateUtil.parse(jsonObject.get(START_TIME).toString(),DATE_FORMAT);
        Date end=DateUtil.parse(jsonObject.get(END_TIME).toString(),DATE_FORMAT);
        couponTemplate.setCouponUseBeginTime(begin);
        couponTemplate.setCouponUseEndTime(end);

        couponTemplate.setValidityType(VALIDITY_TYPE);
        // The dynamic-date string is set to empty so that no JSON from an earlier dynamic setting
        // stays on a template that is now range-based.
        couponTemplate.setDynamicDate("");
    }
}
