/*
 * Rebuilds same-day validity when the stored afterDate is 1. It sets the today type and day count
 * on the use-time request, and gives the template a window that starts at today's start and covers
 * that many days.
 */
package com.brasanor.yundt.module.marketing.biz.impl.serializa;

import com.brasanor.cube.utils.DateUtil;
import com.brasanor.yundt.module.marketing.api.IDeserializationDynamicDate;
import com.brasanor.yundt.module.marketing.api.common.CouponTemplateTobDto;
import com.brasanor.yundt.module.marketing.api.common.CouponUseTimeTobDto;
import com.brasanor.yundt.module.marketing.api.common.DynamicDate;
import com.brasanor.yundt.module.marketing.biz.enums.CouponUseTimeEnum;

import java.util.Date;

import org.springframework.stereotype.Component;

/**
 * <p>自定义当天有效</p>
 */
@Component
public class DeserializationToday implements IDeserializationDynamicDate {

    /**
     * Registry key and the only accepted afterDate; the today serializer and the forever
     * serializer both write afterDate 1.
     */
    private static final Integer AFTER_DAY = 1;

    @Override
    public Integer getSupportAfterDay() {
        return AFTER_DAY;
    }

    @Override
    public void deserialization(CouponTemplateTobDto couponTemplateTobDto, DynamicDate dynamicDate) {
        if (dynamicDate == null) {
            return;
        }

        // Any other afterDate returns early and leaves the template as it was.
        if (dynamicDate.getAfterDate() != AFTER_DAY) {
            return;
        }

        CouponUseTimeTobDto dto = new CouponUseTimeTobDto();
        dto.setType(CouponUseTimeEnum.TODAY.getKey());
        dto.setValue(dynamicDate.getDay());
        couponTemplateTobDto.setCouponUseTimeReqDto(dto);
        couponTemplateTobDto.setCouponUseBeginTime(DateUtil.getDayBegin());
        // End starts at the end of today; day 3 moves it to the end of today+2, a three-day
        // window.
        Date endTime = DateUtil.getEndOfDay(couponTemplateTobDto.getCouponUseBeginTime());
        if (dynamicDate.getDay() > 1) {
            endTime = DateUtil.addDays(endTime, dynamicDate.getDay() -1);
        }
        couponTemplateTobDto.setCouponUseEndTime(endTime);
    }
}
