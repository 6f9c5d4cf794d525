/*
 * Exposes coupon templates and coupons over HTTP under /v1/marketing/coupon. Most handlers turn a
 * request into a single call on one of two injected services and wrap the result in a
 * RestResponse. Template lifecycle, granting, gathering, receiving and customer listings go to the
 * ICouponTemplate bean. Order matching, discount calculation and single-coupon detail go to the
 * ICoupon bean. The controller keeps no state and needs no call order; class-level @Validated with
 * @Valid on request bodies makes Spring reject a failing DTO before any service runs.
 */
package com.brasanor.yundt.module.marketing.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponPushRespDto;
import com.brasanor.yundt.module.marketing.api.ICoupon;
import com.brasanor.yundt.module.marketing.api.ICouponTemplate;
import com.brasanor.yundt.module.marketing.api.common.CouponTemplateTobDto;
import com.brasanor.yundt.module.marketing.api.dto.request.coupon.CouponCalculateReqDto;
import com.brasanor.yundt.module.marketing.api.dto.request.coupon.CouponGrantReqDto;
import com.brasanor.yundt.module.marketing.api.dto.request.coupon.CouponReceiveRecordReqDto;
import com.brasanor.yundt.module.marketing.api.dto.request.coupon.CouponTemplateExtQueryReqDto;
import com.brasanor.yundt.module.marketing.api.dto.request.coupon.MatchCouponReqDto;
import com.brasanor.yundt.module.marketing.api.dto.response.CouponDetailRespDto;
import com.brasanor.yundt.module.marketing.api.dto.response.CouponExtTobRespDto;
import com.brasanor.yundt.module.marketing.api.dto.response.CouponRespDto;
import com.brasanor.yundt.module.marketing.api.dto.response.CouponTemplateDetailRespDto;
import com.brasanor.yundt.module.marketing.api.dto.response.CustomerCouponRespDto;
import com.brasanor.yundt.module.marketing.api.dto.response.MatchCouponRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.math.BigDecimal;
import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * Description: 优惠券
 * </p>
 *
 *
 */
@Api(tags = "营销组件：优惠券服务")
@Validated
@RestController
@RequestMapping(value = "/v1/marketing/coupon")
public class CouponRest {

	private static Logger logger = LoggerFactory.getLogger(CouponRest.class);

	/**
	 * Target of the create, modify, delete, paging, enable/disable, invalid, grant, gather,
	 * customer-listing and receive handlers.
	 */
	@Resource
    private ICouponTemplate couponTemplateImpl;

    /**
     * Used only by matchAvailable, calculate and getCouponById.
     */
    @Resource
    private ICoupon coupon;

    /**
     * The body must pass bean validation first; the Long that the service's create returns is sent
     * back as the response payload.
     */
    @ApiOperation(value = "新增优惠券模板")
    @PostMapping(value = "/template")
    RestResponse<Long> create(@Valid@RequestBody CouponTemplateTobDto couponTemplateTobDto) {
    	return new RestResponse<>(couponTemplateImpl.create(couponTemplateTobDto));
    }

    /**
     * Takes the same DTO type as create; on success it answers with the shared RestResponse.VOID
     * constant rather than a new instance.
     */
    @ApiOperation(value = "修改优惠券模板")
    @PutMapping(value = "/template")
    RestResponse<Void> modify(@Valid@RequestBody CouponTemplateTobDto couponTemplateTobDto) {
    	couponTemplateImpl.modify(couponTemplateTobDto);
    	return RestResponse.VOID;
    }

    /**
     * The id comes from the last path segment and is handed to the service unchanged.
     */
    @ApiOperation(value = "删除优惠券模板", notes = "删除优惠券模板")
    @DeleteMapping(value = "/template/{id}")
    RestResponse<Void> delete(@PathVariable(value = "id") java.lang.Long id) {
        couponTemplateImpl.delete(id);
    	return RestResponse.VOID;
    }

