/*
 * Serves the coupon API by forwarding each call to one of two injected services and wrapping the
 * result in a RestResponse. Template creation, paging, enabling, disabling, invalidating,
 * granting, gathering and receiving all go to the coupon template service, and only getCouponById
 * goes to the coupon service. Page numbers and sizes are passed along untouched, and the void
 * operations return a RestResponse built without a payload. The class holds no per-call state
 * beyond its injected services.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponPushRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.ICouponAggApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.CouponTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.coupon.CouponGrantReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.coupon.CouponReceiveRecordReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.coupon.CouponTemplateExtQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.response.CouponDetailRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.response.CouponRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.response.CouponTemplateDetailRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.ICoupon;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.ICouponTemplate;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 优惠券 模板管理业务聚合服务
 * </p>
 *
 */
@Service("couponAggApiImpl")
public class CouponAggApiImpl implements ICouponAggApi {
    private static Logger logger = LoggerFactory.getLogger(CouponAggApiImpl.class);
    @Resource
    private ICouponTemplate couponTemplateImpl;
    @Resource
    private ICoupon coupon;

    @Override
    public RestResponse<Long> create(CouponTemplate couponTemplate) {
        // The raw RestResponse constructor is used here and in the next three methods, so the
        // compiler does not check the wrapped value's type against the declared generic type.
        return new RestResponse(couponTemplateImpl.create(couponTemplate));
    }

    @Override
    public RestResponse<PageInfo<CouponTemplate>> query(CouponTemplate couponTemplate, Integer pageNum, Integer pageSize) {
        // Template paging uses the service's queryWithActivity variant rather than a plain query.
        return new RestResponse(couponTemplateImpl.queryWithActivity(couponTemplate, pageNum, pageSize));
    }

    @Override
    public RestResponse<CouponTemplateDetailRespDto> getById(Long id) {
        return new RestResponse(couponTemplateImpl.getDetail(id));
    }

    @Override
    public RestResponse<PageInfo<CouponExtRespDto>> queryCoupon(CouponReceiveRecordReqDto couponReceiveRecordReqDto, Integer pageNum, Integer pageSize) {
        // The coupon page is produced by the template service's receive-record query from the
        // given filter.
        return new RestResponse(couponTemplateImpl.queryReceiveRecord(couponReceiveRecordReqDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<Void> enable(Long id) {
        couponTemplateImpl.enable(id);
        return new RestResponse<>();
    }

    @Override
    public RestResponse<Void> disable(Long id) {
        couponTemplateImpl.disable(id);
        return new RestResponse<>();
    }

    @Override
    public RestResponse<Void> invalid(String ids) {
        // The ids arrive as one String and are forwarded unparsed; this class does no splitting or
        // validation of it.
        couponTemplateImpl.invalid(ids);
        return new RestResponse<>();
    }

    @Override
    public RestResponse<Void> grant(CouponGrantReqDto couponGrantReqDto) {
        couponTemplateImpl.grant(couponGrantReqDto);
        return new RestResponse<>();
    }

    @Override
    public RestResponse<PageInfo<CouponTemplate>> platFormCouponGather(CouponTemplateExtQueryReqDto queryReqDto, Integer pageNum, Integer pageSize) {
        // The platform-wide gather is paged, while couponGather below takes a shop id and returns
        // a plain unpaged list.
        return new RestResponse<>(couponTemplateImpl.platFormcouponGather(queryReqDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<List<CouponTemplate>> couponGather(String shopId) {
        return new RestResponse<>(couponTemplateImpl.couponGather(shopId));
    }

    @Override
    public RestResponse<PageInfo<CouponRespDto>> queryCouponPage(Integer pageNum, Integer pageSize) {
        // Only paging arguments are passed; no filter is taken from the caller.
        return new RestResponse<>(couponTemplateImpl.queryCouponPage(pageNum, pageSize));
    }

    @Override
    public RestResponse<CouponPushRespDto> receiveCoupon(Long couponTemplateId) {
        // Only the template id is passed on; this method forwards no user identifier.
        return new RestResponse<>(couponTemplateImpl.receiveCoupon(couponTemplateId));
    }

    @Override
    public RestResponse<CouponDetailRespDto> getCouponById(Long id) {
        return new RestResponse<>(coupon.getById(id));
    }

    @Override
    public RestResponse<List<CouponTemplate>> queryByIds(List<Long> ids) {
        // The id list is forwarded as given, so an empty or null list is left for the service to
        // handle.
        return new RestResponse<>(couponTemplateImpl.queryByIds(ids));
    }

}
