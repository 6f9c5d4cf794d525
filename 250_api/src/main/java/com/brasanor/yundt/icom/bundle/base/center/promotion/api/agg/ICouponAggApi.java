/*
 * Declares the promotion service's coupon endpoints as a Spring Cloud OpenFeign client, so callers
 * invoke Java methods and Feign turns each into an HTTP call under /v1/marketing/coupon. One
 * client holds two kinds of calls. The first manages templates: create, page, detail, enable,
 * disable and invalidate. The second serves members: grant, gather, receive, the personal page and
 * coupon detail. Every call returns the RestResponse wrapper, and paged calls wrap their rows in
 * PageHelper PageInfo.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponPushRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.CouponTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.coupon.CouponGrantReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.coupon.CouponReceiveRecordReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.coupon.CouponTemplateExtQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.response.CouponDetailRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.response.CouponRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.response.CouponTemplateDetailRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The url property defaults to empty, and Feign then locates the service through the name
 * property. The contextId keeps this client's bean apart from the other promotion clients that use
 * the same service name.
 */
@Api(tags = "商城应用：优惠券服务")
@FeignClient(name = "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}", contextId = "com-brasanor-yundt-icom-bundle-base-center-promotion-api-agg-ICouponAggApi", path = "/v1/marketing/coupon", url = "${yundt.cube.center.promotion.api:}")
public interface ICouponAggApi {

    @ApiOperation(value = "新增优惠券模板")
    @PostMapping(value = "/template")
    RestResponse<Long> create(@Valid @RequestBody CouponTemplate couponTemplate);

    @ApiOperation(value = "分页查询优惠券模板列表")
    @GetMapping(value = "/template/list")
    RestResponse<PageInfo<CouponTemplate>> query(@SpringQueryMap CouponTemplate couponTemplate,
            @RequestParam(value = "pageNum", defaultValue = "1") Integer pageNum,
            @RequestParam(value = "pageSize", defaultValue = "10") Integer pageSize);

    @ApiOperation(value = "优惠券模板详情", notes = "根据模板id查询优惠券模板")
    @GetMapping(value = "/template/{id}")
    RestResponse<CouponTemplateDetailRespDto> getById(@PathVariable("id") Long id);

    @ApiOperation(value = "分页查询优惠模板领取记录")
    @GetMapping(value = "/template/receiveRecord/list")
    RestResponse<PageInfo<CouponExtRespDto>> queryCoupon(@SpringQueryMap CouponReceiveRecordReqDto couponReceiveRecordReqDto,
            @RequestParam(value = "pageNum", defaultValue = "1") Integer pageNum,
            @RequestParam(value = "pageSize", defaultValue = "10") Integer pageSize);

    @ApiOperation(value = "启用优惠券模板")
    @PutMapping(value = "/template/{id}/enable")
    RestResponse<Void> enable(@PathVariable("id") Long id);

    @ApiOperation(value = "禁用优惠券模板")
    @PutMapping(value = "/template/{id}/disable")
    RestResponse<Void> disable(@PathVariable("id") Long id);

    /**
     * All template ids travel as one comma-joined string, such as "3,7,9". queryByIds, by
     * contrast, sends a real list parameter.
     */
    @ApiOperation(value = "批量作废优惠券模板", notes = "批量作废，模板ids,多个逗号隔开")
    @PutMapping(value = "/template/invalid")
    RestResponse<Void> invalid(@RequestParam("ids") String ids);

    @ApiOperation(value = "优惠券发放", notes = "优惠券发放给指定会员")
    @PostMapping(value = "/grant")
    RestResponse<Void> grant(@Valid @RequestBody CouponGrantReqDto couponGrantReqDto);

    /**
     * Unlike query, this method declares no default for pageNum or pageSize, so the caller must
     * pass both.
     */
    @ApiOperation(value = "查询优惠模板券列表（商城）")
    @GetMapping(value = "/platform/gather/page")
    RestResponse<PageInfo<CouponTemplate>> platFormCouponGather(@SpringQueryMap CouponTemplateExtQueryReqDto queryReqDto,
            @RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize);

    /**
     * The shop id is sent as a String here, while the DTOs in this package hold shop ids as Long.
     * The result is a plain list with no paging.
     */
    @ApiOperation(value = "查询店铺下可领取的优惠券列表")
    @GetMapping(value = "/gather/list")
    RestResponse<List<CouponTemplate>> couponGather(@RequestParam("shopId") String shopId);

    /**
     * The request carries only paging values and no member identifier.
     */
    @ApiOperation(value = "查看会员下的优惠券")
    @GetMapping(value = "/personal/page")
    RestResponse<PageInfo<CouponRespDto>> queryCouponPage(@RequestParam("pageNum") Integer pageNum,
            @RequestParam("pageSize") Integer pageSize);

    /**
     * Takes a template id, not a coupon id, and answers with a CouponPushRespDto.
     */
    @ApiOperation(value = "用户领取优惠券")
    @GetMapping(value = "/receive")
    RestResponse<CouponPushRespDto> receiveCoupon(@RequestParam("couponTemplateId") Long couponTemplateId);

    /**
     * The id here is a single coupon's own id, whereas getById takes a template id.
     */
    @ApiOperation(value = "优惠券详情")
    @GetMapping(value = "/detail/{id}")
    RestResponse<CouponDetailRespDto> getCouponById(@PathVariable("id") Long id);

    /**
     * ids is sent as a list request parameter, and the templates come back as one unpaged list.
     */
    @ApiOperation(value = "根据模板id列表查询优惠券模板")
    @GetMapping(value = "/template/ids")
    RestResponse<List<CouponTemplate>> queryByIds(@RequestParam("ids") List<Long> ids);
}
