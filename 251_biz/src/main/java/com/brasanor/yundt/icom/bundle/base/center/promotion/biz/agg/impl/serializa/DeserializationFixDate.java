/*
 * Rebuilds the request-side use-time DTO for a coupon template whose validity is a fixed date
 * range, by packing the template's stored begin and end times into a JSON object under the two
 * keys below and tagging it with the FIXDATE type. The dynamic-date argument is never read, so the
 * distributor passes null.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.impl.serializa;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.CouponTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.CouponUseTimeDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.DynamicDate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.IDeserializationDynamicDate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.enums.CouponUseTimeEnum;

/**
 * 固定日期
 */
public class DeserializationFixDate implements IDeserializationDynamicDate {

    /**
     * These key strings equal the ones the range serializer reads, so the JSON written here can be
     * parsed back by that serializer.
     */
    public static final String START_TIME = "couponUseBeginTime";

    public static final String END_TIME = "couponUseEndTime";

    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Returns 0 as its after-day key, but the distributor reaches this class through its own
     * static instance when the validity type is fixed, not through the after-day map.
     */
    @Override
    public Integer getSupportAfterDay() {
        return 0;
    }

    @Override
    public void deserialization(CouponTemplate couponTemplate, DynamicDate dynamicDate) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(START_TIME, couponTemplate.getCouponUseBeginTime());
        jsonObject.put(END_TIME, couponTemplate.getCouponUseEndTime());
        CouponUseTimeDto dto = new CouponUseTimeDto();
        // The DTO is attached before its fields are set; the template holds the same reference, so
        // the later setters are still visible through it.
        couponTemplate.setCouponUseTimeReqDto(dto);
        dto.setType(CouponUseTimeEnum.FIXDATE.getKey());
        dto.setValue(jsonObject);
    }
}
