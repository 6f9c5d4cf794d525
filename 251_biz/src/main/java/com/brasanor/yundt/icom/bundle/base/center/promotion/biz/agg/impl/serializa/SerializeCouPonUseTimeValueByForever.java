/*
 * Stores a "forever" use-time as a dynamic date. It sets the validity type to dynamic and builds a
 * DynamicDate with after-date 1, forever flag 1 and a day count spanning FOREVER_YEARS years from
 * now, then writes it as JSON into the template. On the way back, the distributor sees the forever
 * flag and lets DeserializationForever compute the times.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.impl.serializa;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponDynamicDateDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.CouponTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.DynamicDate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.CouponValidityTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.ISerializeCouPonUseTimeValue;

import java.util.Date;

import org.springframework.stereotype.Component;

/**
 *  永久有效
 */
@Component
public class SerializeCouPonUseTimeValueByForever implements ISerializeCouPonUseTimeValue {

    /**
     * Request type 3 is the key under which the distributor's serializer map finds this bean.
     */
    private static final Integer TYPE = 3;

    @Override
    public Integer getType(){
        return TYPE;
    }

    @Override
    public void serialize(CouponTemplate couponTemplate){
        couponTemplate.setValidityType(CouponValidityTypeEnum.DYNAMIC_DATE.getType());
        //构建动态优惠券视图
        DynamicDate dynamicDate=new DynamicDate();
        // After-date 1 alone would route to the today deserializer, but the forever flag set below
        // is checked first.
        dynamicDate.setAfterDate(1);
        Date end=DateUtil.addYears(new Date(), CouponDynamicDateDto.FOREVER_YEARS);
        // The day count is stored alongside the flag. The forever deserializer never reads it and
        // instead derives its own end time.
        int days=DateUtil.getDayDiff(new Date(),end);

        dynamicDate.setDay(days);
        dynamicDate.setForever(1);
        couponTemplate.setDynamicDate(JSONObject.toJSONString(dynamicDate));
    }
}
