/*
 * Represents a coupon returned by a promotion during pricing. It keeps only the template id, code,
 * name and face value taken from a coupon template.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateExtRespDto;
import lombok.Data;

import java.math.BigDecimal;

/**
 * 促销返券
 */
@Data
public class Coupon {

    private Long templateId;

    private String code;

    private String name;

    private BigDecimal value;

    /**
     * Copies four template fields one to one. If the template is null, the first getter call
     * throws a NullPointerException. Template fields that are null are copied as null.
     */
    public static Coupon newInstance(CouponTemplateExtRespDto template) {
        Coupon coupon = new Coupon();
        coupon.setTemplateId(template.getId());
        coupon.setCode(template.getCouponCode());
        coupon.setName(template.getCouponName());
        coupon.setValue(template.getCouponValue());
        return coupon;
    }
}
