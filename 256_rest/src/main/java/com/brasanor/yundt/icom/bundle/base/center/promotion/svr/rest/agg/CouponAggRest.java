/*
 * Serves coupon-template and issued-coupon operations under /v1/marketing/coupon by forwarding
 * each call to the aggregate coupon bean named couponAggApiImpl. Template operations are create,
 * paged query, detail, enable and disable. Issued-coupon operations are paged query, voiding,
 * granting, receiving and detail. The class also offers store and platform gathering and a lookup
 * by a list of ids. Bodies marked @Valid are checked before delegation, and every result is
 * returned without change.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.svr.rest.agg;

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
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v1/marketing/coupon")
public class CouponAggRest implements ICouponAggApi {
    private static Logger logger = LoggerFactory.getLogger(CouponAggRest.class);

    /**
     * Selected by bean name because this controller is also an ICouponAggApi bean, so a match by
     * type alone would find more than one.
     */
    @Resource(name = "couponAggApiImpl")
	private ICouponAggApi couponAggApi;
	
	/**
	 * 新建优惠券模板
	 * @param couponTemplate
	 */
	
    @Override
    public RestResponse<Long> create(@Valid @RequestBody CouponTemplate couponTemplate) {
		return couponAggApi.create(couponTemplate);
    }
	
	/**
	 * 优惠券模板分页查询
	 * @param couponTemplate
	 * @return
	 */
	
    @Override
    public RestResponse<PageInfo<CouponTemplate>> query(CouponTemplate couponTemplate,
            @RequestParam(value = "pageNum", defaultValue = "1") Integer pageNum,
            @RequestParam(value = "pageSize", defaultValue = "10") Integer pageSize) {
		// pageNum and pageSize fall back to 1 and 10 when absent. A bare request therefore returns
		// the first 10 templates matching the filter fields bound from the query string.
		return couponAggApi.query(couponTemplate, pageNum, pageSize);
    }

    
    @Override
	public RestResponse<CouponTemplateDetailRespDto> getById(@PathVariable(value = "id")Long id) {
		return couponAggApi.getById(id);
	}

    /**
     * 优惠券分页查询
     * @param couponReceiveRecordReqDto
     * @return
     */
    @Override
    public RestResponse<PageInfo<CouponExtRespDto>> queryCoupon(CouponReceiveRecordReqDto couponReceiveRecordReqDto,
            @RequestParam(value = "pageNum", defaultValue = "1") Integer pageNum,
            @RequestParam(value = "pageSize", defaultValue = "10") Integer pageSize){
        // Same paging defaults as the template query: page 1 with 10 rows when absent.
        return couponAggApi.queryCoupon(couponReceiveRecordReqDto,pageNum,pageSize);
    };
    
    /**
     * 启用优惠券模板
     * @param id
     * @return
     */
    
    @Override
    public RestResponse<Void> enable(@PathVariable(value = "id") Long id) {
        // Enable and disable take only the template id from the path and return no payload.
        return couponAggApi.enable(id);
    }
    
    /**
     * 禁用优惠券模板
     * @param id
     * @return
     */
    
    @Override
    public RestResponse<Void> disable(@PathVariable(value = "id") Long id) {
        return couponAggApi.disable(id);
    }

	/**
	 * 优惠券作废
	 * @param ids
	 * @return
	 */
	
	@Override
	public RestResponse<Void> invalid(String ids) {
		// The ids arrive as a single string and are passed on unsplit; parsing them is left to the
		// delegate.
		return couponAggApi.invalid(ids);
	}
    
    /**
     * 赠送优惠券
     * @param couponGrantReqDto
     */
	
    @Override
    public RestResponse<Void> grant(@Valid @RequestBody CouponGrantReqDto couponGrantReqDto) {
        // The grant body is bean-validated before it is forwarded.
        return couponAggApi.grant(couponGrantReqDto);
    }


	@Override
	public RestResponse<PageInfo<CouponTemplate>> platFormCouponGather(CouponTemplateExtQueryReqDto queryReqDto,
			@RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize) {
		// Unlike the other paged queries, both paging values are required here, so omitting either
		// rejects the request.
		return couponAggApi.platFormCouponGather(queryReqDto,pageNum,pageSize);
	}

	@Override
	public RestResponse<List<CouponTemplate>> couponGather(@RequestParam("shopId") String shopId) {
		// shopId is a required string parameter, passed through unconverted.
		return couponAggApi.couponGather(shopId);
	}

    @Override
    public RestResponse<PageInfo<CouponRespDto>> queryCouponPage(@RequestParam("pageNum") Integer pageNum,
            @RequestParam("pageSize") Integer pageSize) {
        // Takes only paging values, both required; no filter object is bound.
        return couponAggApi.queryCouponPage(pageNum, pageSize);
    }

    @Override
    public RestResponse<CouponPushRespDto> receiveCoupon(@RequestParam("couponTemplateId") Long couponTemplateId) {
        // A missing or non-numeric couponTemplateId fails binding before the delegate is called.
        return couponAggApi.receiveCoupon(couponTemplateId);
    }

    @Override
    public RestResponse<CouponDetailRespDto> getCouponById(@PathVariable("id") Long couponId) {
        return couponAggApi.getCouponById(couponId);
    }

    @Override
    public RestResponse<List<CouponTemplate>> queryByIds(List<Long> ids) {
        // The id list is forwarded as bound, with no size or null check here.
        return couponAggApi.queryByIds(ids);
    }
}
