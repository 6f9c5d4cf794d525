/*
 * Turns a stored "forever" dynamic date back into concrete use times. Begin is the day start from
 * DateUtil, and end is the day end moved FOREVER_YEARS years ahead and then back one day. It acts
 * only when the forever flag equals 1, leaving the template untouched otherwise. The DTO value is
 * 0 because no day count applies.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.impl.serializa;

import com.brasanor.cube.utils.DateUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponDynamicDateDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.CouponTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.CouponUseTimeDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.DynamicDate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.IDeserializationDynamicDate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.enums.CouponUseTimeEnum;

import java.util.Date;

/**
 * 永久有效
 */
public class DeserializationForever implements IDeserializationDynamicDate {


    /**
     * Returns -1 as its after-day key, but the distributor calls this class directly after its
     * forever-flag check, before any map lookup.
     */
    @Override
    public Integer getSupportAfterDay() {
        return -1;
    }

    @Override
    public void deserialization(CouponTemplate couponTemplate, DynamicDate dynamicDate) {
        // The null test comes first so that the Integer is not unboxed when it is null. The
        // dynamicDate argument itself must be non-null, because unlike the today and next-day
        // classes there is no guard for it.
        if (null == dynamicDate.getForever() || dynamicDate.getForever() != 1) {
            return;
        }
        CouponUseTimeDto dto = new CouponUseTimeDto();
        dto.setType(CouponUseTimeEnum.FOREVER.getKey());
        dto.setValue(0);
        couponTemplate.setCouponUseTimeReqDto(dto);
        couponTemplate.setCouponUseBeginTime(DateUtil.getDayBegin());
        Date endTime=DateUtil.getDayEnd();
        // The stored day count is ignored here, and the end is recomputed from the current day
        // each time the template is deserialized.
        endTime=DateUtil.addYears(endTime, CouponDynamicDateDto.FOREVER_YEARS);
        //结束时间减去一天
        endTime=DateUtil.addDays(endTime,-1);
        couponTemplate.setCouponUseEndTime(endTime);
    }
}
