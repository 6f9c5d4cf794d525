/*
 * Handles coupons that stay valid forever. When the dynamic date has forever set to 1, it records
 * a FOREVER use-time value with value 0. It then sets a window from the start of today to a far
 * end date. In every other case it leaves the template untouched.
 */
package com.brasanor.yundt.module.item.biz.impl.serializa;

import com.brasanor.cube.utils.DateUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponDynamicDateDto;
import com.brasanor.yundt.module.item.api.IDeserializationDynamicDateExtItem;
import com.brasanor.yundt.module.item.api.dto.CouponUseTimeDto;
import com.brasanor.yundt.module.item.api.dto.response.marketing.CouponTemplate;
import com.brasanor.yundt.module.item.api.enums.CouponUseTimeEnum;

import java.util.Date;

public class DeserializationForeverExtItem implements IDeserializationDynamicDateExtItem {

    /**
     * 返回支持-1
     *
     * @return
     */
    @Override
    public Integer getSupportAfterDay() {
        // -1 would be this handler's key in the dispatcher's map, but the dispatcher invokes it
        // directly whenever forever is 1.
        return -1;
    }

    /**
     * 永久有效
     *
     * @param couponTemplate
     * @param dynamicDate
     */
    @Override
    public void deserialization(CouponTemplate couponTemplate, CouponDynamicDateDto dynamicDate) {
        // A null forever, or any value other than 1, leaves the begin, end and use-time fields as
        // they were.
        if (dynamicDate.getForever() == null || dynamicDate.getForever() != 1) {
            return;
        }
        CouponUseTimeDto dto = new CouponUseTimeDto();
        dto.setType(CouponUseTimeEnum.FOREVER.getKey());
        dto.setValue(0);
        couponTemplate.setCouponUseTimeReqDto(dto);
        couponTemplate.setCouponUseTimeReq(dto);
        // Begin is the start of today. End is the end of today moved forward FOREVER_YEARS years
        // and then back one day, so the window ends on the day before that anniversary of today.
        couponTemplate.setCouponUseBeginTime(DateUtil.getDayBegin());
        Date endTime = DateUtil.getDayEnd();
        endTime = DateUtil.addYears(endTime, CouponDynamicDateDto.FOREVER_YEARS);
        endTime = DateUtil.addDays(endTime, -1);
        couponTemplate.setCouponUseEndTime(endTime);
    }
}
