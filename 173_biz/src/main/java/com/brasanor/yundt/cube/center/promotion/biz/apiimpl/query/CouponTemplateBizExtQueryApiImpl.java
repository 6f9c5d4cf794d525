/*
 * Answers coupon template lookups by activity ids by handing the request to the coupon template
 * service and wrapping the returned list in a RestResponse.
 */
package com.brasanor.yundt.cube.center.promotion.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.request.CouponTemplateBizExtReqDto;
import com.brasanor.yundt.cube.center.promotion.api.query.ICouponTemplateBizExtQueryApi;
import com.brasanor.yundt.cube.center.promotion.biz.service.ICouponTemplateBizExtService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateExtRespDto;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CouponTemplateBizExtQueryApiImpl implements ICouponTemplateBizExtQueryApi {
    @Autowired
    private ICouponTemplateBizExtService couponTemplateBizExtService;

    @Override
    public RestResponse<List<CouponTemplateExtRespDto>> queryByActivityIds(CouponTemplateBizExtReqDto reqDto) {
        // The whole request DTO is passed on, so the service decides which ids are read and what
        // happens when the id list is empty.
        return new RestResponse<>(couponTemplateBizExtService.queryByActivityIds(reqDto));
    }
}
