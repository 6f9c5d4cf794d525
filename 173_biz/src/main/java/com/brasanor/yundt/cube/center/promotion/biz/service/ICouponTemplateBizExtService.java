/*
 * Single-method contract mapping a coupon-template request DTO to a list of coupon template
 * response DTOs.
 */
package com.brasanor.yundt.cube.center.promotion.biz.service;

import com.brasanor.yundt.cube.center.promotion.api.dto.ext.request.CouponTemplateBizExtReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateExtRespDto;

import java.util.List;

public interface ICouponTemplateBizExtService {

    List<CouponTemplateExtRespDto> queryByActivityIds(CouponTemplateBizExtReqDto reqDto);
}
