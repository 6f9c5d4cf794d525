/*
 * Handles coupons with a fixed validity window. It keeps the template's existing begin and end
 * times and records them as a FIXDATE use-time value. The dynamic-date argument is ignored; the
 * dispatcher passes it as null.
 */
package com.brasanor.yundt.module.item.biz.impl.serializa;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponDynamicDateDto;
import com.brasanor.yundt.module.item.api.IDeserializationDynamicDateExtItem;
import com.brasanor.yundt.module.item.api.dto.CouponUseTimeDto;
import com.brasanor.yundt.module.item.api.dto.response.marketing.CouponTemplate;
import com.brasanor.yundt.module.item.api.enums.CouponUseTimeEnum;

public class DeserializationFixDateExtItem implements IDeserializationDynamicDateExtItem {

    public static final String START_TIME = "couponUseBeginTime";
    public static final String END_TIME = "couponUseEndTime";
    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * 返回支持0
     *
     * @return
     */
    @Override
    public Integer getSupportAfterDay() {
        // Zero would be this handler's key in the dispatcher's map, but the dispatcher calls this
        // class directly for fixed dates.
        return 0;
    }

    /**
     * 固定使用
     *
     * @param couponTemplate
     * @param dynamicDate
     */
    @Override
    public void deserialization(CouponTemplate couponTemplate, CouponDynamicDateDto dynamicDate) {
        // The JSON value holds the two times under the START_TIME and END_TIME keys, so readers of
        // the value must use those names.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(START_TIME, couponTemplate.getCouponUseBeginTime());
        jsonObject.put(END_TIME, couponTemplate.getCouponUseEndTime());
        CouponUseTimeDto dto = new CouponUseTimeDto();
        // Both template fields receive the same DTO instance, so filling it after attaching it is
        // seen through either field.
        couponTemplate.setCouponUseTimeReqDto(dto);
        couponTemplate.setCouponUseTimeReq(dto);
        dto.setType(CouponUseTimeEnum.FIXDATE.getKey());
        dto.setValue(jsonObject);
    }
}
