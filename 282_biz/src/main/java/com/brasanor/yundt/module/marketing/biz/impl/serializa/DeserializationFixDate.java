/*
 * For fixed-date templates, packs the begin and end times already on the template into a JSON
 * object. It attaches that object to the template's use-time request with the fixed-date type. The
 * dynamic date argument is ignored, and the dispatcher passes null for it.
 */
package com.brasanor.yundt.module.marketing.biz.impl.serializa;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.yundt.module.marketing.api.IDeserializationDynamicDate;
import com.brasanor.yundt.module.marketing.api.common.CouponTemplateTobDto;
import com.brasanor.yundt.module.marketing.api.common.CouponUseTimeTobDto;
import com.brasanor.yundt.module.marketing.api.common.DynamicDate;
import com.brasanor.yundt.module.marketing.biz.enums.CouponUseTimeEnum;

/**
 * <p>固定日期（开始时间跟结束时间）</p>
 */

public class DeserializationFixDate implements IDeserializationDynamicDate {

    /**
     * These keys match the ones the range serializer reads, so a rebuilt request can be serialized
     * again unchanged.
     */
    public static final String START_TIME = "couponUseBeginTime";
    public static final String END_TIME = "couponUseEndTime";
    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    @Override
    public Integer getSupportAfterDay() {
        // The dispatcher builds its own instance of this class and calls it directly instead of
        // looking it up by this key.
        return 0;
    }

    @Override
    public void deserialization(CouponTemplateTobDto couponTemplateTobDto, DynamicDate dynamicDate) {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put(START_TIME, couponTemplateTobDto.getCouponUseBeginTime());
        jsonObject.put(END_TIME, couponTemplateTobDto.getCouponUseEndTime());

        CouponUseTimeTobDto dto = new CouponUseTimeTobDto();
        couponTemplateTobDto.setCouponUseTimeReqDto(dto);
        dto.setType(CouponUseTimeEnum.FIXDATE.getKey());
        dto.setValue(jsonObject);
    }
}
