/*
 * Serializes the fixed range type, key 0. It parses the request value as JSON and reads the begin
 * and end strings in the yyyy-MM-dd HH:mm:ss pattern. It sets them as the template's use window,
 * sets validity type 1, and clears the dynamic date to an empty string.
 */
package com.brasanor.yundt.module.marketing.biz.impl.serializa;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.util.DateUtil;
import com.brasanor.yundt.module.marketing.api.ISerializeCouPonUseTimeValue;
import com.brasanor.yundt.module.marketing.api.common.CouponTemplateTobDto;
import com.brasanor.yundt.module.marketing.api.common.CouponUseTimeTobDto;

import java.util.Date;

import org.springframework.stereotype.Component;

@Component
public class SerializeCouPonUseTimeValueByRange implements ISerializeCouPonUseTimeValue {

    private static final Integer TYPE = 0;
    private static final Integer VALIDITY_TYPE = 1;

    /**
     * These key names are shared with DeserializationFixDate so that both directions use the same
     * JSON shape.
     */
    public static final String START_TIME = "couponUseBeginTime";
    public static final String END_TIME = "couponUseEndTime";
    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    @Override
    public Integer getType() {
        return TYPE;
    }

    @Override
    public void serialize(CouponTemplateTobDto couponTemplateTobDto) {

        CouponUseTimeTobDto couponUseTimeTobDto = couponTemplateTobDto.getCouponUseTimeReqDto();

        JSONArray target = new JSONArray();

        // The value must be non-null and its toString must be JSON object text, or parsing fails
        // here.
        JSONObject jsonObject = JSONObject.parseObject(couponUseTimeTobDto.getValue().toString());

        target.add(jsonObject.get(START_TIME));
        target.add(jsonObject.get(END_TIME));
        // Each entry is read through toString, so a missing key throws NullPointerException, and
        // each string must follow DATE_FORMAT.
        Date begin = DateUtil.parse(jsonObject.get(START_TIME).toString() ,DATE_FORMAT);
        Date end = DateUtil.parse(jsonObject.get(END_TIME).toString(),DATE_FORMAT);

        couponTemplateTobDto.setCouponUseBeginTime(begin);
        couponTemplateTobDto.setCouponUseEndTime(end);
        couponTemplateTobDto.setValidityType(VALIDITY_TYPE);
        // An empty string, not null, marks that no dynamic date applies.
        couponTemplateTobDto.setDynamicDate("");
    }
}
