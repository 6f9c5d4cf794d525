/*
 * Answers coupon pack lookups by id or by paged filter, passing each call straight to the coupon
 * pack service and wrapping its result in a RestResponse.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponPackRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.service.query.ICouponPackQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.ICouponPackService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 *  优惠券包查询
 * </p>
 *
 */
@Service("couponPackQueryApi")
public class CouponPackQueryApiImpl implements ICouponPackQueryApi {

    private Logger logger = LoggerFactory.getLogger(this.getClass());

    @Resource
    private ICouponPackService couponPackService;

    /**
     * Wraps the service result as is, so a pack that is not found comes back as a null body rather
     * than an error.
     */
    public RestResponse<CouponPackRespDto> queryById(Long id) {
        return new RestResponse<>(couponPackService.queryById(id));
    }

    /**
     * Every filter and both paging values are handed to the service unchanged, so the service
     * decides how null filters or missing paging values behave.
     */
    public RestResponse<PageInfo<CouponPackRespDto>> queryPage(String packName, String packCode, Integer packType, String couponTemplateName, Integer status, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(couponPackService.queryPage(packName, packCode, packType, couponTemplateName, status, pageNum, pageSize));
    }
}