    /**
     * The DTO is filled from query parameters and acts as the filter. Paging falls back to its
     * defaults, so a request without pageNum or pageSize asks for page 1 with 10 rows. The literal
     * path /template/list takes precedence over /template/{id}, so this request never reaches
     * getById.
     */
    @ApiOperation(value = "分页查询优惠券模板列表")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "pageNum", paramType = "query", required = true, dataType = "Int"),
            @ApiImplicitParam(name = "pageSize", paramType = "query", required = true, dataType = "Int") })
    @GetMapping(value = "/template/list")
    RestResponse<PageInfo<CouponTemplateTobDto>> query(@ModelAttribute CouponTemplateTobDto couponTemplateTobDto,
            @RequestParam(value = "pageNum", defaultValue = "1") Integer pageNum,
            @RequestParam(value = "pageSize", defaultValue = "10") Integer pageSize) {
        return new RestResponse<>(couponTemplateImpl.queryWithActivity(couponTemplateTobDto, pageNum, pageSize));
    }

    /**
     * Reached only for GET paths whose segment after /template is not a literal mapping such as
     * list. The segment must also convert to a Long.
     */
    @ApiOperation(value = "优惠券模板详情", notes = "根据模板id查询优惠券模板")
    @ApiImplicitParam(paramType = "path", name = "id", dataType = "Int", required = true, value = "优惠券模板id")
    @GetMapping(value = "/template/{id}")
    RestResponse<CouponTemplateDetailRespDto> getById(@PathVariable(value = "id") Long id) {
        return new RestResponse<>(couponTemplateImpl.getDetail(id));
    }

    /**
     * The request DTO has no annotation, so Spring binds it from query parameters like a model
     * attribute. Paging defaults to page 1 with 10 rows, the same as the template list.
     */
    @ApiOperation(value = "分页查询优惠模板领取记录")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "pageNum", paramType = "query", required = true, dataType = "Int"),
            @ApiImplicitParam(name = "pageSize", paramType = "query", required = true, dataType = "Int") })
    @GetMapping(value = "/template/receiveRecord/list")
    RestResponse<PageInfo<CouponExtTobRespDto>> queryCoupon(CouponReceiveRecordReqDto couponReceiveRecordReqDto,
            @RequestParam(value = "pageNum", defaultValue = "1") Integer pageNum,
            @RequestParam(value = "pageSize", defaultValue = "10") Integer pageSize) {
        return new RestResponse<>(couponTemplateImpl.queryReceiveRecord(couponReceiveRecordReqDto, pageNum, pageSize));
    }

    /**
     * Only the path id is passed on; the response has an empty body.
     */
    @ApiOperation(value = "启用优惠券模板")
    @ApiImplicitParam(paramType = "path", name = "id", dataType = "Int", required = true, value = "优惠券模板id")
    @PutMapping(value = "/template/{id}/enable")
    RestResponse<Void> enable(@PathVariable(value = "id") Long id) {
        couponTemplateImpl.enable(id);
        return new RestResponse<>();
    }

    @ApiOperation(value = "禁用优惠券模板")
    @ApiImplicitParam(paramType = "path", name = "id", dataType = "Int", required = true, value = "优惠券模板id")
    @PutMapping(value = "/template/{id}/disable")
    RestResponse<Void> disable(@PathVariable(value = "id") Long id) {
        couponTemplateImpl.disable(id);
        return new RestResponse<>();
    }

    /**
     * The plain String parameter binds from a request parameter named ids and is optional, so it
     * is null when that parameter is absent. The value goes to the service as a single string,
     * without being split here.
     */
    @ApiOperation(value = "批量作废优惠券模板", notes = "批量作废，模板ids,多个逗号隔开")
    @PutMapping(value = "/template/invalid")
    RestResponse<Void> invalid(String ids) {
        couponTemplateImpl.invalid(ids);
        return new RestResponse<>();
    }

    /**
     * The grant body is validated before the service is called; the response carries no payload.
     */
    @ApiOperation(value = "优惠券发放", notes = "优惠券发放给指定会员")
    @ApiImplicitParam(name = "couponGrantReqDto", dataType = "CouponGrantReqDto", paramType = "body", required = true, value = "优惠券发放参数")
    @PostMapping(value = "/grant")
    RestResponse<Void> grant(@Valid @RequestBody CouponGrantReqDto couponGrantReqDto) {
        couponTemplateImpl.grant(couponGrantReqDto);
        return new RestResponse<>();
    }

	/**
	 * Unlike the template list, pageNum and pageSize are required and have no defaults, so Spring
	 * rejects a request missing either one before the service runs.
	 */
	@ApiOperation(value = "查询优惠模板券列表（商城）")
	@GetMapping(value = "/platform/gather/page")
	@ApiImplicitParams({
            @ApiImplicitParam(name = "pageNum", paramType = "query", dataType = "Int", value = "当前页"),
            @ApiImplicitParam(name = "pageSize", paramType = "query", dataType = "Int", value = "页大小") })
	RestResponse<PageInfo<CouponTemplateTobDto>> platFormCouponGather(CouponTemplateExtQueryReqDto queryReqDto,
			@RequestParam(value = "pageNum") Integer pageNum,
			@RequestParam(value = "pageSize") Integer pageSize) {
		return new RestResponse<>(couponTemplateImpl.platFormcouponGather(queryReqDto,pageNum, pageSize));
	}

	/**
	 * shopId is required and is forwarded as the raw String taken from the query.
	 */
	@ApiOperation(value = "查询店铺下可领取的优惠券列表")
	@GetMapping(value = "/gather/list")
	@ApiImplicitParam(name = "shopId", dataType = "Long", paramType = "query", value = "店铺id")
	RestResponse<List<CouponTemplateTobDto>> couponGather(@RequestParam(value = "shopId") String shopId) {
		return new RestResponse(couponTemplateImpl.couponGather(shopId));
	}


	/**
	 * Only paging values reach the service. No member identifier is read from this request.
	 */
	@ApiOperation(value = "查看会员下的优惠券")
	@ApiImplicitParams({
            @ApiImplicitParam(name = "pageNum", paramType = "query", dataType = "Int", value = "当前页"),
            @ApiImplicitParam(name = "pageSize", paramType = "query", dataType = "Int", value = "页大小") })
	@GetMapping(value = "/personal/page")
	RestResponse<PageInfo<CouponRespDto>> queryCouponPage(@RequestParam(value = "pageNum") Integer pageNum,
			 @RequestParam(value = "pageSize") Integer pageSize) {
		return new RestResponse<>(couponTemplateImpl.queryCouponPage(pageNum,pageSize));
	}

	/**
	 * All three filters are optional; any missing filter is passed to the service as null.
	 */
	@ApiOperation(value = "查看客户下的优惠券")
	@ApiImplicitParams({
			@ApiImplicitParam(name = "customerId", paramType = "query", dataType = "Long", value = "客户ID"),
			@ApiImplicitParam(name = "shopId", paramType = "query", dataType = "Long", value = "店铺ID"),
			@ApiImplicitParam(name = "couponName", paramType = "query", dataType = "String", value = "优惠券标签")})
	@GetMapping(value = "/list/customer")
	RestResponse<CustomerCouponRespDto> queryCustomerCouponList(@RequestParam(value = "customerId", required = false) Long customerId,
																  @RequestParam(value = "shopId", required = false) Long shopId,
																  @RequestParam(value = "couponName", required = false) String couponName ) {
		return new RestResponse<>(couponTemplateImpl.queryCustomerCouponList(customerId,shopId,couponName));
	}

	/**
	 * Shares its Java name with the unpaged variant but is mapped to its own path. Here type is
	 * required, while customerId, shopId and couponName may still be null.
	 */
	@ApiOperation(value = "分页查看客户下的优惠券")
	@ApiImplicitParams({
			@ApiImplicitParam(name = "customerId", paramType = "query", dataType = "Long", value = "客户ID"),
			@ApiImplicitParam(name = "shopId", paramType = "query", dataType = "Long", value = "店铺ID"),
			@ApiImplicitParam(name = "couponName", paramType = "query", dataType = "String", value = "优惠券标签"),
			@ApiImplicitParam(name = "type", paramType = "query", dataType = "int", value = "优惠券适用类型 (1-可使用 2-已使用 3-已过期)"),
			@ApiImplicitParam(name = "pageNum", paramType = "query", dataType = "Int", value = "当前页"),
			@ApiImplicitParam(name = "pageSize", paramType = "query", dataType = "Int", value = "页大小")})
	@GetMapping(value = "/list/customer/page")
	RestResponse<PageInfo<CouponRespDto>> queryCustomerCouponList(@RequestParam(value = "customerId", required = false) Long customerId,
																	   @RequestParam(value = "shopId", required = false) Long shopId,
																	   @RequestParam(value = "couponName", required = false) String couponName, @RequestParam("type") Integer type,
																	   @RequestParam(value = "pageNum") Integer pageNum,
																	   @RequestParam(value = "pageSize") Integer pageSize) {
		return new RestResponse<>(couponTemplateImpl.queryCustomerCouponPage(customerId,shopId,couponName,type,pageNum,pageSize));
	}

	/**
	 * A GET request performs the receive. couponTemplateId is mandatory, while placeType and
	 * customerId are forwarded as null when they are omitted.
	 */
	@ApiOperation(value = "用户领取优惠券")
	@ApiImplicitParams({
			@ApiImplicitParam(name = "couponTemplateId", paramType = "query", dataType = "Long", required = true, value = "优惠券模板id"),
			@ApiImplicitParam(name = "customerId", paramType = "query", dataType = "Long", value = "客户ID"),
			@ApiImplicitParam(name = "placeType", paramType = "query", dataType = "String", value = "下单方式（1经销商下单、2代客下单,3业务员端）")})
	@GetMapping(value = "/receive")
	RestResponse<CouponPushRespDto> receiveCoupon(@RequestParam(value = "couponTemplateId") Long couponTemplateId,
                                                  @RequestParam(value = "placeType", required = false) String placeType,
                                                  @RequestParam(value = "customerId", required = false) Long customerId) {
		return new RestResponse<>(couponTemplateImpl.receiveCoupon(couponTemplateId,placeType,customerId));
	}

	@ApiOperation(value = "查询商品的可用优惠券（未实现）")
	@ApiImplicitParam(name = "itemId", paramType = "query", dataType = "Long", value = "商品id")
	@GetMapping(value = "/usable")
	RestResponse<List<CouponRespDto>> queryItemCouponList(@RequestParam(value = "itemId") Long itemId) {
		return new RestResponse<>();
	}

	@ApiOperation(value = "获取下单可用优惠券")
	@PostMapping(value = "/order/match")
	RestResponse<List<MatchCouponRespDto>> matchAvailable(@RequestBody MatchCouponReqDto matchCouponReqDto) {
		return new RestResponse<>(coupon.matchAvailable(matchCouponReqDto));
	}

	/**
	 * The whole list arrives in one request body and produces a single BigDecimal amount for all
	 * its entries.
	 */
	@ApiOperation(value = "计算优惠券优惠金额")
	@PostMapping(value = "/calculate")
	RestResponse<BigDecimal> calculate(@Valid@RequestBody List<CouponCalculateReqDto> couponInfoList) {
		return new RestResponse<>(coupon.calculate(couponInfoList));
	}

	/**
	 * The single-segment pattern loses to literal paths such as /receive, /usable and /grant. Only
	 * other one-segment GET paths are handled here, and the id must convert to a Long.
	 */
	@ApiOperation(value = "优惠券详情(商城端)")
	@ApiImplicitParam(paramType = "path", name = "id", dataType = "Int", required = true, value = "优惠券id")
	@GetMapping(value = "/{id}")
	RestResponse<CouponDetailRespDto> getCouponById(@PathVariable(value = "id") Long id) {
		return new RestResponse<>(coupon.getById(id));
	}




}
